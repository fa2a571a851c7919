/*
 * Bean Validation constraint for fields, getters and parameters, whose check is done by
 * CheckXssCharactersValidator. The message, groups and payload members are the ones Bean
 * Validation requires on any constraint annotation.
 */
package kscc.framework.validation.xss;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * 문자열에 XSS 문자(&lt; &gt; &amp; ' ")가 없는지 검증한다. 검증은 CheckXssCharactersValidator 가 한다.
 */
@Documented
@Constraint(validatedBy = CheckXssCharactersValidator.class)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckXssCharacters {

  // Used as the violation message unless the annotation overrides it.
  String message() default "XSS 문자(< > & ' \")는 입력할 수 없습니다.";

  Class<?>[] groups() default {};

  Class<? extends Payload>[] payload() default {};
}
