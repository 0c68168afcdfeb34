/*
 * Supplies the API key, as characters, for a given ApiEnvironment.
 */
package SelvoFen.network6;

import org.jetbrains.annotations.NotNull;

public interface ApiKeyProvider {
    @NotNull
    char[] getApiKey(@NotNull ApiEnvironment apiEnvironment);
}
