/*
 * Holds HTTP header names and media-type values as string constants, with INSTANCE as the single
 * holder. JSON_MIME_TYPE and JSON_CONTENT_TYPE carry the same value, one meant for Accept and one
 * for Content-Type.
 */
package SelvoFen.headers2;

import org.jetbrains.annotations.NotNull;

public final class ApiHeaders {

    @NotNull
    public static final String CLIENT_ID_HEADER = "X-IBM-Client-Id";

    @NotNull
    public static final String CLIENT_SECRET_HEADER = "X-IBM-Client-Secret";

    @NotNull
    public static final String ENV_HEADER = "X-MBL-ENV";

    @NotNull
    public static final String APP_KEY_HEADER = "app-key";

    @NotNull
    public static final String API_KEY_HEADER = "x-mbl-api-key";

    @NotNull
    public static final String ACCEPT_HEADER = "Accept";

    @NotNull
    public static final String JSON_MIME_TYPE = "application/json";

    @NotNull
    public static final String CONTENT_TYPE_HEADER = "Content-Type";

    @NotNull
    public static final String JSON_CONTENT_TYPE = "application/json";

    @NotNull
    public static final ApiHeaders INSTANCE = new ApiHeaders();
}
