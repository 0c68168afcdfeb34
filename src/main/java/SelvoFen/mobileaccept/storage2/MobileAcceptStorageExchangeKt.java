/*
 * Helpers over a storage exchange backed by SharedPreferences: one checks whether its key holds a
 * value, the other writes either a given value or the exchange's default.
 */
package SelvoFen.mobileaccept.storage2;

import android.content.SharedPreferences;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage.exchange.MobileAcceptStorageExchange;

public final class MobileAcceptStorageExchangeKt {
    /**
     * Presence is checked by the key's name(), so a stored value of any type counts.
     */
    public static final boolean hasStoredValue(MobileAcceptStorageExchange mobileAcceptStorageExchange) {
        return mobileAcceptStorageExchange.getSharedPreferences().contains(mobileAcceptStorageExchange.getPreferenceKey().name());
    }

    public static SharedPreferences.Editor writeToPreferences$default(MobileAcceptStorageExchange mobileAcceptStorageExchange, Object value, int mask, Object marker) {
        // A non-null marker is rejected, so callers pass null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: writeToPreferences");
        }
        // Bit 0 of the mask means the value argument was omitted, so the default value is written.
        return mobileAcceptStorageExchange.writeToPreferences((mask & 1) != 0 ? mobileAcceptStorageExchange.getDefaultValue() : value);
    }
}
