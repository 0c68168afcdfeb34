/*
 * Shows a confirmation page after a card unlock, putting the selected card's account label into
 * the message and moving on when OK is pressed. onCreateView inflates the binding and wires the
 * button. onAnimationPrepared reads the selected card from the flow data and only then writes the
 * message, so the text depends on the flow data being a PncpayPaymentDetails. navigateToNextStep
 * starts a new navigator flow; on the checklist path it first posts an event and sets a count of
 * 3.
 */
package SelvoFen.easylock2;

import androidx.core.view.ViewCompat;
import androidx.annotation.Nullable;
import SelvoFen.binding3.PncpayEasyLockUnlockSuccessBinding;
import org.greenrobot.eventbus.EventBus;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.AccountLabelFormatter;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.processing.ProcessingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboadringStatusKt;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

/**
 * A screen that is displayed when a user successfully unlocks their payment card.
 */
public class PncpayEasyLockSuccessFragment extends ProcessingPage {
    /**
     * Set in onCreateView; showUnlockSuccessMessage dereferences it, so the message can only be
     * written after onCreateView has run.
     */
    public PncpayEasyLockUnlockSuccessBinding binding;
    /**
     * Stays null unless the flow data is a PncpayPaymentDetails; while null, the message keeps the
     * layout's own text.
     */
    public PncpayPaymentCard                  selectedPaymentCard;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_easy_lock_unlock_success_title).toUpperCase();
    }

    @Override
    public void onCreateView( LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState ) {
        // Inflated without attaching to the container; the root is handed to the base page through
        // pageView instead.
        binding = PncpayEasyLockUnlockSuccessBinding.inflateWithParent( LayoutInflater.from( getContext() ), container, false );
        pageView = binding.getRoot();
        // Marks the message as a heading for accessibility services such as screen readers.
        ViewCompat.setAccessibilityHeading( binding.successMessage, true );

        binding.okButton.setOnClickListener( v -> onContinueClicked( v ) );
        // Runs again in onAnimationPrepared, so a card read here is refreshed from the flow data
        // current at that point.
        loadSelectedPaymentCard();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onAnimationPrepared( @Nullable PageData pageData, boolean animated ) {
        super.onAnimationPrepared( pageData, animated );
        // Reloading right before the message is shown makes the label use the latest flow data.
        loadSelectedPaymentCard();
        showUnlockSuccessMessage();
    }

    private void onContinueClicked( View v ) {
        navigateToNextStep();
    }

    private void loadSelectedPaymentCard() {
        // instanceof is also false for null flow data, and in that case any card read earlier is
        // kept.
        if ( getFlowData() instanceof PncpayPaymentDetails ) {
            this.selectedPaymentCard = ( (PncpayPaymentDetails) this.getFlowData() ).getSelectedPaymentCard();
        }
    }

    private void showUnlockSuccessMessage() {

        if ( selectedPaymentCard != null ) {
            // Swaps the placeholder text inside the message template for the formatted account
            // label, passing 24, false and false to the formatter as they are; getActivity() is
            // used for the placeholder, so the fragment must be attached.
            binding.successMessage.setText( getContext().getString( R.string.pncpay_easy_lock_unlock_success_msg1 )
                                                        .replace( getActivity().getString( R.string.pncpay_easy_lock_placeholder_card_detail ),
                                                                  AccountLabelFormatter.format( getContext(),
                                                                                                selectedPaymentCard.accountName,
                                                                                                selectedPaymentCard.last4Digits,
                                                                                                24,
                                                                                                false,
                                                                                                false ) ) );
        }
    }

    public void navigateToNextStep() {
        final PncpayFlowNavigator.FlowBuilder flowBuilder;
        // Both branches start a new task; only the checklist path posts the string event to the
        // default EventBus for its subscribers and sets the count to 3.
        if ( PncpayOnboadringStatusKt.isNavigatingFromChecklistScreen() ) {
            EventBus.getDefault().post( "CREDIT_CARD_ACTIVATE" );
            flowBuilder = PncpayFlowNavigator.getInstance().newFlowBuilder().useNewTask().setCount( 3 );
        }
        else {
            flowBuilder = PncpayFlowNavigator.getInstance().newFlowBuilder().useNewTask();
        }
        flowBuilder.show();
    }
}
