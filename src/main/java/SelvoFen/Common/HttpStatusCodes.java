/*
 * Gathers named HTTP status codes as int constants; SOURCE retention discards the annotation
 * itself after compilation, while the constants stay readable.
 */
package SelvoFen.Common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HttpStatusCodes {
    int HTTP_OK = 200;
    int HTTP_NO_CONTENT = 204;
    int HTTP_BAD_REQUEST = 400;
    int HTTP_UNAUTHORIZED = 401;
    int HTTP_FORBIDDEN = 403;
    int HTTP_INTERNAL_ERROR = 500;
}
