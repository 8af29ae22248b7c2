/*
 * Holds a user token's identifiers: the type is fixed to BYTEDANCE_BYTEAPP when the token is
 * built, and an app id, open id, anonymous open id and union id are then filled in through
 * setters, each field simply storing and returning what it was given.
 */
package org.meltero.security.core;

import org.springframework.lang.Nullable;

public class BytedanceUserToken extends SNSUserToken {

    private String appId;

    @Nullable
    private String openId;

    @Nullable
    private String anonymousOpenid;

    @Nullable
    private String unionId;

    public BytedanceUserToken() {
        // The token type is fixed to BYTEDANCE_BYTEAPP here; none of this class's setters change it.
        super(SNSTokenType.BYTEDANCE_BYTEAPP);
    }

    public String getAppId() {
        return this.appId;
    }

    @Nullable
    public String getOpenId() {
        return this.openId;
    }

    @Nullable
    public String getAnonymousOpenid() {
        return this.anonymousOpenid;
    }

    @Nullable
    public String getUnionId() {
        return this.unionId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setOpenId(@Nullable String openId) {
        this.openId = openId;
    }

    public void setAnonymousOpenid(@Nullable String anonymousOpenid) {
        this.anonymousOpenid = anonymousOpenid;
    }

    public void setUnionId(@Nullable String unionId) {
        this.unionId = unionId;
    }
}
