package SelvoFen.zelle.confirmation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import java.math.BigDecimal;

/**
 * Defines the Zelle Confirmation MVP structure.
 *
 */

public interface ZelleConfirmationContract {

    /**
     * The Presenter used to display the Zelle Confirmation page.
     *
     */
    interface Presenter {

        /**
         * Replaces the eligibility data that Done consults. It may arrive before or after the
         * presenter exists. Null means Done always returns to the hub.
         */
        void setPageData( @Nullable ZelleEligibility pageData);

        /**
         * Called with the transaction shown on the confirmation page.
         */
        void onTransactionLoaded( ZelleTransactionData zelleTransactionData);

        /**
         * Event fired when the user interacts with the Done button on the Zelle confirmation page.
         */
        void onDoneClicked();

        /**
         * Event fired when the user interacts with the Submit button on the Zelle confirmation page.
         */
        void onSubmitClicked( @NonNull ZelleTransactionData zelleTransactionData,
                              @NonNull BigDecimal points, @NonNull String fromAccount, @NonNull String fromBank,
                              @NonNull String accountType, @NonNull String contractId,
                              @NonNull String memo, @NonNull String fromAccountIdentifier);
    }

    /**
     * View used to populate the zelle confirmation page with information.
     */
    interface View extends LoadableView<Presenter> {

        /**
         * Displays the given transaction.
         * @param transactionData transaction to display.
         */
        void showTransaction( ZelleTransactionData transactionData);

        /**
         * Sets the error text to be displayed in the redemption UI.
         * @param errorMessage error message supplied from the presenter.
         */
        void showError( @NonNull String errorMessage);

        /**
         * Resets the view state.
         */
        void resetView();

        /**
         * Sets the view to show that it's currently processing a request.
         *
         * @param isLoading if the view is processing.
         */
        void setLoading(boolean isLoading);

        /**
         * Opens (true) or closes (false) the modal loading dialog.
         */
        void setLoading4(boolean isLoading);

        /**
         * Takes a string resource id rather than the title text, so the view resolves the text
         * itself.
         */
        void setTitleRes(@StringRes int titleRes);

    }
}
