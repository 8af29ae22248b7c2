/*
 * Marks a method parameter, readable at runtime, and carries SNSUserTokenValue fixed to the
 * BYTEDANCE_BYTEAPP token type as its meta-annotation.
 */
package org.meltero.security.web.annoataion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.meltero.security.core.SNSTokenType;

@SNSUserTokenValue(type = SNSTokenType.BYTEDANCE_BYTEAPP)
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface BytedanceByteappSNSUserTokenValue {
	/**
	 * Separate from the meta-annotation's own required value, and defaults to true.
	 */
	boolean required() default true;
}
