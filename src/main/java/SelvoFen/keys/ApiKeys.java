package SelvoFen.keys;

/**
 * The API key each ApiEnvironment sends (ApiHeaderInterceptor puts it in the request's key header).
 * The bank's real keys are not part of the sources; each holds the code's own placeholder key, as
 * the interfaces that name a key in place do ("apikey: YOUR_API_KEY").
 */
public final class ApiKeys {
    public static final char[] DEFAULT_PROD_KEY = "YOUR_API_KEY".toCharArray();
    public static final char[] FTU_PROD_KEY = "YOUR_API_KEY".toCharArray();
    public static final char[] OPEN_ACCT_PROD_KEY = "YOUR_API_KEY".toCharArray();

    private ApiKeys() {
    }
}
