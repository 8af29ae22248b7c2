package org.meltero.data.message;

/**
 * Stand-in for the maker's error library (not the real one): an error with its HTTP status,
 * code and default message, as {@link StandardErrors#toError()} gives it.
 */
public record ErrorInfo(int status, String code, String defaultMessage) {
}
