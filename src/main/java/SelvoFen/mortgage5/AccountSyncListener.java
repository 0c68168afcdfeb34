/*
 * Holds an optional AccountCallback; AccountSync reads it through getListener and calls finish
 * afterwards, whether or not a callback was set.
 */
package SelvoFen.mortgage5;

import androidx.annotation.CallSuper;

import com.sytarix.mbl.android.module.models.account.model.Account;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AccountSyncListener {
    @Nullable
    AccountCallback getListener();

    void setListener(@Nullable AccountCallback accountCallback);

    @CallSuper
    void updateAccount(@NotNull Account account);

    void finish();
}
