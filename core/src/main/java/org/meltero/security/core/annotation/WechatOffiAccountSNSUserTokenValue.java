/*
 * Marks a method parameter with the SNSUserTokenValue meta-annotation fixed to the
 * WECHAT_OFFIACCOUNT type, kept at runtime for reflection.
 */
package org.meltero.security.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.meltero.security.core.SNSType;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SNSUserTokenValue(type=SNSType.WECHAT_OFFIACCOUNT)
@Documented
public @interface WechatOffiAccountSNSUserTokenValue {
	// Defaults to true, so usages must set it to false explicitly.
	boolean required() default true;
}
