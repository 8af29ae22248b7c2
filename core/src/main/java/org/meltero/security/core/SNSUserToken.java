package org.meltero.security.core;

/**
 * Base of the SNS user tokens: the SNSTokenType is given once in the constructor and stays fixed.
 */
public abstract class SNSUserToken {

    private final SNSTokenType type;

    protected SNSUserToken(SNSTokenType type) {
        this.type = type;
    }

    public SNSTokenType getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "SNSUserToken(type=" + this.getType() + ")";
    }
}
