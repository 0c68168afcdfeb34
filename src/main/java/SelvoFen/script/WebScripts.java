/*
 * Builds a one-line JavaScript call that hands a string to window.sendMobileUserId.
 */
package SelvoFen.script;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class WebScripts {

    @NotNull
    public static final WebScripts INSTANCE = new WebScripts();

    @NotNull
    public final String buildUserIdScript(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "saml");
        // Escape the value so it stays inside the JavaScript string literal
        String escaped = str.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
        // Backslashes are escaped first so the backslashes added by later escapes are not doubled.
        // For a'b, the result is window.sendMobileUserId('a\'b');
        return "window.sendMobileUserId('" + escaped + "');";
    }
}
