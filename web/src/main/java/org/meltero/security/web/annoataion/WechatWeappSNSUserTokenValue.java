/*
 * Parameter annotation kept at runtime whose SNSUserTokenValue meta-annotation fixes the
 * WECHAT_WEAPP token type.
 */
package org.meltero.security.web.annoataion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.meltero.security.core.SNSTokenType;

@SNSUserTokenValue(type = SNSTokenType.WECHAT_WEAPP)
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WechatWeappSNSUserTokenValue {
	/**
	 * Defaults to true and is separate from the required value on the meta-annotation.
	 */
	boolean required() default true;
}
