package SelvoFen.network7;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response body built locally, not read from the network. Its JSON has the form {"error": code,
 * "message": message}.
 */
public class ErrorResponseBody extends ResponseBody {
    @NonNull
    public String errorCode;
    @NonNull
    public String errorMessage;
    public JSONObject errorJson;

    /**
     * Constructor with error code and error message
     * @param errorCode The describing error code
     * @param errorMessage The error message
     */
    public ErrorResponseBody(@NonNull String errorCode, @NonNull String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        errorJson = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null code or message
            // leaves that field out of the body.
            errorJson.put("error", this.errorCode);
            errorJson.put("message", this.errorMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates an error response
     * @param errorCode The error code describing what error have occurred
     * @param errorMessage The error message
     * @return The error response
     */
    public static retrofit2.Response<?> create(@NonNull String errorCode, @NonNull String errorMessage) {
        // OkHttp's Response.Builder refuses to build without a request, protocol, code and
        // message. Hence the fixed 444 code and the placeholder localhost request.
        return retrofit2.Response.error(new ErrorResponseBody(errorCode, errorMessage),
                new Response.Builder()
                        .code(444)
                        .message(errorMessage)
                        .protocol(Protocol.HTTP_1_1)
                        .request(new Request.Builder().url("http://localhost/").build()).build());
    }

    /**
     * Returns the content length of this body
     * @return The content length
     */
    @Override
    public long contentLength() {
        // Uses the same getBytes() call as source(), so the declared length matches the bytes
        // actually written.
        return errorJson.toString().getBytes().length;
    }

    /**
     * Returns the content type of this body
     * @return The content type
     */
    @Override
    @Nullable
    public MediaType contentType() {
        return MediaType.parse("application/json");
    }

    /**
     * Creates a body stream source
     * @return The body stream source
     */
    @Override
    public okio.BufferedSource source() {
        return new okio.Buffer().write(errorJson.toString().getBytes());
    }
}
