/*
 * Carries the status code and raw body of a failed HTTP response, with a fixed message built once
 * in the constructor and returned by getMessage.
 */
package SelvoFen.http2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Http Response Exception containing the HttpResponseCode as well as the body of the HttpResponse.
 */

public final class HttpResponseException extends Exception {
    public final int code;
    @Nullable
    public final String body;
    @NotNull
    public final String message;

    public HttpResponseException(int code, @Nullable String body){
        this.code = code;
        this.body = body;
        // For code 500 and a null body the message reads "On Response Error: response code: 500,
        // response body: no Response".
        String errorMessage = "On Response Error: response code: " +
                        code + ", response body: " + (body == null ? "no Response" : body);
        this.message = errorMessage;
    }

    @Nullable
    public final String getBody() {
        return this.body;
    }

    public final int getCode() {
        return this.code;
    }

    @Override
    @NotNull
    public String getMessage() {
        return this.message;
    }
}
