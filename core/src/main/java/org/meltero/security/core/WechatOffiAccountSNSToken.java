/*
 * Holds the data of a token whose type is always WECHAT_OFFIACCOUNT, fixed by the no-argument
 * constructor: an openid, an access token and an optional union id. The fields are filled through
 * setters after construction, so each stays null until its setter is called.
 */
package org.meltero.security.core;

import org.springframework.lang.Nullable;

public class WechatOffiAccountSNSToken extends SNSToken {
    private String openid;

    private String accessToken;

    /**
     * 用户唯一标识
     */
    @Nullable
    private String unionId;

    public WechatOffiAccountSNSToken() {
        super(SNSTokenType.WECHAT_OFFIACCOUNT);
    }

    public String getOpenid() {
        return openid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Nullable
    public String getUnionId() {
        return unionId;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUnionId(@Nullable String unionId) {
        this.unionId = unionId;
    }

    @Override
    public String toString() {
        // Includes the parent's own text first, then every field; a field that was never set
        // prints as "null" through string concatenation.
        return "WechatOffiAccountSNSToken(super=" + super.toString() + ", openid=" + this.getOpenid() + ", accessToken=" + this.getAccessToken() + ", unionId=" + this.getUnionId() + ")";
    }
}
