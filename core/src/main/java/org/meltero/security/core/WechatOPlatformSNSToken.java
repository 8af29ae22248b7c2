package org.meltero.security.core;

/**
 * Both fields stay null until their setters run; the token type is always fixed to
 * WECHAT_WEB.
 */
public class WechatOPlatformSNSToken extends SNSToken {
    private  String openid;
    private  String accessToken;

    public WechatOPlatformSNSToken() {
        super(SNSTokenType.WECHAT_WEB);
    }

    public String getOpenid() {
        return openid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String toString() {
        // Unset fields print as the text "null".
        return "WechatOPlatformSNSToken(openid=" + this.getOpenid() + ", accessToken=" + this.getAccessToken() + ")";
    }


}
