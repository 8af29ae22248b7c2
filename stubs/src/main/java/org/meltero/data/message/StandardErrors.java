package org.meltero.data.message;

/**
 * Stand-in for the maker's error library (not the real one): the standard errors that this
 * project answers with.
 */
public enum StandardErrors {

    UNAUTHENTICATED(401, "Authentication is required"),

    ACCESS_DENIED(403, "Access is denied");

    private final int status;

    private final String defaultMessage;

    StandardErrors(int status, String defaultMessage) {
        this.status = status;
        this.defaultMessage = defaultMessage;
    }

    public ErrorInfo toError() {
        return new ErrorInfo(this.status, this.name(), this.defaultMessage);
    }
}
