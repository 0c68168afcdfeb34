/*
 * A custom ConstraintLayout that shows the confirmation screen after a money transfer or a money
 * request. It is the View side of ZelleConfirmationContract. The presenter supplies a
 * ZelleTransactionData to showTransaction, which fills the bound layout; user actions go back
 * through presenter.onDoneClicked and presenter.onSubmitClicked. When reward page data is present,
 * a redeem button opens a bottom sheet. Confirming in that sheet computes point strings and
 * submits them to the presenter. The two dialog fields keep the open bottom sheet and progress
 * dialog so later calls can dismiss them.
 */
package SelvoFen.zelle.confirmation;

import SelvoFen.analytics.ZelleDeeplink;
import SelvoFen.features.FeatureFlag;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.PhoneFormat;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.AttrRes;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import SelvoFen.survey.ForeSeeSurvey;
import SelvoFen.binding3.ZelleConfirmationBinding;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qualevik.fidosdklib.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sytarix.mbl.android.module.models.zelle.ZelleRecipientToken;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZellePointRewardsPageData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentResponse;

import java.math.BigDecimal;

public class ZelleConfirmationView extends ConstraintLayout
        implements ZelleConfirmationContract.View {
    /**
     * Last rewards bottom sheet shown, kept so resetView can dismiss it.
     */
    public BottomSheetDialog bottomDialog;
    /**
     * Progress dialog created by setLoading4(true) and cleared by setLoading4(false).
     */
    public GenericDialog loadingDialog;
    /**
     * Set through setPresenter; it must be set before the done button or the redemption confirm is
     * tapped, since both call it directly.
     */
    public ZelleConfirmationContract.Presenter presenter;

    /**
     * Created in initViews, which every constructor calls, so it is non-null once construction
     * ends.
     */
    public ZelleConfirmationBinding binding;

    public ZelleConfirmationView(@Nonnull Context context) {
        super(context);
        initViews();
    }

    public ZelleConfirmationView(@Nonnull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ZelleConfirmationView(@Nonnull Context context, @Nullable AttributeSet attrs,
                                 @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ZelleConfirmationView(@Nonnull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        // Inflates and attaches to this layout, making the view its own root.
        binding = ZelleConfirmationBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.allDoneButton.setOnClickListener(view -> onContinueClicked(view));
    }

    private void onContinueClicked(View view) {
        presenter.onDoneClicked();
    }

    /**
     * Only records the analytics action; the passed view is not used.
     */
    public static void onRedemptionDismissed(View view) {
        AdobeAnalytics.trackAction(ZelleDeeplink.redeemPointsNoThanks(null));
    }

    @Override
    public void showError(@Nonnull String message) {
        // The null listener means the OK button only closes the dialog, and with cancel and
        // outside-touch disabled, OK is the only way to dismiss it.
        new GenericDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showTransaction(ZelleTransactionData transactionData) {
        String recipientFirstName = transactionData.getRecipientFirstName();
        String recipientLastName = transactionData.getRecipientLastName();
        String confirmationCode;

        BigDecimal amount = transactionData.getTransferAmount();
        // Uses the recipient's own initials, falling back to the transaction-level initials when
        // those are blank, e.g. "  " becomes the value from getRecipientInitials().
        String initials = transactionData.getRecipient().initials();

        if (initials.trim().isEmpty()) {
            initials = transactionData.getRecipientInitials();
        }

        // The redeem button is only ever made visible here; the dialog it opens checks the reward
        // data again.
        if (transactionData.getZellePointRewardsPageData() != null) {
            binding.redeemCardPointsButton.setVisibility(View.VISIBLE);
            binding.redeemCardPointsButton.setOnClickListener(view ->
                    showRewardsRedemptionDialog(transactionData, view));
        }

        ZelleRecipientToken token = transactionData.getRecipient().token();
        // The ready-badge state needs both the feature flag and the recipient flag; it drives the
        // icon's content descriptions below.
        boolean isZelleReadyRecipient = FeatureFlag.READY_BADGE.isEnabled() && transactionData.getRecipient().isZelleReadyRecipient();
        int confirmationMessageResource;
        int bannerMessageResource;

        // Send and request transactions read instructions and confirmation code from different
        // payment data and use different message resources.
        if (transactionData.isTransactionSend()) {
            String deliveryInstructions = transactionData.getZelleSendPaymentData().getDeliveryInstructions();
            confirmationCode = transactionData.getZelleSendPaymentData().getConfirmationCode();
            // For an inactive token the instructions go into the unregistered text inside
            // deliveryInstructionsLayout, and the regular instructions view is hidden.
            if (!token.isActive()) {
                binding.deliveryInstructionsLayout.setVisibility(View.VISIBLE);
                binding.deliveryInstructions.setVisibility(View.GONE);
                binding.deliveryInstructionsUnregistered.setText(Html.fromHtml(deliveryInstructions));
            } else {
                binding.deliveryInstructions.setText(Html.fromHtml(deliveryInstructions));
            }
            confirmationMessageResource = com.sytarix.ecommerce.mobile.R.string.zelle_review_to;
            bannerMessageResource = com.sytarix.ecommerce.mobile.R.string.zelle_confirmation_sent;
        } else {
            String deliveryInstructions = transactionData.getZelleRequestPaymentData().getDeliveryInstructions();
            binding.deliveryInstructions.setText(Html.fromHtml(deliveryInstructions));

            ZelleRequestPaymentResponse.Body requestPaymentResponse;
            // The confirmation code comes from the first new request payment if any, else from the
            // first legacy response, else it is the empty string, which still fills the
            // confirmation template.
            if (transactionData.getZelleRequestPaymentData().getNewRequestPaymentList().size() > 0) {
                requestPaymentResponse = transactionData.getZelleRequestPaymentData().getNewRequestPaymentList().get(0);
                confirmationCode = requestPaymentResponse.getConfirmationNumber();
            } else if (transactionData.getZelleRequestPaymentData().getRequestPaymentResponses() != null
                    && !transactionData.getZelleRequestPaymentData().getRequestPaymentResponses().isEmpty()) {
                com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRequestPaymentResponse responseDataModel = transactionData.getZelleRequestPaymentData().getRequestPaymentResponses().get(0);
                confirmationCode = responseDataModel.confirmationNumber();
            } else {
                confirmationCode = "";
            }
            confirmationMessageResource = com.sytarix.ecommerce.mobile.R.string.zelle_review_from;
            bannerMessageResource = com.sytarix.ecommerce.mobile.R.string.zelle_confirmation_requested;
        }

        // Hidden for QR transactions, though the text is still set.
        binding.token.setVisibility(transactionData.isQRZelleTransaction() ? View.GONE : View.VISIBLE);
        // A token of type "Mobile" (any case) is shown in parenthesized phone format; any other
        // type, such as an email, is shown as stored.
        binding.token.setText(
                "Mobile".equalsIgnoreCase(token.type())
                        ? TextFormatter.formatPhone(token.token(), PhoneFormat.ParenFormat.INSTANCE)
                        : token.token()
        );

        // Both message resources are formatted with first and last name as arguments.
        binding.recipient.setText(
                getContext().getString(confirmationMessageResource, recipientFirstName, recipientLastName)
        );

        binding.amountSent.setText(getContext().getString(bannerMessageResource, ModelViewUtil.formatBalanceCurrency(amount)));

        // Business profiles show a centered briefcase image in place of initials, with a content
        // description chosen by ready-badge state; other profiles clear the image with resource 0
        // and show the initials text.
        if (token.isProfileTypeBusiness()) {
            binding.initialsImage.setImageResource(com.sytarix.ecommerce.mobile.R.drawable.ic_zelle_briefcase);
            binding.initialsImage.setScaleType(ImageView.ScaleType.CENTER);
            binding.initialsImage.setContentDescription(
                    getContext().getResources().getString(
                            isZelleReadyRecipient
                                    ? com.sytarix.ecommerce.mobile.R.string.zelle_ready_business_content_desc
                                    : com.sytarix.ecommerce.mobile.R.string.zelle_select_recipient_non_zelle_ready_business_talk)
            );
            binding.initialsText.setVisibility(View.GONE);
        } else {
            binding.initialsImage.setImageResource(0);
            binding.initialsText.setVisibility(View.VISIBLE);
            binding.initialsText.setText(initials);
            // The spoken description uses the transaction-level initials, not the
            // fallback-resolved value shown on screen.
            binding.initialsText.setContentDescription(
                    isZelleReadyRecipient
                            ? getContext().getResources().getString(com.sytarix.ecommerce.mobile.R.string.zelle_ready_with_initials_content_desc, transactionData.getRecipientInitials())
                            : transactionData.getRecipientInitials());
        }

        String enrolledAsName = transactionData.getEnrolledAsName();
        // The empty-name branch hides the label; the other branch only sets text and leaves
        // visibility as it is.
        if (enrolledAsName.isEmpty()) {
            binding.enrolledAs.setVisibility(View.GONE);
        } else {
            String enrolledAsFirstName = String.format(
                    getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_enter_amount_enrolled_as),
                    enrolledAsName);
            binding.enrolledAs.setText(enrolledAsFirstName);
        }

        binding.zelleReadyIcon.setVisibility(
                FeatureFlag.READY_BADGE.isEnabled()
                        && transactionData.getRecipient().isZelleReadyRecipient()
                        ? View.VISIBLE
                        : View.GONE);
        binding.zelleReadyIcon.setImageResource(com.sytarix.ecommerce.mobile.R.drawable.ic_zelle_ready_badge_big);

        if (transactionData.getMemo() != null && !transactionData.getMemo().isEmpty()) {
            binding.memo.setVisibility(View.VISIBLE);
            // The memo label starts the text and is also passed as the match argument to
            // boldMatch, followed by a newline and the memo.
            binding.memo.setText(
                    TextFormatter.boldMatch(
                            getContext().getResources().getString(com.sytarix.ecommerce.mobile.R.string.zelle_confirmation_memo)
                                    + '\n' + transactionData.getMemo(),
                            getContext().getResources().getString(com.sytarix.ecommerce.mobile.R.string.zelle_confirmation_memo)
                    )
            );
        } else {
            binding.memo.setVisibility(View.GONE);
        }

        binding.confirmationNumber.setText(
                getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_confirmation_number, confirmationCode));

        // Each call runs only one of the two: the one-time app review prompt or the survey
        // eligibility check.
        if (AppPreferences.showAppReviewDialogOnce()) {
            AppRaterPrompt.show(getContext());
        } else {
            ForeSeeSurvey.checkEligibility();
        }
    }

    @Override
    public void resetView() {
        // Only the rewards bottom sheet is closed; the loading dialog is left to setLoading4.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            bottomDialog.dismiss();
        }
    }

    @Override
    public String getString(int resId, Object... args) {
        return ViewHelper.getString10(this, resId, args);
    }

    /**
     * Analytics are tracked before submission. Both point values are truncated with longValue
     * before formatting, so 7500.9 becomes "7500". The strings are lowercased to match the
     * dialog's text. The view argument is not used.
     */
    public final void onPointsRedemptionConfirmed(
            BigDecimal requiredPoints,
            BigDecimal remainingPoints,
            ZelleTransactionData zelleTransactionData,
            ZellePointRewardsPageData zellePointRewardsPageData,
            View view) {
        AdobeAnalytics.trackAction(ZelleDeeplink.redeemPointsUsePoints(null));
        String requiredPointsString = ModelViewUtil.formatRewardsAmount(String.valueOf(requiredPoints.longValue()), "POINTS");
        String remainingPointsString = ModelViewUtil.formatRewardsAmount(String.valueOf(remainingPoints.longValue()), "POINTS");

        // The account id, display name and type all come from the selected account, which
        // showRewardsRedemptionDialog has checked is non-null.
        presenter.onSubmitClicked(
                zelleTransactionData,
                zelleTransactionData.getTransferAmount(),
                zellePointRewardsPageData.getRewardAccountId(),
                zelleTransactionData.getSelectedZelleAccount().id(),
                zelleTransactionData.getSelectedZelleAccount().zelleDisplayName(),
                zelleTransactionData.getSelectedZelleAccount().accountType(),
                requiredPointsString.toLowerCase(),
                remainingPointsString.toLowerCase());
    }

    public final void showRewardsRedemptionDialog(
            ZelleTransactionData zelleTransactionData,
            View view
    ) {
        // The choice action is tracked even when the checks below fail and no dialog appears.
        AdobeAnalytics.trackAction(ZelleDeeplink.redeemPointsChoice(null));
        ZellePointRewardsPageData zellePointRewardsPageData = zelleTransactionData.getZellePointRewardsPageData();

        // The dialog needs required points, total points, reward account id and a selected account
        // with a display name; if any is null nothing more happens.
        if (
                zellePointRewardsPageData != null
                        && zellePointRewardsPageData.getRequiredPoints() != null
                        && zellePointRewardsPageData.getTotalPoints() != null
                        && zellePointRewardsPageData.getRewardAccountId() != null
                        && zelleTransactionData.getSelectedZelleAccount() != null
                        && zelleTransactionData.getSelectedZelleAccount().zelleDisplayName() != null
        ) {
            // Example: required 2500.00 and total 10000.0 strip to 2.5E+3 and 1E+4. toPlainString
            // gives "2500" and "10000", and the deduction gives 7.5E+3. That deducted value goes
            // only to the confirm callback, while the message shows the undeducted total.
            BigDecimal requiredPointsBigDecimalStripped = zellePointRewardsPageData.getRequiredPoints().stripTrailingZeros();
            BigDecimal remainingPointsEntered = zellePointRewardsPageData.getTotalPoints().stripTrailingZeros();
            BigDecimal remainingPointsAfterDeduction = remainingPointsEntered
                    .subtract(requiredPointsBigDecimalStripped);
            String remainingPointsString = ModelViewUtil.formatRewardsAmount(
                    remainingPointsEntered.toPlainString(),
                    "POINTS").toLowerCase();
            String requiredPointsString = ModelViewUtil.formatRewardsAmount(
                    requiredPointsBigDecimalStripped.toPlainString(),
                    "POINTS").toLowerCase();

            // The sheet's first button confirms with the precomputed values; the second records
            // the decline. The reference is stored so resetView can dismiss it.
            bottomDialog = BottomSheetDialogs.showDeletePayeeDialog(
                            getContext(),
                            getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_rewards_redemption_bottom_dialog_title),
                            String.format(getContext().getString(com.sytarix.ecommerce.mobile.R.string.zelle_rewards_redemption_bottom_dialog_message),
                                    remainingPointsString,
                                    zelleTransactionData.getTransferAmount(),
                                    requiredPointsString),
                            null,
                            1,
                            com.sytarix.ecommerce.mobile.R.string.zelle_rewards_redemption_use_points_text,
                            com.sytarix.ecommerce.mobile.R.string.app_rater_no_thanks,
                            (usePointsView) ->
                                    onPointsRedemptionConfirmed(
                                            requiredPointsBigDecimalStripped,
                                            remainingPointsAfterDeduction,
                                            zelleTransactionData,
                                            zellePointRewardsPageData,
                                            usePointsView
                                    ),
                            (noThanksView) ->
                                    onRedemptionDismissed(noThanksView),
                            null);
            // Restyle the dialog title
            TextView titleView = bottomDialog.findViewById(com.sytarix.ecommerce.mobile.R.id.confirmation_dialog_title);

            // findViewById can return null if that id is absent from the sheet's layout, so
            // restyling is skipped then. getDimension returns pixels, which is why the size unit
            // is COMPLEX_UNIT_PX.
            if (titleView != null) {
                titleView.setTextColor(getContext().getColor(com.sytarix.ecommerce.mobile.R.color.pncTextColorDark));
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        getContext().getResources().getDimension(com.sytarix.ecommerce.mobile.R.dimen.label_text_size));
            }
        }
    }

    @Override
    public void setLoading4(boolean loading) {
        if (loading) {
            loadingDialog = new GenericDialog.Builder(getContext())
                    .setMessageRes2(com.sytarix.ecommerce.mobile.R.string.loading)
                    .asProgress()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable2(false)
                    .show();
        } else {
            // Hiding when nothing is showing is a no-op.
            if (loadingDialog == null) {
                return;
            }
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void setLoading(boolean loading) {
        // Separate from setLoading4: this marks the view itself as loading through ViewHelper
        // instead of opening a dialog.
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@Nonnull ZelleConfirmationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setTitleRes(@StringRes int titleRes) {
        // The title string is shown through showError, so it appears as a non-cancelable dialog
        // with an OK button.
        showError(getContext().getString(titleRes));
    }
}
