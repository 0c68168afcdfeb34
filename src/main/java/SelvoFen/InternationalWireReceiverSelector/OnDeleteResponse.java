/*
 * Handles the HTTP response of the recipient request made by the presenter's setNickname, and only
 * the expected status code counts as success. On success it empties the presenter's cached
 * recipients and calls the view's start and then onRecipientDeleted. Any other code tracks the
 * unable-to-delete route and shows an error dialog whose action reloads the recipients. It reaches
 * presenter state only through the presenter's static accessors.
 */
package SelvoFen.InternationalWireReceiverSelector;

import SelvoFen.routes.TransfersRoute;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.externaltransfer.otpflow.WireTransferContract;
import SelvoFen.externaltransfer.otpflow.WireTransferPresenterDefaults;
import kotlin.collections.CollectionsKt;
import retrofit2.Response;

import com.sytarix.ecommerce.mobile.R;

import okhttp3.ResponseBody;

public final class OnDeleteResponse extends Lambda implements Function1 {
    /**
     * setNickname passes 204, the HTTP No Content status.
     */
    public final int expectedStatusCode;
    public final InternationalWireReceiverSelectorPagePresenter presenter;

    public OnDeleteResponse(int expectedStatusCode, InternationalWireReceiverSelectorPagePresenter presenter) {
        super(1);
        this.expectedStatusCode = expectedStatusCode;
        this.presenter = presenter;
    }

    public final void onResponse(@NotNull Response<ResponseBody> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.code() == this.expectedStatusCode) {
            // Emptying the cache means the next showLoading call passes true for an empty list
            // when requesting recipients.
            InternationalWireReceiverSelectorPagePresenter.setRecipients(this.presenter, CollectionsKt.emptyList());
            InternationalWireReceiverSelectorPagePresenter.viewOf(this.presenter).start();
            InternationalWireReceiverSelectorPagePresenter.viewOf(this.presenter).onRecipientDeleted();
        } else {
            com.sytarix.analytics.AnalyticsTracker.trackState(TransfersRoute.internationalErrorUnableToDelete(null));
            WireTransferContract.WireTransferPresenter basePresenter = InternationalWireReceiverSelectorPagePresenter.basePresenterOf(this.presenter);
            // basePresenterOf returns the raw field, so the unset case is checked here before the
            // dialog is shown.
            if (basePresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseViewPresenter");
                basePresenter = null;
            }
            WireTransferPresenterDefaults.showError$default(basePresenter, R.string.international_wire_unable_to_delete_this_recipient_title, R.string.international_wire_unable_to_add_update_delete_message, R.string.close, null, new ReloadRecipientsAction(this.presenter), null, 40, null);
        }
    }

    @Override
    public Object invoke(Object o) {
        onResponse((Response<ResponseBody>) o);
        return Unit.INSTANCE;
    }
}
