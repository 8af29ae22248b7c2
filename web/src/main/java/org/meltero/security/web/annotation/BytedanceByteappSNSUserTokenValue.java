/*
 * Parameter annotation for a social user token of type BYTEDANCE_BYTEAPP, carrying
 * SNSUserTokenValue as a meta-annotation with that type preset.
 */
package org.meltero.security.web.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.meltero.security.core.SNSTokenType;

/**
 * 社交网络-头条轻应用-用户TOKEN参数注解
 */
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SNSUserTokenValue(type= SNSTokenType.BYTEDANCE_BYTEAPP)
@Documented
public @interface BytedanceByteappSNSUserTokenValue {
    // Mandatory unless a use sets it false.
    boolean required() default true;
}
