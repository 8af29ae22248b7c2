/*
 * Parameter annotation kept at runtime that carries the SNSUserTokenValue meta-annotation with its
 * type fixed to BYTEDANCE_BYTEAPP, so parameters need not name the token type.
 */
package org.meltero.security.web.annoataion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.meltero.security.core.SNSTokenType;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SNSUserTokenValue(type = SNSTokenType.BYTEDANCE_BYTEAPP)
@Documented
public @interface ByteappSNSUserTokenValue {

    // Defaults to true when a parameter omits it.
    boolean required() default true;

}
