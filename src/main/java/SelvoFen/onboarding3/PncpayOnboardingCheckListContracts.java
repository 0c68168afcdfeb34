package SelvoFen.onboarding3;

import SelvoFen.navigation.PageData;
import SelvoFen.chat.Consumer2;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListChildData;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListData;

import java.util.ArrayList;
import java.util.List;

/**
 * Contracts between the checklist page view and its presenter.
 */
public final class PncpayOnboardingCheckListContracts {

    /**
     * View side. It shows loading, content, empty, retry and error states plus bill payments.
     */
    public interface CheckListView extends LoadableView<CheckListPresenterContract> {
        void showBillPayments(@Nullable2 List<? extends BillPayPayment> allPayments);

        void showSuccess();

        void showLoading();

        @NonNull2
        ViewGroup getPageView();

        void hideKeyboard();

        void hideProgress();

        void showProgressIndicator(@NonNull2 PageData pageData);

        void showContent();

        void showEmptyState();

        void showRetry();

        void showError();
    }

    /**
     * Presenter side. It handles lifecycle, section selection, task counts and item status
     * updates.
     */
    public interface CheckListPresenterContract {
        void onViewAttached();

        void onProgressChanged(boolean animate, @Nullable2 PageData keyboardHider);

        void onSectionSelected(@Nullable2 PncpayOnboardingCheckListData checkListData);

        void onPageLoaded();

        void onRetry();

        void onBackPressed();

        void updateCheckListCounts(@Nullable2 ArrayList<PncpayOnboardingCheckListChildData> childData, @Nullable2 String event);

        /**
         * Builds a status update for one item. Both the item and cid may be null.
         */
        @NonNull2
        OnboardingItemStatusUpdateRequest generateUpdateStatusRequest(@Nullable2 PncpayOnboardingCheckListChildData childData, @Nullable2 String cid);

        /**
         * Overload that builds a single request covering a whole list of items.
         */
        @NonNull2
        OnboardingItemStatusUpdateRequest generateUpdateStatusRequest(@Nullable2 ArrayList<PncpayOnboardingCheckListChildData> childList, @Nullable2 String cid);

        /**
         * Either callback may be null when the caller does not need the outcome.
         */
        void updateTaskCompletionStatus(@NonNull2 OnboardingItemStatusUpdateRequest request, @Nullable2 Consumer2<ResponseDto<Void>> successCallback, @Nullable2 Consumer2<Throwable> errorCallback);
    }

    public interface ConfirmationListener {
        void onConfirmed();
    }
}
