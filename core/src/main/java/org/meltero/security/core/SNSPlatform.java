package org.meltero.security.core;

/**
 * Keep this order, since reordering constants changes their ordinal() values.
 */
public enum SNSPlatform {
    /**
     * 微信
     */
    WECHAT,
    /**
     * 支付宝
     */
    ALIPAY,
    /**
     * QQ
     */
    QQ,
    /**
     * 微博
     */
    WEIBO,
    /**
     * 字节跳动
     */
    BYTEDANCE;
}
