/*
 * Runs Bean Validation on an object with the default validator factory and turns each constraint
 * violation into a ValidatorV holding its interpolated message, message template, property path
 * and root bean class.
 */
package kscc.framework.validation;

import java.util.ArrayList;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import kscc.framework.validation.vo.ValidatorV;

public class ValidatorUtil {
  
  public static ArrayList<ValidatorV> validate(final Object obj) throws Exception {
    
    ArrayList<ValidatorV> resultList = new ArrayList<>();
    ValidatorFactory factory = Validation.buildDefaultValidatorFactory();
    Validator validator = factory.getValidator();
    // Violations come back as a Set, so the order of the returned list follows the set's iteration
    // rather than field order.
    Set<ConstraintViolation<Object>> constraintViolations = validator.validate(obj);
    
    for (ConstraintViolation<Object> constraintViolation : constraintViolations) {
      ValidatorV validatorV = new ValidatorV();
      validatorV.setInterpolatedMessage(constraintViolation.getMessage());
      validatorV.setMessageTemplate(constraintViolation.getMessageTemplate());
      validatorV.setPropertyPath(constraintViolation.getPropertyPath().toString());
      validatorV.setRootBeanClass(constraintViolation.getRootBeanClass().toString());
      resultList.add(validatorV);
    }
    // An object with no violations yields an empty list.
    return resultList;
  }
}
