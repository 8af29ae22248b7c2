package org.meltero.data.message;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * Stand-in for the maker's error library (not the real one): an error's message text is what the
 * MessageSource holds for its code, else its default message.
 */
public class ErrorMessageSource {

    private final MessageSource messageSource;

    public ErrorMessageSource(MessageSource messageSource) {
        this.messageSource = messageSource;
    }

    public String getMessage(ErrorInfo error) {
        return this.messageSource.getMessage(error.code(), null, error.defaultMessage(),
                LocaleContextHolder.getLocale());
    }
}
