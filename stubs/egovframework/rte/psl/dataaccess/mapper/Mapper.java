/*
 * Stand-in (stubs/): mapper stereotype of the e-government framework, which no registry serves.
 * Meta-annotated with @Component, so component scanning registers the class under value().
 */
package egovframework.rte.psl.dataaccess.mapper;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.stereotype.Component;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Component
public @interface Mapper {

	String value() default "";
}
