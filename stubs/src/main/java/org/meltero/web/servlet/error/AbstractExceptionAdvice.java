package org.meltero.web.servlet.error;

import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.Map;

import org.meltero.data.message.ErrorInfo;
import org.meltero.data.message.ErrorMessageSource;
import org.springframework.http.MediaType;
import org.springframework.web.servlet.ModelAndView;

/**
 * Stand-in for the maker's error library (not the real one): the base of exception advices that
 * answer an error with its HTTP status and a JSON body of its code and message.
 */
public abstract class AbstractExceptionAdvice {

    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    private final ErrorMessageSource errorMessageSource;

    protected AbstractExceptionAdvice(ErrorMessageSource errorMessageSource) {
        this.errorMessageSource = errorMessageSource;
    }

    protected String getRequestInfo(HttpServletRequest request) {
        return request.getMethod() + " " + request.getRequestURI();
    }

    /**
     * Writes the error to the response; the empty ModelAndView returned renders nothing more.
     */
    protected ModelAndView returnErrorMessage(ErrorInfo error, HttpServletRequest request,
            HttpServletResponse response) throws IOException {
        response.setStatus(error.status());
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        response.setCharacterEncoding("UTF-8");
        OBJECT_MAPPER.writeValue(response.getOutputStream(),
                Map.of("code", error.code(), "message", this.errorMessageSource.getMessage(error)));
        return new ModelAndView();
    }
}
