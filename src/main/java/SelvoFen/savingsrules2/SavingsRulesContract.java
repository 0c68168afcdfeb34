/*
 * Defines how a savings-rules screen and its presenter talk to each other. Presenter receives user
 * actions such as cancel, continue and save, plus the data to display. SavingsRulesView exposes
 * the pickers, dialogs and field setters the screen offers.
 */
package SelvoFen.savingsrules2;

import SelvoFen.PageBase.LoadingDialogHost;

import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWPayday;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;
import com.sytarix.mbl.vwallet.ui.view.VWAccordionView;

import java.time.OffsetDateTime;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface SavingsRulesContract {

    /**
     * Mixes action callbacks with show methods that take amounts as BigDecimal and dates as
     * java.util.Date.
     */
    interface Presenter {
        void onCancel();

        void onContinue();

        void onSave();

        void showAmount(BigDecimal amount);

        void showDetails(BigDecimal amount, Date date, String title, String subtitle, String details, boolean flag);

        void showError(String message);

        void showFullRule(BigDecimal amount, String title, String subtitle, String details, String footer);

        void showLoading();

        void showPageData(VWCreateSavingsRulesPageData pageData, String title);

        void showPayday(VWPayday payday);

        void showRule(BigDecimal amount, String title, String subtitle, String details);

        void showSuccess();

        void showSummary(String title, String subtitle, String details);

        void hideLoading();
    }

    /**
     * Extends LoadingDialogHost; its date setters take OffsetDateTime rather than the Date used by
     * Presenter.showDetails.
     */
    interface SavingsRulesView extends LoadingDialogHost {
        void hideKeyboard();

        /**
         * setAccordionItems and setRuleItems both accept accordion items of any payload type, as
         * the wildcard allows.
         */
        void setAccordionItems(List<VWAccordionView.AccordionItem<?>> items);

        void setDateRange(OffsetDateTime startDate, OffsetDateTime endDate, boolean flag);

        void setMessage(String message);

        void setOptions(String[] options);

        void setRuleItems(List<VWAccordionView.AccordionItem<?>> items);

        void setSaveEnabled(boolean enabled);

        void setStartDate(OffsetDateTime startDate);

        void setTitle(String title);

        void showAccountPicker();

        void showCategoryPicker();

        void showConfirmation();

        void showDatePicker();

        void showEmptyState();

        void showFrequencyPicker();

        void showProgress();

        void showTermsDialog();
    }
}
