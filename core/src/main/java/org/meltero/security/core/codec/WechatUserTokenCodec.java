/*
 * Specializes SimpleTokenCodec for WechatUserToken by passing that class to the base constructor,
 * adding nothing else.
 */
package org.meltero.security.core.codec;

import org.meltero.security.core.WechatUserToken;

public class WechatUserTokenCodec extends SimpleTokenCodec<WechatUserToken> implements TokenCodec<WechatUserToken> {

    public WechatUserTokenCodec() {
        super(WechatUserToken.class);
    }
}
