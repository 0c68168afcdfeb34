package SelvoFen.todo.activation;

import androidx.annotation.NonNull;
import SelvoFen.callbacks.VoidAction;
import SelvoFen.listcontracts.ViewContracts;
import SelvoFen.todo.CardTodoItem;

import com.sytarix.mbl.android.module.todonotifications.model.VWCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

/**
 * Contract between a to-do card row and its presenter. The presenter decides what happens on a
 * click, and the view only shows the result.
 */
public interface TodoCardContract {

    interface TodoCardPresenter extends ViewContracts.ViewMarker {
        /**
         * Fires when a disabled debit card item is clicked. Dials the phone
         */
        void onCallClick();

        /**
         * Fires when the card item is clicked. Navigates to activation screen. Displays an error if the card can't be loaded
         * @param card card to activate
         */
        void onActivateClicked(@NonNull VWCard card);
    }

    /**
     * Implemented by the row. Every activation fetch calls showLoading first and hideLoading
     * before it navigates or shows an error.
     */
    interface TodoCardView extends ViewContracts.ViewListener {
        void showLoading();

        void hideLoading();

        void navigateToPaymentDetails(PncpayPaymentDetails paymentDetails);

        void dialPhone();

        void showActivationError();

        void bindCard(CardTodoItem card, VoidAction listener);
    }

}
