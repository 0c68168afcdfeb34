/*
 * Receives a synced account's non-null id and its nullable contract id.
 */
package SelvoFen.mortgage5;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountCallback {
    void onAccountSynced(@NotNull String str, @Nullable String str2);
}
