/*
 * Bean Validation check for strings marked with CheckXssCharacters: a value passes unless, once
 * NUL characters are removed, it contains any of < > & ' ".
 */
package kscc.framework.validation.xss;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import kscc.framework.util.NullUtil;

public class CheckXssCharactersValidator implements ConstraintValidator<CheckXssCharacters, String> {

  @Override
  public void initialize(final CheckXssCharacters parameters) {
    return;
  }

  @Override
  public boolean isValid(final String value, final ConstraintValidatorContext constraintValidatorContext) {
    // Values that NullUtil.isNone reports pass without any character scan.
    if (NullUtil.isNone(value)) {
      return true;
    }
    return isXssValidationClear(value);
  }

  public boolean isXssValidationClear(String value) {
    boolean result = true;
    value = value.replaceAll("\0", "");

    for (int inx = 0; inx < value.length(); inx++) {
      char c = value.charAt(inx);

      // For example "a<b" sets result to false at index 1; scanning goes on, but nothing sets it
      // back to true.
      if (c == '<' || c == '>' || c == '&' || c == '\'' || c == '"') {
        c = '-';
        result = false;
      }
    }
    return result;
  }
}
