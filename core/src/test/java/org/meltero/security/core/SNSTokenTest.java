/*
 * Checks that each concrete token's no-argument constructor fixes its SNSTokenType. Also checks
 * that the offiaccount token's toString embeds SNSToken's own text and prints unset fields as
 * null.
 */
package org.meltero.security.core;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

class SNSTokenTest {

    @Test
    void eachTokenHasItsFixedType() {
        assertThat(new BytedanceUserToken().getType()).isEqualTo(SNSTokenType.BYTEDANCE_BYTEAPP);
        assertThat(new WechatOPlatformSNSToken().getType()).isEqualTo(SNSTokenType.WECHAT_WEB);
        assertThat(new WechatOffiAccountSNSUserToken().getType()).isEqualTo(SNSTokenType.WECHAT_OFFIACCOUNT);

        WechatOffiAccountSNSToken token = new WechatOffiAccountSNSToken();
        token.setOpenid("o1");
        assertThat(token.getType()).isEqualTo(SNSTokenType.WECHAT_OFFIACCOUNT);
        // The super part is SNSToken.toString. accessToken and unionId were never set, so they
        // print as null.
        assertThat(token).hasToString("WechatOffiAccountSNSToken(super=SNSToken(type=WECHAT_OFFIACCOUNT), "
                + "openid=o1, accessToken=null, unionId=null)");
    }
}
