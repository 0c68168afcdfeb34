/*
 * Joins a payment store's street, city, state and zip into one line, shaped as "street, city,
 * state zip"; plain string concatenation renders any null part as the text null.
 */
package SelvoFen.resultdata;

import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.result.data.MobileAcceptApiTaskResultData;

public final class StoreAddressFormatter {

    @CallSuper
    @NotNull
    public static String formatStoreAddress(MobileAcceptApiTaskResultData.Payment.Store store) {
        return store.getStoreStreet() + ", " + store.getStoreCity() + ", " + store.getStoreState() + " " + store.getStoreZip();
    }
}
