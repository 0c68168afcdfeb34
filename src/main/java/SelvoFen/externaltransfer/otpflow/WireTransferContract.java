/*
 * Declares the presenter and view contract for the wire transfer flow, plus shared keys and type
 * labels. The fragment builds a view and a presenter, hands the presenter to the view through
 * setPresenter, and then forwards lifecycle and back-navigation events to the presenter. The
 * presenter drives page selection, validation, loading and error display through the view's
 * methods. The constants appear twice, on the interface and on the companion holder class, with
 * equal values.
 */
package SelvoFen.externaltransfer.otpflow;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.navigation.PageData;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.wire.WireTransferApi;

import android.content.Context;
import android.view.View;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferRepositoryModel;

public interface WireTransferContract {

    @NotNull
    public static final String BBV_TYPE = "BBV";
    public static final int DEFAULT_INDEX = 0;

    @NotNull
    public static final String OTHER_TYPE = "Other";

    @NotNull
    public static final String REPOSITORY_KEY = "WIRE_REPOSITORY_KEY";

    /**
     * The fragment reads this key as a boolean from the page data bundle. True titles the toolbar
     * as a plain wire transfer; no usable page data or a false flag titles it as an international
     * wire transfer.
     */
    @NotNull
    public static final String TRANSFER_TYPE_KEY = "TRANSFER_TYPE_KEY";

    @NotNull
    public static final WireTransferConstants COMPANION = WireTransferConstants.INSTANCE;

    /**
     * Implemented by the holder presenter the fragment creates. The fragment calls
     * bindTransferModel when the page enters, showCancelDialog when its exit animation is
     * prepared, cancel on back press and navigateBack when the flow changes.
     */
    public interface WireTransferPresenter {

        boolean canSaveDraft();

        boolean canSubmit();

        void cancel();

        void clearErrors();

        void dismissDialog();

        /**
         * Receives the page data passed to the fragment on entry, which may be null.
         */
        void bindTransferModel(@Nullable PageData pageData);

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

        void attachAmountPageView(@NotNull View view);

        int getCurrentItem();

        void goToNextPage();

        boolean hasNextPage();

        @Nullable
        WireTransferRepositoryModel getRepositoryModel();

        void refreshPage();

        void resetForm();

        void selectPage(int page);

        void showCancelDialog();

        void showProgress();

        void showReviewPage();

        @Nullable
        View getAmountPageView();

        boolean isAccountPageValid();

        boolean isAmountPageValid();

        boolean isLastPage();

        boolean isProgressShowing();

        boolean isReviewPage();

        /**
         * Takes string resource ids for the title, message and button, an optional literal
         * message, and optional confirm and dismiss callbacks. The presenter defaults helper lets
         * callers null the last three through a bit mask.
         */
        void showError(@StringRes int titleRes, @StringRes int messageRes, @StringRes int buttonTextRes, @Nullable String message, @Nullable kotlin.jvm.functions.Function0<Unit> onConfirm, @Nullable kotlin.jvm.functions.Function0<Unit> onDismiss);

        @Nullable
        WireTransferApi getWireTransferApi();

        // Members the holder presenter implements and its pages and view call.
        boolean isEditingRecipient();

        void setFlagSet(boolean enabled);

        boolean isInternational();

        void clearAccountsModel();

        void showBankInfoPage();

        void setPageIndicator(int position);

        void refreshView();

        boolean isDialogShownFlag();

        /** The data-loss dialog's "contact us" choice. */
        void contactPnc();

        /** The data-loss dialog was closed, whichever button closed it. */
        void onDataLossDialogClosed();

        /** The pages read the flow's wire transfer API as its validation model. */
        @Nullable
        default WireTransferApi getValidationModel() {
            // Delegates to getWireTransferApi, so a null API yields a null validation model unless
            // an implementation overrides this method.
            return getWireTransferApi();
        }
    }

    /**
     * Implemented by the holder view the fragment creates. As a LoadableView it receives the
     * presenter through setPresenter, and the fragment uses it as its page container only when the
     * object is also a ViewGroup.
     */
    public interface WireTransferView extends LoadableView<WireTransferPresenter> {

        void dismiss();

        void enableSubmitButton();

        void hideKeyboard();

        void hideLoading();

        void resetView();

        void setAmountPageEnabled(boolean enabled);

        void setBackEnabled(boolean enabled);

        void setFootnote(int footnote);

        void setFootnoteText(@Nullable String text);

        void setProgressStep(int step);

        void showCancelDialog();

        void attachPageView(@NotNull View view);

        void showConfirmationDetails(@NotNull String title, @NotNull String details);

        /**
         * Has the same argument shape as the presenter's showError, so a presenter can forward its
         * call unchanged.
         */
        void showError(@StringRes int titleRes, @StringRes int messageRes, @StringRes int buttonTextRes, @Nullable String message, @Nullable kotlin.jvm.functions.Function0<Unit> onConfirm, @Nullable kotlin.jvm.functions.Function0<Unit> onDismiss);

        void clearErrors();

        @NotNull
        View getAccountPageView();

        @NotNull
        View getAmountPageView();

        @Nullable
        Runnable getBackAction();

        @NotNull
        Context getApplicationContext();

        int getCurrentItem();

        @NotNull
        String getLocalIpAddress();

        void setCurrentPage(int page);

        void setStepIndex(int index);

        /**
         * Shows an error for one item, using a message resource and a positive-button listener
         * that must not be null.
         */
        void showItemError(@StringRes int messageRes, @NotNull GenericDialog.PositiveButtonListener positiveButtonListener);

        void showLoading();

        void showSuccessScreen();

        /** Releases the review pages when the flow ends. */
        void onDestroy();
    }

    /**
     * Holder behind COMPANION. Its values must stay equal to the interface constants, since
     * nothing ties the two sets together.
     */
    public static final class WireTransferConstants {
        @NotNull
        public static final String BBV_TYPE = "BBV";
        public static final int DEFAULT_INDEX = 0;
        public static final WireTransferConstants INSTANCE = new WireTransferConstants();

        @NotNull
        public static final String OTHER_TYPE = "Other";

        @NotNull
        public static final String REPOSITORY_KEY = "WIRE_REPOSITORY_KEY";

        @NotNull
        public static final String TRANSFER_TYPE_KEY = "TRANSFER_TYPE_KEY";
    }
}
