package SelvoFen.zelleready;

import androidx.annotation.NonNull;

import com.sytarix.mbl.android.component.network.error.PncError;

/**
 * What the ready-badge paginator reports back while it resolves the Zelle-ready status of the device
 * contacts page by page (the select-recipient list passes method references).
 */
public interface ZelleReadyPaginatorCallbacks {

    /** A page request starts; position is the first contact of the page in the contact list. */
    interface PageStartCallback {
        void onStart(int position);
    }

    /** A page came back; position is the first contact of the page in the contact list. */
    interface PageSuccessCallback {
        void onSuccess(int position);
    }

    /** Every page of a search came back. */
    interface SearchSuccessCallback {
        void onSuccess();
    }

    /** A page request failed; the paging stops until it is reset. */
    interface PageErrorCallback {
        void onError(@NonNull PncError error);
    }
}
