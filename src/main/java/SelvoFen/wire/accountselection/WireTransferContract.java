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
    /**
     * Same literal as HtmlContentTypes.htmlContentType. If one changes, the other must change too,
     * or the two will disagree.
     */
    @NotNull
    String HTML_CONTENT_TYPES = "text/html; charset=UTF-8";
    /**
     * Refers to the single shared HtmlContentTypes instance, not a new object.
     */
    @NotNull
    HtmlContentTypes CONTENT_TYPE_HTML = HtmlContentTypes.INSTANCE;

    interface WireTransferView {
        void setBasePresenter(
                @Nullable final SelvoFen.externaltransfer.otpflow.WireTransferContract.WireTransferPresenter basePresenter);

        boolean isLoading();

        void showAccountList();

        void hideAccountList();

        boolean isEligible();

        void setSubmitEnabled(final boolean enabled);

        boolean isAmountValid();

        boolean isAccountSelected();

        boolean isSubmitEnabled();

        void clearAmount();

        void selectAccount(@NotNull final WireTransferEligibleAccount eligibleAccount);

        void showSelectedAccount(@NotNull final WireTransferEligibleAccount eligibleAccount);

        void showEligibleAccounts(
                @NotNull final
                List<SelectableAccordionItem<WireTransferEligibleAccount>> accounts);

        void updateAccordion(
                @NotNull final WireTransferEligibleAccount eligibleAccount,
                @NotNull final PncAccordionDefaultSelectionView<?> accordion);

        /**
         * May be null, so callers must check before reading metadata.
         */
        @Nullable
        WireTransferAccountsAndMetaData.MetaData getMetaData();

        void showNextStep();

        /**
         * Never null. An empty list means no eligible accounts.
         */
        @NotNull
        List<SelectableAccordionItem<WireTransferEligibleAccount>> getEligibleAccounts();

        /**
         * May be null, so callers need a branch for a missing limit before comparing amounts.
         */
        @Nullable
        BigDecimal getTransferLimit();

        void showError();
    }

    interface WireTransferPresenter extends LoadableView<WireTransferView> {
        void showLoading(final boolean showLoading);

        void showAccountDetails(@NotNull final String accountName, @NotNull final String accountId);

        void showAccountNumber(@Nullable final String accountNumber);

        void showMessage(@StringRes final int titleId, @NotNull final String message);
    }

    /**
     * Holds the HTML content type shared by this contract.
     */
    final class HtmlContentTypes {
        @NotNull
        public static final String htmlContentType = "text/html; charset=UTF-8";
        public static final HtmlContentTypes INSTANCE = new HtmlContentTypes();
    }
}
