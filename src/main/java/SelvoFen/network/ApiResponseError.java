package SelvoFen.network;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** A failed HTTP answer raised as an error; it keeps the answer, whose error body says what failed. */
public class ApiResponseError extends RuntimeException {

    private final ApiResponse<?> response;

    public ApiResponseError(@NonNull ApiResponse<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
    }

    public ApiResponseError(@NonNull Response<?> response) {
        this(new ApiResponse<>(response));
    }

    @NonNull
    public ApiResponse<?> response() {
        return response;
    }

    /** The answer that a failed call raised: this error's, or Retrofit's HttpException's (the call adapters raise that). */
    @NonNull
    public static ApiResponse<?> responseOf(@NonNull Throwable error) {
        return error instanceof HttpException ? new ApiResponse<>(((HttpException) error).response()) : ((ApiResponseError) error).response();
    }

    public int code() {
        return response.code();
    }

    /**
     * The "message" of the error body ({"error": code, "message": text}), else this error's own
     * message. Reads the body, so call it once.
     */
    public String getErrorMessage() {
        try {
            ResponseBody body = response.errorBody();
            if (body != null) {
                String message = new JSONObject(body.string()).optString("message", "");
                if (!message.isEmpty()) {
                    return message;
                }
            }
        } catch (IOException | JSONException e) {
            // Not a readable JSON body: the error's own message below.
        }
        return getMessage();
    }
}
