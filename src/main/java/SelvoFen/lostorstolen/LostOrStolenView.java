/*
 * Contract between the lost or stolen screens and the object driving them. It covers page moves in
 * an optional pager, the report request and its result, the chosen location, and toolbar and
 * navigation actions. In LostOrStolenPresenter, location, response and activity are stored fields
 * returned by the getters.
 */
package SelvoFen.lostorstolen;

import SelvoFen.PncpayLostStolen.PncpayLostStolenContract;
import androidx.annotation.NonNull;
import SelvoFen.locationselection.LocationSelectListener;
import SelvoFen.pncpay.processing.ProcessingView;

import android.app.Activity;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.pncpay.model.PncpayTransactionInfo;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLostORStolenResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface LostOrStolenView {
    void goToNextPage();

    void goToPreviousPage();

    ProcessingView getNavigator();

    /**
     * Returns the report call as a Single; the presenter builds the request from the location set
     * before this call.
     */
    Single<PncpayLostORStolenResponse> requestLostOrStolen();

    void showFailedPage();

    boolean goBack();

    PncpayLocation getLocation();

    void setLocation(@NonNull PncpayLocation location);

    List<PncpayTransactionInfo> getTransactions();

    void submitAreaOfIncident(@NonNull LocationSelectListener listener);

    Activity getActivity();

    PncpayPaymentCard getPaymentCard();

    Toolbar getToolbar();

    void goHome();

    void showCardDetails();

    /**
     * In the presenter, returns null when there is no pager or no page carries that index as its
     * tag.
     */
    PncpayLostStolenContract getViewAt(int index);

    boolean isReadOnly();

    PncpayLostORStolenResponse getResponse();

    void setActivity(Activity activity);

    void handleResponse(@NonNull PncpayLostORStolenResponse response, boolean isCreditLaterChecked);

    void setupToolbar();
}
