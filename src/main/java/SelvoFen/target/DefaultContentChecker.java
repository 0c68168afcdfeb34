/*
 * Compares content exactly against the default-content sentinel that TargetManager.loadContent
 * passes to Target requests.
 */
package SelvoFen.target;

public class DefaultContentChecker {
    private static final String DEFAULT_KEY = "DEFAULT_CONTENT";

    public static boolean isDefaultContent(String content) {
        // A null argument returns false, because the constant is the receiver of equals.
        return DEFAULT_KEY.equals(content);
    }
}
