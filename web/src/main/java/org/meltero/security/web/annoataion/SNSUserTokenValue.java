/*
 * Runtime-retained marker for method parameters that also works as a meta-annotation, so narrower
 * annotations can preset which SNS token types apply.
 */
package org.meltero.security.web.annoataion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.meltero.security.core.SNSTokenType;

@Target({ ElementType.PARAMETER, ElementType.ANNOTATION_TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SNSUserTokenValue {
	// Empty unless a use site or a wrapping annotation lists token types.
	SNSTokenType[] type() default {};
	boolean required() default true;
}
