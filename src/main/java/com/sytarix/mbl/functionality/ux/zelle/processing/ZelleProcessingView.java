/*
 * Shows the in-progress state of a payment or request while its submission runs, then routes the
 * user onward. showTransaction fills in the amount, the counterpart and the initials from a
 * Transaction, and setLoading starts or stops a looping pulse on two rings. Results arrive through
 * the other View2 methods: showConfirmation moves forward to a confirmation screen, showError
 * returns to the hub, and showDuplicatePaymentDialog lets the user resubmit through the presenter
 * or go back to the amount screen. setPresenter must be called before that Continue button is
 * used.
 */
package com.sytarix.mbl.functionality.ux.zelle.processing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.j.a.e;
import com.j.a.t;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.PendingRequestEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.services.core.callbacks.ServiceCallback;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.util.animation.AnimationEndListener;
import com.sytarix.mbl.framework.ux.components.CircularImageView;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.common.ServiceError;
import SelvoFen.util.CurrencyFormatter;
import com.sytarix.mbl.functionality.common.zelle.Transaction;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.ux.zelle.amount.ZelleAmountScreen;
import com.sytarix.mbl.functionality.ux.zelle.confirmation.ZelleConfirmationScreen;
import com.sytarix.mbl.functionality.ux.zelle.confirmation.split.ZelleSplitConfirmationScreen;
import com.sytarix.mbl.functionality.ux.zelle.hub.ZelleHubController;

public class ZelleProcessingView extends LinearLayout implements ContextColorCompat.View2 {

    @BindView(R.id.zelle_processing_amount)
    TextView processing_amount;

    @BindView(R.id.to_zelle_name)
    TextView zelleGroupOrRecipientNameView;

    @BindView(R.id.zelle_processing_initials)
    TextView initials;

    @BindView(R.id.middle_ring)
    TextView middleRing;

    @BindView(R.id.outer_ring)
    TextView outerRing;

    @BindView(R.id.zelle_processing_group_image_view)
    CircularImageView groupIconImageView;

    @BindString(R.string.zelle_process_payment_amount)
    String sendAmountString;

    @BindString(R.string.zelle_process_request_payment_amount)
    String requestAmountString;

    @BindString(R.string.zelle_process_split_payment_amount)
    String splittingAmountString;

    @BindString(R.string.zelle_duplicate_payment_message)
    String duplicatePaymentString;

    @BindString(R.string.zelle_review_with_people)
    String reviewWithPeople;

    @BindString(R.string.zelle_review_with_group)
    String reviewWithGroup;

    @BindString(R.string.zelle_review_to)
    String zelleReviewTo;

    @BindString(R.string.zelle_review_from)
    String zelleReviewFrom;

    @BindString(R.string.zelle_group_default_pound_string_text)
    String poundStringText;

    /**
     * These are held in fields so that setLoading(false) can cancel the same animations that
     * setLoading(true) started; both are null until loading first starts.
     */
    protected AlphaAnimation outerRingAnimation;
    protected AlphaAnimation middleRingAnimation;
    private ContextColorCompat.Presenter presenter;

    public ZelleProcessingView(final Context context) {
        super(context);
        init();
    }

    /**
     * SEND uses the 'to' template, and every other type, including a lower-case send, uses the
     * 'from' template; both templates receive the recipient name and then the contact.
     */
    private String formatReviewText(final Transaction transaction, final String type) {
        String reviewText;

        if ("SEND".equals(type)) {
            reviewText = String.format(zelleReviewTo, transaction.getRecipientName(), transaction.getRecipientContact());
        } else {
            reviewText = String.format(zelleReviewFrom, transaction.getRecipientName(), transaction.getRecipientContact());
        }

        return reviewText;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_processing_payment, this);
        ButterKnife.bind(this);
    }

    private void clearPendingRequest() {
        AnalyticsTracker.track(PendingRequestEvents.setPendingRequest(null));
    }

    private static void goToHub() {
        Navigator.getInstance().back().to(ZelleHubController.class).go();
    }

    /**
     * The transaction is handed to the amount screen along with the back navigation.
     */
    private static void goToAmount(final Transaction transaction) {
        Navigator.getInstance().back().to(ZelleAmountScreen.class).with(transaction).go();
    }

    /**
     * The duplicate flag is set before resubmitting, so the presenter receives a transaction that
     * is already marked as confirmed; presenter must have been set through setPresenter, or this
     * throws NullPointerException.
     */
    private void confirmPayment(final Transaction transaction) {
        transaction.setDuplicateConfirmed(true);
        presenter.submitPayment(transaction);
    }

    @Override
    public void showErrorDialog(final int titleRes, final int msgRes, final Dialog2.NegativeListener negativeListener) {
        final ServiceError serviceError = ServiceError.create("", getContext().getString(msgRes));
        ErrorDialogs.show(getContext(), serviceError, titleRes, negativeListener);
    }

    @Override
    public void showTransaction(final Transaction transaction) {
        final String zelleTransactionType = transaction.getTransactionType();
        String formattedAmount = CurrencyFormatter.formatAmount(transaction.getAmount());

        // Reset first: the group image starts hidden and the initials visible, so a view that
        // showed a group image earlier does not keep it for this transaction.
        groupIconImageView.setVisibility(GONE);
        initials.setVisibility(VISIBLE);

        // SPLIT is matched ignoring case, while the SEND test below is exact; any type other than
        // SPLIT or SEND takes the request-amount wording.
        if ("SPLIT".equalsIgnoreCase(zelleTransactionType)) {
            processing_amount.setText(String.format(splittingAmountString, formattedAmount));

            if (transaction.hasGroup()) {
                initials.setText(PhoneFormatter.getInitials(transaction.getGroupName(), poundStringText));
                if (transaction.getGroupImageId() != null) {
                    String imageUrl = "https://mobile.bank.example/zelle/groups/" + transaction.getGroupImageId();
                    // When the callback's a method runs, the image view is shown and the initials
                    // are hidden; b does nothing, so the initials made from the group name stay
                    // visible.
                    t.a(getContext()).a(imageUrl).a(groupIconImageView, new e() {
                        @Override
                        public void a() {
                            groupIconImageView.setVisibility(VISIBLE);
                            initials.setVisibility(GONE);
                        }

                        @Override
                        public void b() {
                            //If we fail to load the image just use the default #
                        }
                    });
                }
                zelleGroupOrRecipientNameView.setText(String.format(reviewWithGroup, transaction.getGroupName()));
            } else {
                // A split without a group has no initials, and the line shows the recipient count
                // instead; for example, three recipients format reviewWithPeople with 3.
                initials.setText(null);
                zelleGroupOrRecipientNameView.setText(String.format(reviewWithPeople, transaction.getRecipients().size()));
            }
        } else {
            // Single-recipient path: the initials come from the transaction, and the amount
            // template is chosen by type.
            initials.setText(transaction.getRecipientInitials());
            processing_amount.setText(String.format(
                    "SEND".equals(zelleTransactionType) ? sendAmountString : requestAmountString, formattedAmount));
            zelleGroupOrRecipientNameView.setText(formatReviewText(transaction, zelleTransactionType));
        }
    }

    @Override
    public void showConfirmation(final Transaction transaction, final ServiceCallback serviceCallback) {
        Navigator.NavigationListener navigationListener;

        // A split confirmation is built as an instance so the service callback can be attached
        // before it is shown; the single confirmation is opened by class and does not receive the
        // callback.
        if (transaction.isSplit()) {
            ZelleSplitConfirmationScreen splitConfirmationScreen = ControllerFactory.create(ZelleSplitConfirmationScreen.class);
            splitConfirmationScreen.setServiceCallback(serviceCallback);
            navigationListener = Navigator.getInstance().forward().show(splitConfirmationScreen);
        } else {
            navigationListener = Navigator.getInstance().forward().to(ZelleConfirmationScreen.class);
        }

        navigationListener.with(transaction).go();
    }

    @Override
    public void showError(final ServiceError error) {
        // The listener passed here sends the user back to the hub.
        ErrorDialogs.show(getContext(), error, R.string.zelle_submit_payment_error_title, () -> goToHub());
    }

    @Override
    public void showDuplicatePaymentDialog(final Transaction transaction) {
        // The pending-request event, carrying null, is reported before the dialog appears,
        // whichever button is then chosen. Continue marks the transaction as a confirmed duplicate
        // and resubmits it; Back returns to the amount screen.
        clearPendingRequest();

        //Show a dialog to ask if the request should proceed
        new Dialog2.DialogBuilder(getContext()).setMessage(
                String.format(duplicatePaymentString, transaction.getRecipientName(), transaction.getRecipientContact(),
                        CurrencyFormatter.formatAmount(transaction.getAmount())))
                .setPositiveButton(R.string.continue_button, () -> confirmPayment(transaction))
                .setNegativeButton(R.string.back, () -> goToAmount(transaction))
                .setButtonAlignment(1).show();
    }

    @Override
    public void setLoading(final boolean loading) {
        if (loading) {
            // AlphaAnimation(1, 0) fades each ring from fully opaque to transparent, and new
            // instances are created on every start.
            outerRingAnimation = new AlphaAnimation(1, 0);
            middleRingAnimation = new AlphaAnimation(1, 0);

            // Within one cycle, the middle ring fades from 300 to 900 ms and the outer ring from
            // 600 to 1200 ms, so the rings fade in turn from the inside out.
            outerRingAnimation.setDuration(600);
            outerRingAnimation.setStartOffset(600);
            middleRingAnimation.setDuration(600);
            middleRingAnimation.setStartOffset(300);

            // When the outer ring, the later of the two, finishes, both rings restart, so the
            // pulse repeats every 1200 ms until it is cancelled.
            outerRingAnimation.setAnimationListener(new AnimationEndListener() {
                @Override
                public void onAnimationEnd(final Animation animation) {
                    middleRing.startAnimation(middleRingAnimation);
                    outerRing.startAnimation(outerRingAnimation);
                }
            });

            middleRing.startAnimation(middleRingAnimation);
            outerRing.startAnimation(outerRingAnimation);
        } else {
            if (outerRingAnimation != null && middleRingAnimation != null) {
                // The listener is removed before cancelling so that its end callback, which
                // restarts both rings, cannot run again.
                outerRingAnimation.setAnimationListener(null);
                outerRingAnimation.cancel();
                middleRingAnimation.cancel();
            }
        }
    }

    @Override
    public void setPresenter(final ContextColorCompat.Presenter presenter) {
        this.presenter = presenter;
    }
}
