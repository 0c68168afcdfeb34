/*
 * Builds and drives the card payment review layout for the page that hosts it. The constructor
 * inflates the layout and wires the cancel button to the listener's back handler. bindPaymentData
 * then fills the detail rows, picks the instruction text and wires the edit and confirm actions.
 * Both disclaimer methods open the same bottom-sheet dialog with different message text. The
 * dialog callback passes the clicked view as a checkbox to a consumer that sets the checkbox state
 * and runs the page's dismiss action, logging any error instead of throwing.
 */
package SelvoFen.paymentreview;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import SelvoFen.binding3.GlobalReviewPageBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.utilities.PaymentDetailRows;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.widgets.BottomSheetDialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;
import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;
import com.sytarix.mbl.functionality.ux.account.cca.ui.confirmation.CcaConfirmationFragment;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public class CcaReviewView implements CcaReviewContract.View2 {

    public final Context                             context;
    public final CcaReviewContract.Listener      listener;

    public ViewGroup                                       rootView;
    public GlobalReviewPageBinding binding;

    public CcaReviewView( Context context,
                          ViewGroup parent,
                          CcaReviewContract.Listener listener ) {
        this.context = context;
        this.listener = listener;
        LayoutInflater layoutInflater = LayoutInflater.from( context );
        // Inflated without attaching to the parent; the host page gets the root through getView.
        this.binding = GlobalReviewPageBinding.inflateWithParent( layoutInflater, parent, false );
        this.rootView = binding.getRoot();
        binding.tooltipLayout.tooltipText.setImportantForAccessibility(
                View.IMPORTANT_FOR_ACCESSIBILITY_YES );
        // The cancel button reports back to the listener, which on the review page navigates back.
        binding.reviewButtonBar.getNegativeButton().
                setOnClickListener( view -> onCancelClicked( listener, view ) );
        binding.tooltipLayout.tooltipIcon.setVisibility( View.GONE );
        binding.disclaimerText.setText( R.string.disclaimer_text );
        binding.tooltipLayout.tooltipText.setText( R.string.review_transfer_details );
    }

    public static void onCancelClicked( CcaReviewContract.Listener listener, View v ) {
        listener.onBack();
    }

    public static void openConfirmation( CcaMakePaymentPageData transferDetails, View view ) {
        NavigationEngine.newAction()
                        .withHubPage()
                        .toPage( CcaConfirmationFragment.class )
                        .withSwap( true )
                        .withData( transferDetails )
                        .navigate();
    }

    @Override
    public void showDisclaimer( @NonNull CcaMakePaymentPageData arg, boolean checkPreferences,
                                Action dismissClosure ) {
        showDisclaimerDialog( R.string.transfer_disclaimer_txt, context,
                              checkPreferences, ( btn ) -> onDisclaimerAccepted( dismissClosure, btn )
                            );
    }

    @Override
    public void bindPaymentData( @NonNull CcaMakePaymentPageData transferDetails ) {
        binding.disclaimerView.setVisibility( View.VISIBLE );
        // The disclaimer area acts as the edit trigger: a click hands the same payment data back
        // to the listener, which reopens the matching disclaimer in edit mode.
        binding.disclaimerView.setOnClickListener( view -> onEditClicked( transferDetails, view ) );
        if ( transferDetails.isOneTimePaymentToday() ) {
            binding.instructionalText
                    .setText( R.string.transfer_review_instruction_text );
        } else {
            // For any payment that is not a one-time payment today, the tooltip text is hidden.
            // The other branch never makes it visible again, so a later bind with one-time data
            // leaves it hidden.
            binding.tooltipLayout.tooltipText.setVisibility( View.GONE );
            binding.instructionalText
                    .setText( R.string.xt_new_transfer_edit_instruction );
        }

        List<TransferDetailCardView.DetailRow> details =
                PaymentDetailRows.buildPaymentDetailRows( transferDetails, context );
        // Clearing first keeps rows from piling up when data is bound again, as happens on each
        // animation.
        binding.reviewContents.removeAllViews();
        binding.reviewContents.setUpTransferView( details );
        // Confirm navigates to the confirmation screen with the same data, swapping out the
        // current page. The click listener is replaced on each bind, so it always uses the latest
        // data.
        binding.reviewButtonBar.getPositiveButton()
               .setOnClickListener( view -> openConfirmation( transferDetails, view ) );
    }

    @Override
    public void showOneTimeDisclaimer( @NonNull CcaMakePaymentPageData arg, boolean checkPreferences,
                                       Action dismissClosure ) {
        showDisclaimerDialog( R.string.cca_disclaimer_message_one_time_payment, context,
                              checkPreferences,
                              ( btn ) -> onOneTimeDisclaimerAccepted( dismissClosure, btn ) );
    }

    @Override
    public ViewGroup getView() {
        return rootView;
    }

    public final void onEditClicked( CcaMakePaymentPageData transferDetails, View view ) {
        listener.onEditRequested( transferDetails );
    }

    public final void onOneTimeDisclaimerAccepted( Action dismissClosure, AppCompatCheckBoxA11y checkBox )
            throws Throwable {
        applyDisclaimerChoice( AppPreferences.isCcaOneTimePaymentPageVisited(), dismissClosure,
                               checkBox );
    }

    public final void onDisclaimerAccepted( Action dismissClosure, AppCompatCheckBoxA11y checkBox )
            throws Throwable {
        applyDisclaimerChoice( AppPreferences.isCcaRecurringPaymentPageVisited(), dismissClosure,
                               checkBox );
    }

    /**
     * showDisclaimer is the stored preference, read before the action runs, so the checkbox is
     * checked when the preference was false. Example: a false preference gives a checked box, and
     * then the page action flips the preference to true. Errors from the action are logged, not
     * rethrown.
     */
    public final void applyDisclaimerChoice( boolean showDisclaimer,
                                             Action dismissClosure,
                                             AppCompatCheckBox checkBox ) throws Exception {
        checkBox.setChecked( !showDisclaimer );
        try {
            dismissClosure.run();
        } catch ( Throwable t ) {
            UndeliverableErrorLogger.logUndeliverable( t );
        }
    }

    public final void showDisclaimerDialog( @StringRes int disclaimerText, @NonNull Context context,
                                            boolean checkPreferences,
                                            Consumer<AppCompatCheckBoxA11y> consumer ) {
        // checkPreferences is passed through to the dialog, along with the shared title and
        // secondary message.
        BottomSheetDialogs.showDepositServicesDialog( context, R.string.cca_disclaimer_title,
                                                      disclaimerText,
                                                      R.string.cca_disclaimer_secondary_message,
                                                      true, checkPreferences, null,
                                                      view -> invokeConsumer( consumer, view ) );
    }

    /**
     * If the view is not the accessible checkbox type, the cast fails. That error, like any error
     * thrown by the consumer, is logged, and a failure while logging is logged once more.
     */
    public static void invokeConsumer( Consumer<AppCompatCheckBoxA11y> consumer, View view ) {
        try {
            consumer.accept( ( AppCompatCheckBoxA11y ) view );
        } catch ( Throwable e ) {

            try {
                UndeliverableErrorLogger.logUndeliverable( e );
            } catch ( Throwable throwable ) {
                UndeliverableErrorLogger.logUndeliverable( throwable );
            }
        }
    }
}
