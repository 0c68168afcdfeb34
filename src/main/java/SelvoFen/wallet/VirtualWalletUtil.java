package SelvoFen.wallet;

import SelvoFen.AppComponent.ApplicationAccessor;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Helpers for the virtual wallet's account types.
 */
public final class VirtualWalletUtil {

    private VirtualWalletUtil() {
    }

    /**
     * The name the user sees for a wallet account type, from its string resource
     * (VirtualWalletAccount.Type.getValue()), e.g. "Spend"; empty for a type without one.
     */
    @NonNull
    public static String getVirtualWalletAccountTypeUserString(@StringRes int typeResId) {
        if (typeResId == 0) {
            return "";
        }
        return ApplicationAccessor.getApplicationComponent().getApplicationContext().getString(typeResId);
    }
}
