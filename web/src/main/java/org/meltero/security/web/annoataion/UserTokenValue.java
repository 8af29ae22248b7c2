/*
 * Runtime-retained marker for method parameters with only a required flag and no SNS token type,
 * unlike the SNSUserTokenValue family.
 */
package org.meltero.security.web.annoataion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface UserTokenValue {
	boolean required() default true;
}
