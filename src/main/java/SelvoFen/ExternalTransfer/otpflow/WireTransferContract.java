package SelvoFen.externaltransfer.otpflow;

import SelvoFen.W.g0;
import SelvoFen.gM.l;
import SelvoFen.gM.m;
import SelvoFen.iI.R0;
import SelvoFen.navigation.PageData;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.wire.WireTransferApi;

import android.content.Context;
import android.view.View;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;

/**
 * MVP contract for the wire transfer flow. The top-level constants are mirrored in
 * WireTransferConstants and must match.
 */
public interface WireTransferContract {

    @l
    public static final String BBV_TYPE = "BBV";
    public static final int DEFAULT_INDEX = 0;

    @l
    public static final String OTHER_TYPE = "Other";

    @l
    public static final String REPOSITORY_KEY = "WIRE_REPOSITORY_KEY";

    /**
     * WireTransferFragment reads this as a boolean to choose between the wire_transfer and
     * international_wire_transfer titles.
     */
    @l
    public static final String TRANSFER_TYPE_KEY = "TRANSFER_TYPE_KEY";

    @l
    public static final WireTransferConstants COMPANION = WireTransferConstants.INSTANCE;

    public interface WireTransferPresenter {

        boolean canSaveDraft();

        boolean canSubmit();

        void cancel();

        void clearErrors();

        void dismissDialog();

        void bindTransferModel(@m PageData pageData);

        void navigateBack();

        void setAccountPageEnabled(boolean enabled);

        void setAmountPageEnabled(boolean enabled);

        void setBackButtonEnabled(boolean enabled);

        void setCurrentPage(int page);

        void setErrorVisible(boolean visible);

        void setFormEnabled(boolean enabled);

        void setLoadingVisible(boolean visible);

        void setNextButtonEnabled(boolean enabled);

        void setSubmitEnabled(boolean enabled);

        void submitTransfer();

        void attachAmountPageView(@l View view);

        int getCurrentItem();

        void goToNextPage();

        boolean hasNextPage();

        @m
        WireTransferRepositoryModel getRepositoryModel();

        void refreshPage();

        void resetForm();

        void selectPage(int page);

        void showCancelDialog();

        void showProgress();

        void showReviewPage();

        @m
        View getAmountPageView();

        boolean isAccountPageValid();

        boolean isAmountPageValid();

        boolean isLastPage();

        boolean isProgressShowing();

        boolean isReviewPage();

        /**
         * The message and both callbacks may be null. WireTransferPresenterDefaults can pass null
         * for each.
         */
        void showError(@g0 int titleRes, @g0 int messageRes, @g0 int buttonTextRes, @m String message, @m SelvoFen.GI.a<R0> onConfirm, @m SelvoFen.GI.a<R0> onDismiss);

        @m
        WireTransferApi getWireTransferApi();
    }

    public interface WireTransferView extends LoadableView<WireTransferPresenter> {

        void dismiss();

        void enableSubmitButton();

        void hideKeyboard();

        void hideLoading();

        void resetView();

        void setAmountPageEnabled(boolean enabled);

        void setBackEnabled(boolean enabled);

        void setFootnote(int footnote);

        void setFootnoteText(@m String text);

        void setProgressStep(int step);

        void showCancelDialog();

        void attachPageView(@l View view);

        void showConfirmationDetails(@l String title, @l String details);

        /**
         * The message and both callbacks may be null. WireTransferViewDefaults can pass null for
         * each.
         */
        void showError(@g0 int titleRes, @g0 int messageRes, @g0 int buttonTextRes, @m String message, @m SelvoFen.GI.a<R0> onConfirm, @m SelvoFen.GI.a<R0> onDismiss);

        void clearErrors();

        @l
        View getAccountPageView();

        @l
        View getAmountPageView();

        @m
        Runnable getBackAction();

        @l
        Context getApplicationContext();

        int getCurrentItem();

        @l
        String getLocalIpAddress();

        void setCurrentPage(int page);

        void setStepIndex(int index);

        void showItemError(@g0 int messageRes, @l GenericDialog.PositiveButtonListener positiveButtonListener);

        void showLoading();

        void showSuccessScreen();
    }

    /**
     * Copies of the interface constants. Editing one set without the other splits the values.
     */
    public static final class WireTransferConstants {
        @l
        public static final String BBV_TYPE = "BBV";
        public static final int DEFAULT_INDEX = 0;
        public static final WireTransferConstants INSTANCE = new WireTransferConstants();

        @l
        public static final String OTHER_TYPE = "Other";

        @l
        public static final String REPOSITORY_KEY = "WIRE_REPOSITORY_KEY";

        @l
        public static final String TRANSFER_TYPE_KEY = "TRANSFER_TYPE_KEY";
    }
}
