/*
 * Declares the contracts that the checklist screen and its presenter share. The view side exposes
 * display states: loading, progress, content, empty, retry, error and success. The presenter side
 * receives lifecycle and user events and builds and submits task status update requests. A
 * single-method listener reports a confirmation.
 */
package SelvoFen.onboarding3;

import SelvoFen.navigation.PageData;
import SelvoFen.Common.Consumer2;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListChildData;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListData;

import java.util.ArrayList;
import java.util.List;

public final class PncpayOnboardingCheckListContracts {

    /**
     * The view is a LoadableView typed to the presenter contract below. The two are therefore
     * paired, and the view must also hand back its root ViewGroup.
     */
    public interface CheckListView extends LoadableView<CheckListPresenterContract> {
        void showBillPayments(@Nullable List<? extends BillPayPayment> allPayments);

        void showSuccess();

        void showLoading();

        @Nonnull
        ViewGroup getPageView();

        void hideKeyboard();

        void hideProgress();

        void showProgressIndicator(@Nonnull PageData pageData);

        void showContent();

        void showEmptyState();

        void showRetry();

        void showError();
    }

    public interface CheckListPresenterContract {
        void onViewAttached();

        void onProgressChanged(boolean animate, @Nullable PageData keyboardHider);

        void onSectionSelected(@Nullable PncpayOnboardingCheckListData checkListData);

        void onPageLoaded();

        void onRetry();

        void onBackPressed();

        void updateCheckListCounts(@Nullable ArrayList<PncpayOnboardingCheckListChildData> childData, @Nullable String event);

        /**
         * Two overloads build the same request type, one for a single child item and one for a
         * whole list, each tagged with the given cid.
         */
        @Nonnull
        OnboardingItemStatusUpdateRequest generateUpdateStatusRequest(@Nullable PncpayOnboardingCheckListChildData childData, @Nullable String cid);

        @Nonnull
        OnboardingItemStatusUpdateRequest generateUpdateStatusRequest(@Nullable ArrayList<PncpayOnboardingCheckListChildData> childList, @Nullable String cid);

        /**
         * Only the request must be non-null. Either Consumer2 callback may be null.
         */
        void updateTaskCompletionStatus(@Nonnull OnboardingItemStatusUpdateRequest request, @Nullable Consumer2<ResponseDto<Void>> successCallback, @Nullable Consumer2<Throwable> errorCallback);
    }

    /**
     * A single callback, invoked when the user confirms an action.
     */
    public interface ConfirmationListener {
        void onConfirmed();
    }
}
