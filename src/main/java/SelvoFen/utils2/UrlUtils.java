package SelvoFen.utils2;

public class UrlUtils {
    public static String resolveUrl(String str, String str2) {
        // The "http" prefix also covers "https" URLs, which are returned unchanged.
        if (str == null || str2.startsWith("http")) {
            return str2;
        }
        if (!str2.startsWith("/")) {
            str2 = "/" + str2;
        }
        if (str.indexOf("/", 8) > -1) {
            str = str.substring(0, str.indexOf("/", 8));
        }
        return str + str2;
    }
}
