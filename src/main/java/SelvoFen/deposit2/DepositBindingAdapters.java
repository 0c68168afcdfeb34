/*
 * Data binding adapters that format a deposit limit and set an error button's label and view
 * visibility from a DepositError. Layouts refer to each method by its attribute string. The two
 * visibility adapters are complementary, so for any error value exactly one of the paired views is
 * shown.
 */
package SelvoFen.deposit2;

import androidx.databinding.BindingAdapter;
import SelvoFen.RemoteDeposit.DepositError;

import android.view.View;
import android.widget.Button;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.LabeledTextView;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import java.math.BigDecimal;

/**
 * Binding adapters used by the XML layouts for the Mobile Deposit Capture module.
 */
public final class DepositBindingAdapters {

    @BindingAdapter( "setDepositLimitValue" )
    public static void setDepositLimitValue( LabeledTextView labeledTextView, BigDecimal value ) {

        // A null value leaves the previously shown value in place rather than clearing it.
        if( value != null ) {
            labeledTextView.setValue( ModelViewUtil.formatBalanceCurrency( value ) );
        }

    }

    @BindingAdapter( "setDepositErrorButtonText" )
    public static void setDepositErrorButtonText( Button button, DepositError error ) {
        if( error != null ) {
            int resId = R.string.back_to_deposit;

            // Duplicate-check and unclear-image errors ask for a retake. Every other error type
            // keeps back_to_deposit, and a null error clears the button text.
            if( error instanceof DepositError.DuplicateCheckError ||
                    error instanceof DepositError.ImagesNotClearError ) {
                resId = R.string.retake;
            }

            button.setText( resId );
        }
        else {
            button.setText( null );
        }
    }

    @BindingAdapter( "showOnDepositAmountError" )
    public static void showOnDepositAmountError( View v, DepositError error ) {
        final int vis = error instanceof DepositError.LimitExceededError ? View.VISIBLE : View.GONE;
        v.setVisibility( vis );
    }

    @BindingAdapter( "showOnDepositNonAmountError" )
    public static void showOnDepositNonAmountError( View v, DepositError error ) {
        // Example: a null error is not a LimitExceededError, so the non-amount view is VISIBLE and
        // the amount view is GONE.
        final int vis = error instanceof DepositError.LimitExceededError ? View.GONE : View.VISIBLE;
        v.setVisibility( vis );
    }
}
