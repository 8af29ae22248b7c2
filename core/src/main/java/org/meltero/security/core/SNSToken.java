package org.meltero.security.core;

/**
 * Base of the SNS tokens: the SNSTokenType is given once in the constructor and stays fixed.
 */
public abstract class SNSToken {

    private final SNSTokenType type;

    protected SNSToken(SNSTokenType type) {
        this.type = type;
    }

    public SNSTokenType getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "SNSToken(type=" + this.getType() + ")";
    }
}
