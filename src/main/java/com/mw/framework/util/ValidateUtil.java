/*
 * Runs Bean Validation on any object through a static Validator and joins the violation messages
 * into one string. Spring calls setValidator with the LocalValidatorFactoryBean, and this must
 * happen before validate is used, because validate reads the static field.
 */
package com.mw.framework.util;

import java.util.Set;

import javax.annotation.Resource;
import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.springframework.stereotype.Component;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;

@Component
public class ValidateUtil {
	
	static Validator validator;
	
	@Resource
    public void setValidator(LocalValidatorFactoryBean validatorFactory){
        validator=validatorFactory.getValidator();
    }
    public static <T>  String validate(T t){
    	Set<ConstraintViolation<T>> constraintViolations = validator.validate(t);
        if(constraintViolations.size()>0){
        	StringBuffer sb = new StringBuffer();
        	for (ConstraintViolation<T> constraintViolation : constraintViolations) {
				// Each message is followed by ;<br/>, so messages a and b give a;<br/>b;<br/>, in
				// the set's iteration order.
				sb.append(constraintViolation.getMessage()+";<br/>");
			}
        	return sb.toString();
        }
        // null means the object had no violations.
        return null;
    }
}
