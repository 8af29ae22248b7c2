/*
 * Checks that the platform shortcut annotations carry an SNSUserTokenValue meta-annotation whose
 * one SNSTokenType can be read through reflection. Also checks that an annotation member's default
 * value is itself a required SNSUserTokenValue.
 */
package org.meltero.security.web.annotation;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.meltero.security.core.SNSTokenType;
import org.meltero.security.web.resolver.WeappSNSUserTokenValue;

class TokenAnnotationsTest {

    @Test
    void platformShortcutsCarryTheirTypeAtRunTime() throws Exception {
        // getAnnotation on the shortcut class reads its meta-annotation, and returns null unless
        // that annotation is kept at run time.
        assertThat(WechatWeappSNSUserTokenValue.class.getAnnotation(SNSUserTokenValue.class).type())
                .containsExactly(SNSTokenType.WECHAT_WEAPP);
        assertThat(BytedanceByteappSNSUserTokenValue.class.getAnnotation(SNSUserTokenValue.class).type())
                .containsExactly(SNSTokenType.BYTEDANCE_BYTEAPP);
        assertThat(org.meltero.security.web.annoataion.WechatOffiAccountSNSUserTokenValue.class
                .getAnnotation(org.meltero.security.web.annoataion.SNSUserTokenValue.class).type())
                .containsExactly(SNSTokenType.WECHAT_OFFIACCOUNT);

        // getDefaultValue of the token member returns the annotation instance that is given as its
        // default.
        SNSUserTokenValue token = (SNSUserTokenValue) WeappSNSUserTokenValue.class.getMethod("token").getDefaultValue();
        assertThat(token.required()).isTrue();
    }
}
