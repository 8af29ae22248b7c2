/*
 * Holds the per-user data of a WECHAT_OFFIACCOUNT token, an openid and an optional union id; the
 * constructor fixes the type and setters fill the fields afterwards.
 */
package org.meltero.security.core;

import org.springframework.lang.Nullable;

public class WechatOffiAccountSNSUserToken extends SNSUserToken {
    private String openid;
    /**
     * Only this field is marked nullable; its getter and setter keep the same marking.
     */
    @Nullable
    private String unionId;

    public WechatOffiAccountSNSUserToken() {
        super(SNSTokenType.WECHAT_OFFIACCOUNT);
    }

    @Override
    public String toString() {
        // Unset fields print as "null".
        return "WechatOffiAccountSNSUserToken(super=" + super.toString() + ", openid=" + this.getOpenid() + ", unionId=" + this.getUnionId() + ")";
    }
    public String getOpenid() {
        return openid;
    }

    @Nullable
    public String getUnionId() {
        return unionId;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionId(@Nullable String unionId) {
        this.unionId = unionId;
    }

}
