package SelvoFen.zelle7;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.zelle8.ZelleEligibility;

import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

/**
 * MVP interface contracts for Zelle P2P Payment Feature
 *
 * MVP = Model, View, Presenter
 * View = The UI layer
 * Presenter = Logic
 * Model = Data Model / Domain Object
 *
 */

public interface ZelleProcessContract {
    /**
     *
     * View for Zelle P2P Payment Feature.
     *
     */
    interface ZelleProcessView extends LoadableView<Presenter> {

        /**
         * Shows the transaction together with its actions. The eligibility may be null, so
         * implementations must be able to render without it.
         */
        void showTransactionWithActions(@NonNull final ZelleTransactionData transactionData, @Nullable final ZelleEligibility zelleEligibility);

        void showTransactionData(@NonNull final ZelleTransactionData transactionData);

        /**
         * <p>Shows a dialog with the given title and body.</p>
         *
         * @param  title res ID for title to be displayed in the dialog
         * @param  body res ID for body to be displayed in the dialog
         * @param positiveButtonListener Action that happens when the positive button is pressed
         * @param negativeButtonListener Action that happens when the negative button is pressed
         */
        void showDialog(@StringRes int title, @StringRes int body,
                        GenericDialog.PositiveButtonListener positiveButtonListener,
                        GenericDialog.NegativeButtonListener negativeButtonListener);

        void showSummary(@NonNull final ZelleTransactionData transactionData);

        /**
         * Pairs a string resource with a free-form message. The message carries no nullability
         * annotation, so implementations should not assume it is present.
         */
        void showError(@StringRes int resId, final String errorMessage);

        @Override
        void setLoading(boolean loading);
    }

    /**
     * The fragment may call attachView at any point after the presenter is constructed, so
     * eligibility can arrive later than construction.
     */
    interface Presenter {
        /**
         * passes the given Zelle eligibility to the presenter
         */
        void attachView(@Nullable final ZelleEligibility zelleEligibility);

        /**
         * sets Zelle P2P data that drives transaction
         *
         * @param zelleTransactionData model
         */
        void setTransactionData(@NonNull final ZelleTransactionData zelleTransactionData);

        /**
         * disposes presenter's disposable
         */
        void dispose();

        /**
         * returns view attached to presenter
         *
         * @return view attached to presenter
         */
        @NonNull ZelleProcessView getView();
    }
}
