/*
 * Same shape as BytedanceUserTokenValue: a runtime-retained annotation for parameters only,
 * holding one nested SNSUserTokenValue.
 */
package org.meltero.security.web.resolver;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.meltero.security.web.annotation.SNSUserTokenValue;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WechatUserTokenValue {
    SNSUserTokenValue token() default @SNSUserTokenValue();
}
