package SelvoFen.zelleready;

import androidx.annotation.NonNull;

import SelvoFen.zelleready.ZelleReadyPaginatorCallbacks.PageErrorCallback;
import SelvoFen.zelleready.ZelleReadyPaginatorCallbacks.PageStartCallback;
import SelvoFen.zelleready.ZelleReadyPaginatorCallbacks.PageSuccessCallback;
import SelvoFen.zelleready.ZelleReadyPaginatorCallbacks.SearchSuccessCallback;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleDeviceContact;

import java.util.List;

/**
 * The select-recipient list's handle on the ready-badge paginator (ZelleReadyTokenPaginator): page
 * through the device contacts, search a subset, and start over.
 */
public interface ZelleReadyPaginatorContract {

    void reset(boolean syncWithStore);

    void start(@NonNull PageStartCallback onStartCallBack, @NonNull PageSuccessCallback onSuccessCallBack,
               @NonNull PageErrorCallback onErrorCallBack);

    void search(@NonNull List<? extends ZelleDeviceContact> searchContactList, @NonNull SearchSuccessCallback onSuccessCallBack,
                @NonNull PageErrorCallback onErrorCallBack);
}
