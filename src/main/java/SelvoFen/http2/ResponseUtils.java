/*
 * Turns OkHttp responses into exceptions and recognises one expired-token case from such an
 * exception. toException maps a missing response to a plain Exception, a 200 to 399 status to
 * null, and any other status to an HttpResponseException holding the body text. isTokenExpired
 * then inspects that exception's code and JSON body.
 */
package SelvoFen.http2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Utility functions for processing the OKHTTP Response objects.
 */

public final class ResponseUtils {
    public static final String KEY_CODE = "code";
    public static final String DEFAULT_CODE = "0005";

    @Nullable
    public static final Exception toException(@Nullable Response $this$toException) throws IOException {
        Exception exception;
        String errorBodyStr2;
        if ($this$toException == null) {
            exception = new Exception("On Response Error : no Response");
        } else {
            Response response = $this$toException;
            int rCodeInt = response.code();
            // Statuses 200 through 399 count as success and give null. For example, 302 gives null
            // while 404 gives an HttpResponseException with code 404.
            if (200 <= rCodeInt && 399 >= rCodeInt) {
                exception = null;
            } else {
                ResponseBody errorBody = $this$toException.body();
                int rCodeInt2 = response.code();
                if (errorBody != null) {
                    // string() reads the whole body and closes it, so the body cannot be read
                    // again afterwards. A read failure surfaces here as the declared IOException.
                    errorBodyStr2 = errorBody.string();
                } else {
                    errorBodyStr2 = null;
                }

                exception = new HttpResponseException(rCodeInt2, errorBodyStr2);
            }
        }

        return exception;
    }

    // A 401 response whose JSON body carries DEFAULT_CODE under KEY_CODE means the token expired.
    public static final boolean isTokenExpired(@NotNull Throwable $this$isTokenExpired) {
        HttpResponseException httpException = $this$isTokenExpired instanceof HttpResponseException
                ? (HttpResponseException) $this$isTokenExpired : null;
        if (httpException == null || httpException.getCode() != 401) {
            return false;
        }
        String body = httpException.getBody();
        if (body == null) {
            return false;
        }
        // A body that is not a JSON object makes JSONObject throw, which gives false. A missing
        // key makes optString return an empty string, which does not equal "0005".
        try {
            return Intrinsics.areEqual(new JSONObject(body).optString(KEY_CODE), DEFAULT_CODE);
        } catch (Throwable e) {
            return false;
        }
    }
}
