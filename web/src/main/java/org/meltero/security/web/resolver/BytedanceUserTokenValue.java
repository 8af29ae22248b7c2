/*
 * Parameter-only annotation, kept at run time for reflection, that wraps one nested
 * SNSUserTokenValue setting.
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
public @interface BytedanceUserTokenValue {
    /**
     * If token is left out, it falls back to an SNSUserTokenValue built from that annotation's own
     * defaults.
     */
    SNSUserTokenValue token() default @SNSUserTokenValue();
}
