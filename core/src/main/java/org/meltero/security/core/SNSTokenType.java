/*
 * Defines seven fixed token kinds, including three separate WeChat variants.
 */
package org.meltero.security.core;

public enum SNSTokenType {
    /**
     * 支付宝
     */
    ALIPAY,
    QQ,
    WEIBO,
    WECHAT_WEB,
    WECHAT_OFFIACCOUNT,
    WECHAT_WEAPP,
    BYTEDANCE_BYTEAPP
    ;
}
