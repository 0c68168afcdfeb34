/*
 * Shows the Zelle processing screen for one transaction: the amount line, the recipient's initials
 * or business image, and rings whose visibility reflects whether the recipient is Zelle ready. The
 * presenter stored through setPresenter drives it: showTransactionData fills the screen,
 * setLoading starts or stops the ring animation, and the dialog methods handle duplicate payments,
 * support calls and errors. Dialog buttons and results leave the screen through NavigationEngine,
 * going back to the amount page, landing or hub, or forward to a confirmation page chosen by
 * whether the transaction is a split. setLoading reads the ring visibilities that
 * showTransactionData set.
 */
package SelvoFen.zelle7;

import SelvoFen.features.FeatureFlag;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.StringRes;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.analytics.ZelleDeeplink;
import SelvoFen.binding3.ZelleProcessingPaymentBinding;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.animation.AnimationEndListener;
import SelvoFen.zelle3.ZelleEnterAmountPageController;
import SelvoFen.zelle8.ZelleEligibility;
import SelvoFen.zelle15.ZelleHubFragment;
import SelvoFen.ZelleSplit.SplitConfirmationFragment;
import SelvoFen.zelle.confirmation.ZelleConfirmationFragment;
import SelvoFen.zelle.landing.ZelleLandingFragment;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import java.util.StringTokenizer;

public class ZelleEntryView extends ConstraintLayout implements
                                                     ZelleProcessContract.ZelleProcessView {

    public ZelleProcessContract.Presenter presenter;
    public ZelleProcessingPaymentBinding binding;
    /**
     * Format string read from resources each time a split transaction is shown.
     */
    public String splitAmountText;
    public String lastText;
    /**
     * Read from resources in showSummary right before the warning text is formatted.
     */
    public String duplicatePaymentMessage;

    public ZelleEntryView(Context context) {
        super(context);
        initBinding();
    }

    public ZelleEntryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public ZelleEntryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    /**
     * Each constructor inflates the same layout attached to this view, so binding is ready before
     * any presenter call.
     */
    private void initBinding() {
        binding =
                ZelleProcessingPaymentBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    @Override
    public void setPresenter(@Nonnull ZelleProcessContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Splits (type "SPLIT" in any case) show the split amount and a people count with no initials
     * or ready badge; other types show the recipient, the ready badge and the rings.
     */
    @Override
    public void showTransactionData(@Nonnull ZelleTransactionData transactionData) {
        int visibility;
        String transactionType = transactionData.getTransactionType();
        String amount = ModelViewUtil.formatBalanceCurrency(transactionData.getTransferAmount());
        boolean showImageForBusiness = false;
        // Initials start visible; each branch below settles their final state.
        binding.zelleProcessingInitials.setVisibility(View.VISIBLE);
        if ("SPLIT".equalsIgnoreCase(transactionType)) {
            splitAmountText = getContext().getString(R.string.zelle_process_split_payment_amount);
            binding.zelleProcessingAmount.setText(String.format(splitAmountText, amount));
            binding.zelleProcessingZelleReadyIcon.setVisibility(View.GONE);
            binding.zelleProcessingInitials.setText(null);
            binding.zelleProcessingInitials.setVisibility(View.GONE);
            binding.zelleProcessingInitialsLayout.setVisibility(View.VISIBLE);
            String split;
            if (transactionData.isComingHereForZelleGroupSplit() &&
              transactionData.getSplitGroupRecipientList() != null) {
                // The count adds one to the recipient list size; three group recipients give 4.
                // The group list is used only when the group-split flag is set and the list is
                // non-null, otherwise the split recipient list is used.
                split = String.format(getContext().getString(R.string.zelle_review_with_people), transactionData.getSplitGroupRecipientList().size() + 1);
                binding.toZelleName.setText(split);
            } else {
                split = String.format(getContext().getString(R.string.zelle_review_with_people), transactionData.getSplitRecipientList().size() + 1);
                binding.toZelleName.setText(split);
            }
        } else {
            boolean isZelleReady;
            // With READY_BADGE on, readiness comes from the recipient's ready flag; with it off,
            // from whether the recipient's token is active.
            if (FeatureFlag.READY_BADGE.isEnabled()) {
                isZelleReady = FeatureFlag.READY_BADGE.isEnabled() && transactionData.getRecipient().isZelleReadyRecipient();
            } else {
                isZelleReady = transactionData.getRecipient().token().isActive();
            }
            // Business profiles get the business image in place of initials.
            if (transactionData.getRecipient().token().isProfileTypeBusiness())
            {
                showImageForBusiness = true;
            }

            if(showImageForBusiness)
            {
                binding.zelleProcessingInitials.setVisibility(View.GONE);
                binding.zelleProcessingBusinessImage.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.zelleProcessingBusinessImage.setVisibility(View.GONE);
                binding.zelleProcessingInitials.setVisibility(View.VISIBLE);
                binding.zelleProcessingInitials.setText(transactionData.getRecipientInitials());
            }
            binding.zelleProcessingInitialsLayout.setVisibility(View.GONE);

            // "SEND" is matched exactly; any other type, in any case, gets the request wording.
            if("SEND".equals(transactionType)){
                binding.zelleProcessingAmount.setText(String.format(getContext().getString(
                        R.string.zelle_process_payment_amount), amount));
            }else{
                binding.zelleProcessingAmount.setText(String.format(getContext().getString(
                        R.string.zelle_process_request_payment_amount), amount));
            }

            binding.toZelleName.setText(getReviewText(transactionData, transactionType));
            String enrolledAsName = transactionData.getEnrolledAsName();
            // An empty enrolled-as name hides the line; otherwise only its text is set, so its
            // visibility stays as the layout or an earlier call left it.
            if (enrolledAsName.isEmpty()) {
                binding.zelleProcessingEnrolledAs.setVisibility(View.GONE);
            } else {
                binding.zelleProcessingEnrolledAs.setText(String.format(getContext().getString(
                        R.string.zelle_enter_amount_enrolled_as),
                        enrolledAsName));
            }

            binding.zelleProcessingZelleReadyIcon.setImageResource(R.drawable.ic_zelle_ready_badge_blue);
            binding.zelleProcessingZelleReadyIcon.setVisibility(isZelleReady ? View.VISIBLE : View.GONE);

            // Ready recipients show the outer and middle rings and hide the unregistered inner
            // ring, others the reverse; INVISIBLE keeps each ring's layout space, and setLoading
            // chooses its animation from these visibilities.
            binding.innerRingUnReg.setVisibility(isZelleReady ? View.INVISIBLE : View.VISIBLE);
            binding.outerRing.setVisibility(isZelleReady ? View.VISIBLE : View.INVISIBLE);
            View imageView = binding.middleRing;
            if (!isZelleReady) {
                visibility = View.INVISIBLE;
            } else {
                visibility = View.VISIBLE;
            }
            imageView.setVisibility(visibility);
        }
    }

    /**
     * Uses the "to" wording for "SEND" and "from" for any other type, both formatted with first
     * name then last name.
     */
    public final String getReviewText(@Nonnull ZelleTransactionData td, String transactionType) {
        return "SEND".equals(transactionType) ? String.format(getContext().getString(R.string.zelle_review_to),
                                                              td.getRecipientFirstName(),
                                                              td.getRecipientLastName())
                                              : String.format(getContext().getString(R.string
                                                                                               .zelle_review_from),
                                                              td.getRecipientFirstName(),
                                                              td.getRecipientLastName());
    }

    /**
     * Records the duplicate warning action, then shows a dialog built from first name, last name
     * and formatted amount. Continue marks the data as an override and returns it to the
     * presenter; Back goes to the amount entry page with the same data.
     */
    @Override
    public void showSummary(@Nonnull ZelleTransactionData transactionData) {
            sendAnalyticsEvent();
            duplicatePaymentMessage = getContext().getString(R.string.zelle_duplicate_payment_message);
            String message = String.format(duplicatePaymentMessage,
                                           transactionData.getRecipientFirstName(),
                                           transactionData.getRecipientLastName(),
                                           ModelViewUtil.formatBalanceCurrency(
                                                           transactionData.getTransferAmount()));
            new GenericDialog.Builder(getContext()).setMessageText(message)
                                                   .setPositiveButton(R.string.continue_button,
                                                       dialog -> confirmDuplicatePayment(transactionData, dialog))
                                                   .setNegativeButton(R.string.back,
                                                       dialog -> goBackToReview(transactionData, dialog))
                                                   .setDialogType(1)
                                                   .show();
    }

    @Override
    public void showDialog(@StringRes int title, @StringRes int message,
                           GenericDialog.PositiveButtonListener positiveButton,
                           GenericDialog.NegativeButtonListener negativeButton) {

        // Keeps the last word of the message that looks like a phone number
        StringTokenizer text = new StringTokenizer(getContext().getString(message));
        String phoneNumber = "";
        // Tokens are split on whitespace; each token's digitsOnly form is tested against a
        // ten-digit pattern with optional +1 and separators. The original token, punctuation
        // included, is kept, a later match replaces an earlier one, and with no match the number
        // stays empty.
        while (text.hasMoreTokens()) {
            String phoneString = text.nextToken();
            if (TextFormatter.digitsOnly(phoneString).matches("^\\+?1?[-.\\s]?\\(?([0-9]{3})\\)?[-.\\s]?([0-9]{3})[-.\\s]?([0-9]{4})$"))
                phoneNumber = phoneString;

        }
        // Copied into a final local because the lambda below can only capture effectively final
        // variables.
        String finalPhoneNumber = phoneNumber;

            // The "maybe later" button runs the caller's listener; the other button dials the
            // number found above.
            new GenericDialog.Builder(getContext()).setTitle(title)
                                                   .setMessage(message)
                                                   .setDialogType(1)
                                                   .setPositiveButton(R.string.maybe_later, positiveButton)
                                                   .setNegativeButton(R.string.call_pnc_positive_button,
                                                       dialog-> callSupport(finalPhoneNumber, dialog))
                                                   .show();
    }

    /**
     * Dismisses, navigates back to the landing page, then dials; the view's context must be an
     * Activity or the cast throws ClassCastException.
     */
    public final void callSupport(String phoneNumber, GenericDialog dialog){
        dialog.dismiss();
        NavigationEngine.newAction().asBackward().withToPageControllerClass(ZelleLandingFragment.class)
                .navigate();
        PhoneUtils.dialNumber((Activity) getContext(), phoneNumber);
    }

    @Override
    public void showError(@StringRes int title, String message) {
        // The only button is OK, which navigates back to the hub screen.
        new GenericDialog.Builder(getContext()).setTitle(title)
                .setMessageText(message)
                .setDialogType(1)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.ok,
                        dialog -> openHomeScreen(dialog))
                .show();
    }

    /**
     * Splits go to the split confirmation page with the eligibility as payment state; others go to
     * the standard confirmation page with it as pending page data and concurrent navigation
     * allowed. pendingPage may be null and is passed on unchanged.
     */
    @Override
    public void showTransactionWithActions(@Nonnull ZelleTransactionData transactionData,
                                           @Nullable ZelleEligibility pendingPage) {
        BasePage confirmationView;
        NavigationEngine.NavigationAction navigationAction;
        if (transactionData.isTransactionSplit()) {
            confirmationView = PluginRegistry.getPlugin(SplitConfirmationFragment.class);
            ((SplitConfirmationFragment) confirmationView).setPaymentState(pendingPage);
            navigationAction = NavigationEngine.newAction();
        } else {
            confirmationView = PluginRegistry.getPlugin(ZelleConfirmationFragment.class);
            ((ZelleConfirmationFragment) confirmationView).setPendingPageData(pendingPage);
            navigationAction = NavigationEngine.newAction().setAllowConcurrent(true);
        }
        navigationAction.asForward()
                .withToPageController(confirmationView)
                .withPageData(transactionData)
                .navigate();
    }

    @Override
    public String getString(int id, Object... formatArgs) {
        return ViewHelper.getString10(this, id, formatArgs);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // New fade-out animations, from full to zero alpha, are built on every call.
        AlphaAnimation outerRingAnimation = new AlphaAnimation(1.0F, 0.0F);
        AlphaAnimation middleRingAnimation = new AlphaAnimation(1.0F, 0.0F);
        AlphaAnimation innerRingAnimation = new AlphaAnimation(1.0F, 0.0F);
        Animation innerRingUnregAnimation = new AlphaAnimation(1.0F, 0.0F);

        if (isLoading) {
            // The outer ring waits 600 ms and fades over 600 ms, ending at 1200 ms; the middle and
            // inner rings wait 300 ms and end at 900 ms, so the outer ring fades last.
            outerRingAnimation.setDuration(600L);
            outerRingAnimation.setStartOffset(600L);
            middleRingAnimation.setDuration(600L);
            middleRingAnimation.setStartOffset(300L);
            innerRingAnimation.setDuration(600L);
            innerRingAnimation.setStartOffset(300L);
            innerRingUnregAnimation.setDuration(600L);
            innerRingUnregAnimation.setStartOffset(300L);

            if (binding.outerRing.getVisibility() == VISIBLE) {
                // When the outer ring's fade ends, all three restart, so the cycle repeats every
                // 1200 ms until setLoading(false) removes the listener.
                outerRingAnimation.setAnimationListener(new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.outerRing.startAnimation(outerRingAnimation);
                        binding.middleRing.startAnimation(middleRingAnimation);
                        binding.innerRing.startAnimation(innerRingAnimation);
                    }
                });
                binding.outerRing.startAnimation(outerRingAnimation);
                binding.middleRing.startAnimation(middleRingAnimation);
                binding.innerRing.startAnimation(innerRingAnimation);
            }
            // For a recipient that is not ready, the inner and unregistered rings share one
            // animation and restart together each time it ends.
            if (binding.innerRingUnReg.getVisibility() == VISIBLE) {
                innerRingAnimation.setAnimationListener(new AnimationEndListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        binding.innerRing.startAnimation(innerRingAnimation);
                        binding.innerRingUnReg.startAnimation(innerRingAnimation);
                    }
                });
                binding.innerRing.startAnimation(innerRingAnimation);
                binding.innerRingUnReg.startAnimation(innerRingAnimation);
            }
        } else {
            outerRingAnimation.cancel();
            middleRingAnimation.cancel();
            innerRingAnimation.cancel();
            innerRingUnregAnimation.cancel();
            // The running animations are the ones attached to each ring, so each ring is stopped
            // through its own attached animation.
            stopRingAnimation(binding.outerRing);
            stopRingAnimation(binding.middleRing);
            stopRingAnimation(binding.innerRing);
            stopRingAnimation(binding.innerRingUnReg);
        }
    }

    /**
     * The listener is removed first because clearing the animation ends it, and the end callback
     * would otherwise start the loop again.
     */
    private void stopRingAnimation(View ring) {
        Animation animation = ring.getAnimation();
        if (animation != null) {
            animation.setAnimationListener(null);
        }
        ring.clearAnimation();
    }

    /**
     * Navigates back to the amount entry page, carrying the same transaction data.
     */
    public static void goBackToReview(ZelleTransactionData transactionData, GenericDialog dialog) {
        NavigationEngine.newAction()
                        .asBackward()
                        .withToPageControllerClass(ZelleEnterAmountPageController.class)
                        .withPageData(transactionData)
                        .navigate();
    }

    /**
     * Navigates back to the Zelle hub page.
     */
    public static void openHomeScreen(GenericDialog dialog) {
        NavigationEngine.newAction()
                .asBackward()
                .withToPageControllerClass(ZelleHubFragment.class)
                .navigate();
    }

    /**
     * Flags the data to override the duplicate check and hands it back to the presenter.
     */
    public final void confirmDuplicatePayment(@Nonnull ZelleTransactionData transactionData,
                                         GenericDialog dialog) {
        transactionData.setOverrideDuplicatePayment(true);
        presenter.setTransactionData(transactionData);
    }

    public final void sendAnalyticsEvent() {
        AdobeAnalytics.trackAction(ZelleDeeplink.duplicatePaymentWarning(null));
    }
}
