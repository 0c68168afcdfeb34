/*
 * Declares the contract between the wire-transfer account-selection screen pieces, plus two HTML
 * content-type constants. WireTransferView carries paging, account selection and validation, fee
 * and limit refresh, and accessors for metadata, account items and the available limit.
 * WireTransferPresenter extends LoadableView over that view and adds the continue toggle, dialogs
 * and error display. Both sides are only declared here.
 */
package SelvoFen.wire.accountselection;

import androidx.annotation.StringRes;
import SelvoFen.accordion2.SelectableAccordionItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.uicomponents.accordion.PncAccordionDefaultSelectionView;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAccountsAndMetaData;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferEligibleAccount;

import java.math.BigDecimal;
import java.util.List;

public interface WireTransferContract {
    @NotNull
    String HTML_CONTENT_TYPES = "text/html; charset=UTF-8";
    @NotNull
    HtmlContentTypes CONTENT_TYPE_HTML = HtmlContentTypes.INSTANCE;

    interface WireTransferView {
        /**
         * The parameter type is the presenter interface from the external-transfer OTP flow
         * package, not the WireTransferPresenter declared below.
         */
        void setBasePresenter(
                @Nullable final SelvoFen.externaltransfer.otpflow.WireTransferContract.WireTransferPresenter basePresenter);

        boolean isWealthAccountSelected();

        void goToPreviousPage();

        void exitToTransfers();

        boolean isDomestic();

        void refreshFeesAndLimits(final boolean silent);

        boolean isWealthClient();

        boolean isSmallBusiness();

        boolean hasSelectedAccount();

        void goToNextPage();

        void setSelectedAccount(@NotNull final WireTransferEligibleAccount eligibleAccount);

        void validateSelectedAccount(@NotNull final WireTransferEligibleAccount eligibleAccount);

        void loadVirtualWalletBalances(
                @NotNull final
                List<SelectableAccordionItem<WireTransferEligibleAccount>> accounts);

        void onAccountSelected(
                @NotNull final WireTransferEligibleAccount eligibleAccount,
                @NotNull final PncAccordionDefaultSelectionView<?> accordion);

        /**
         * Metadata is nullable, so callers must handle its absence.
         */
        @Nullable
        WireTransferAccountsAndMetaData.MetaData getMetaData();

        void onDestroy();

        @NotNull
        List<SelectableAccordionItem<WireTransferEligibleAccount>> getAccountItems();

        @Nullable
        BigDecimal getAvailableLimit();

        void trackAccountSelectionAction();
    }

    interface WireTransferPresenter extends LoadableView<WireTransferView> {
        void setContinueEnabled(final boolean enabled);

        void showFeeLimitsDialog(@NotNull final String title, @NotNull final String message);

        void showError(@Nullable final String message);

        void showBalanceError(@StringRes final int titleId, @NotNull final String message);
    }

    /**
     * Holds the HTML content type shared by this contract.
     */
    final class HtmlContentTypes {
        @NotNull
        public static final String htmlContentType = "text/html; charset=UTF-8";
        /**
         * The class keeps an implicit public constructor, so INSTANCE is a shared instance but not
         * the only possible one.
         */
        public static final HtmlContentTypes INSTANCE = new HtmlContentTypes();
    }
}
