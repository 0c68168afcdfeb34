/*
 * Drives a rewards redemption screen with three parts: a card summary, a list of options the
 * rewards can be applied to, and an amount section that checks a typed or whole-balance amount
 * before the submit button is enabled. The presenter pushes data in through showRedemptionData and
 * the other contract methods, and gets back submit and cancel requests. setPresenter must run
 * before showRedemptionData, because building the amount listener asks the presenter for the
 * minimum redemption amount. Three fields hold the chosen option; option creation and row clicks
 * write them and submit reads them. The entire-balance switch and the amount field are kept in
 * step with each other.
 */
package com.sytarix.mbl.functionality.ux.rewards.redemption;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.j.a.t;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.accessibility.DrawableUtils;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import SelvoFen.widgets.ViewFactory;
import com.sytarix.mbl.functionality.common.FormatUtils;
import com.sytarix.mbl.functionality.common.rewards.RedemptionDetail;
import com.sytarix.mbl.functionality.common.rewards.RedemptionOption;
import com.sytarix.mbl.functionality.common.rewards.RewardsSummary;

import java.math.BigDecimal;
import java.util.List;

/**
 * The layout is inflated into this FrameLayout itself by the only constructor, so getPageView
 * hands back this view and getPageViewChild the inner container.
 */
public class RewardsRedemptionView extends FrameLayout implements RewardsRedemptionContract.View2 {
    @BindView(R.id.redemption_child_views_container) LinearLayout childViewsContainer;
    @BindView(R.id.redemption_card_image_view) ImageView redemptionCardImageView;
    @BindView(R.id.redemption_card_description) EllipsizeAccountTextView redemptionCardDescriptionTextView;
    @BindView(R.id.redemption_card_rewards_value) TextView redemptionCardRewardsValueTextView;
    @BindView(R.id.redemption_card_rewards_cash_value) TextView redemptionCardRewardsCashValueTextView;
    @BindView(R.id.redemption_card_amount_to_redeem_title_card_view) TitleCardView redemptionCardAmountToRedeemTitleCardView;
    @BindView(R.id.redemption_card_enter_amount_text_label) TextView redemptionCardEnterAmountLabelTextView;
    @BindView(R.id.redemption_card_enter_amount_text_value) AmountEditText redemptionCardEnterAmountValueAmountEditText;
    @BindView(R.id.redemption_card_entire_balance_text_label) TextView redemptionCardEntireBalanceLabelTextView;
    @BindView(R.id.redemption_card_entire_balance_switch) SwitchCompat redemptionCardEntireBalanceSwitch;
    @BindView(R.id.redemption_card_required_text_value) TextView redemptionCardRequiredValueTextView;
    @BindView(R.id.redemption_card_remaining_text_value) TextView redemptionCardRemainingValueTextView;
    @BindView(R.id.redemption_card_cancel_button) RippleButton redemptionCardCancelButton;
    @BindView(R.id.redemption_card_submit_button) RippleButton redemptionCardSubmitButton;
    @BindView(R.id.error_text_view) TextView errorTextView;
    @BindView(R.id.redemption_card_amount_to_redeem_views_container) LinearLayout redemptionCardAmountToRedeemViewsContainer;
    @BindView(R.id.redemption_card_required_text_label) TextView redemptionCardRequiredLabelTextView;
    @BindView(R.id.redemption_card_remaining_text_label) TextView redemptionCardRemainingLabelTextView;
    @BindView(R.id.redemption_card_apply_rewards_to_title_card_view) TitleCardView redemptionCardApplyRewardsToTitleCardView;
    /**
     * The 14 dimension is the start inset of each divider between option rows; the zero dimension
     * fills the other three sides.
     */
    @BindDimen(R.dimen.padding_margin_0) int paddingMargin0;
    @BindDimen(R.dimen.padding_margin_14) int paddingMargin14;
    /**
     * Label pairs for the required and remaining rows; showRedemptionData picks one pair by
     * rewards type.
     */
    @BindString(R.string.miles_required) String milesRequiredString;
    @BindString(R.string.miles_remaining) String milesRemainingString;
    @BindString(R.string.points_required) String pointsRequiredString;
    @BindString(R.string.points_remaining) String pointsRemainingString;
    @BindString(R.string.cash_required) String cashRequiredString;
    @BindString(R.string.cash_remaining) String cashRemainingString;
    /**
     * Format strings that are filled with a formatted currency value of the summary's cash value.
     */
    @BindString(R.string.redeem_rewards_cash_value) String redeemRewardsCashValueString;
    @BindString(R.string.up_to_amount) String upToAmountString;
    @BindString(R.string.entire_balance_amount) String entireBalanceAmountString;
    @BindString(R.string.virtual_wallet) String virtualWalletText;

    /**
     * Track tint for the unchecked switch; the checked tint is switchTrackCheckedColor below.
     */
    @BindColor(R.color.pnc_grey_check) int switchTrackColor;

    @BindColor(R.color.switch_track_checked) int switchTrackCheckedColor;

    /**
     * One tinted drawable shared by every switch state; updateSwitchTrackTint changes its tint in
     * place and sets it on the switch again.
     */
    private Drawable switchTrackDrawable;

    private RewardsRedemptionContract.Presenter presenter;
    /**
     * Kept so that showLoading(false) can dismiss it; null while no loading dialog is showing.
     */
    private Dialog2 loadingDialog;
    /**
     * The selected option's display label and reward id, passed to the presenter on submit; they
     * change together with selectedCheckBox.
     */
    private String selectedRewardName;
    private String selectedRewardId;

    /**
     * Checkbox of the selected row; its tag carries the option's item type, which is read at
     * submit.
     */
    private CheckBox selectedCheckBox;

    public RewardsRedemptionView(Context context) {
        super(context);
        initView();
    }

    /**
     * The accountNumber parameter gets the display label built in addRewardOptions, not only an
     * account number, and the cashMatchAmount parameter gets the option's balance. The row is
     * inflated against the title card for layout params but not attached; the caller adds it.
     */
    private View createRewardOptionView(String itemType, BigDecimal cashMatchAmount, String rewardId,
            String accountNumber) {
        View view = LayoutInflater.from(getContext()).
                inflate(R.layout.title_and_subtitle_with_checkbox, redemptionCardApplyRewardsToTitleCardView, false);
        String formattedAccountNumber = PhoneFormatter.format(accountNumber);
        EllipsizeAccountTextView titleEllipsizeAccountTextView = (EllipsizeAccountTextView) view.findViewById(R.id
                .title_ellipsize_account_text_view);
        titleEllipsizeAccountTextView.setText(formattedAccountNumber);

        TextView subtitleTextView = (TextView) view.findViewById(R.id.subtitle_text_view);
        // Joins the formatted balance and the formatted reward id with a space; the 1 and 2 are
        // only minimum widths, so neither value is cut.
        String balanceText = String.format("%1s %2s",
                FormatUtils.formatCurrency(cashMatchAmount), FormatUtils.formatLabel(
                        rewardId));
        subtitleTextView.setText(balanceText);

        CheckBox checkBox = (CheckBox) view.findViewById(com.pelvinex.R.id.checkbox);
        // The box itself takes no touches, so the whole-row click listener below is the only path
        // that checks or unchecks it.
        checkBox.setClickable(false);
        checkBox.setChecked(false);
        checkBox.setTag(itemType);

        // The first row created becomes the default selection even though its box stays unchecked;
        // addRewardOptions checks it only when it is the sole option.
        if (selectedCheckBox == null) {
            selectedCheckBox = checkBox;
            selectedRewardName = formattedAccountNumber;
            selectedRewardId = rewardId;
        }
        view.setOnClickListener(v -> onRewardOptionClicked(checkBox, accountNumber, rewardId, v));
        return view;
    }

    /**
     * Sends the item type from the selected checkbox tag, the stored label and id, and the
     * required and remaining values exactly as shown on screen, including the dash placeholder set
     * by resetSummaryValues.
     */
    private void onSubmitClicked(View view) {
        presenter.submitRedemption((String) selectedCheckBox.getTag(), selectedRewardName, selectedRewardId,
                redemptionCardRequiredValueTextView.getText().toString(),
                redemptionCardRemainingValueTextView.getText().toString());
    }

    private void addDivider(ViewGroup viewGroup) {
        View dividerView = ViewFactory.createDivider(getContext(), R.color.pnc_grey_light, paddingMargin14,
                paddingMargin0, paddingMargin0, paddingMargin0);
        viewGroup.addView(dividerView);
    }

    /**
     * Works like a radio group that can also be cleared. Clicking the checked row clears the
     * selection and hides the amount section. Clicking any other row unchecks the previous box,
     * checks this one and shows the section. The label is formatted the same way as in
     * createRewardOptionView, so submit gets it in the same form either way.
     */
    private void onRewardOptionClicked(CheckBox checkBox, String rewardName, String rewardId, View view) {
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
            selectedCheckBox = null;
            selectedRewardName = null;
            selectedRewardId = null;
            // Hiding the section also clears the amount, the error, the switch and the summary
            // values, and disables submit, through resetAmountInput.
            setAmountSectionVisible(false);
        } else {
            if (selectedCheckBox != null) {
                selectedCheckBox.setChecked(false);
            }
            checkBox.setChecked(true);
            selectedCheckBox = checkBox;
            selectedRewardName = PhoneFormatter.format(rewardName);
            selectedRewardId = rewardId;
            setAmountSectionVisible(true);
        }
    }

    @Override
    public BigDecimal getEnteredAmount() {
        return redemptionCardEnterAmountValueAmountEditText.getAmount();
    }

    @Override
    public void showErrorMessage(int messageResId) {
        showErrorDialog(getContext().getString(messageResId));
    }

    /**
     * Order matters here: the options are added first, then the hint and entire-balance label,
     * then the amount listener and the switch listener. Rewards types other than POINTS, MILES or
     * CASH leave the required and remaining labels as the layout sets them.
     */
    @Override
    public void showRedemptionData(RedemptionDetail redemptionDetail) {
        RewardsSummary summary = redemptionDetail.getRewardsSummary();
        bindCardSummary(summary, redemptionDetail.getCardArtUrl(),
                redemptionDetail.getCardType(), redemptionDetail.getProductName(),
                redemptionDetail.getLastFour());
        addRewardOptions(redemptionDetail);
        redemptionCardEnterAmountValueAmountEditText.setHint(String.format(upToAmountString,
                FormatUtils.formatCurrency(summary.getCashValue())));
        redemptionCardEntireBalanceLabelTextView.setText(String.format(entireBalanceAmountString,
                FormatUtils.formatCurrency(summary.getCashValue())));
        setupAmountListener(summary);
        updateEntireBalanceSwitch(summary.getCashValue());
        if ("POINTS".equals(summary.getRewardsType())) {
            redemptionCardRequiredLabelTextView.setText(pointsRequiredString);
            redemptionCardRemainingLabelTextView.setText(pointsRemainingString);
        } else if ("MILES".equals(summary.getRewardsType())) {
            redemptionCardRequiredLabelTextView.setText(milesRequiredString);
            redemptionCardRemainingLabelTextView.setText(milesRemainingString);
        } else if ("CASH".equals(summary.getRewardsType())) {
            redemptionCardRequiredLabelTextView.setText(cashRequiredString);
            redemptionCardRemainingLabelTextView.setText(cashRemainingString);
        }
    }

    @Override
    public void showErrorDialog(String errorMessage) {
        // A single OK button with no listener closes the dialog; back presses and outside touches
        // are ignored.
        new Dialog2.DialogBuilder(getContext())
                .message(errorMessage)
                .positiveButton(R.string.ok, (Dialog2.DialogButtonListener) null)
                .buttonStyle(1)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void showLoading(boolean show) {
        // Each show builds a new progress dialog and keeps it in loadingDialog; a hide with no
        // dialog stored does nothing.
        if (show) {
            loadingDialog = new Dialog2.DialogBuilder(getContext())
                    .messageRes(R.string.loading)
                    .progress().canceledOnTouchOutside(false)
                    .cancelable(false)
                    .show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showDataLossWarning() {
        // Back closes the dialog with no action; Confirm calls onDataLossConfirmed, which cancels
        // with false, whereas the Cancel button passes true.
        new Dialog2.DialogBuilder(getContext())
                .title(R.string.data_lost_dialog_title)
                .titleStyle(1)
                .messageRes(R.string.data_loss_warning_msg)
                .negativeButton(R.string.back, (Dialog2.NegativeButtonListener) null)
                .positiveButton(R.string.confirm_btn, (Dialog2.DialogButtonListener) this::onDataLossConfirmed)
                .buttonStyle(1)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .show();
    }

    /**
     * Adds one row per option to the apply-to card, with dividers only between rows, so n options
     * give n-1 dividers. An empty list adds nothing and leaves the amount section hidden.
     */
    public void addRewardOptions(RedemptionDetail redemptionDetail) {
        List<RedemptionOption> redemptionOptions = redemptionDetail.getRedemptionOptions();
        for (int i = 0; i < redemptionOptions.size(); i++) {
            RedemptionOption redemptionOption = redemptionOptions.get(i);
            if (redemptionOption.isVirtualWallet()) {
                String itemLabel = null;
                // A virtual wallet credit option with an account name shows that name. Any other
                // virtual wallet shows the wallet name, or the default virtual wallet text when
                // that is empty, followed by the card type string with the last four appended when
                // present.
                if (redemptionOption.getCardTypeResId().intValue() == R.string.virtual_wallet_credit
                        && redemptionOption.getAccountName() != null) {
                    itemLabel = redemptionOption.getAccountName();
                } else {
                    CharSequence cardType = getContext().getString(redemptionOption.getCardTypeResId().intValue());
                    if (redemptionOption.getLastFour() != null) {
                        cardType = FormatUtils.appendLastFour(cardType,
                                redemptionOption.getLastFour());
                    } else {
                        cardType = cardType.toString();
                    }
                    itemLabel = (!TextUtils.isEmpty(
                            redemptionOption.getWalletName()) ? redemptionOption.getWalletName() : virtualWalletText)
                            + " " + cardType;
                }
                redemptionCardApplyRewardsToTitleCardView.addView(
                        createRewardOptionView(redemptionOption.getItemType(), redemptionOption.getBalance(),
                                redemptionOption.getRewardId(), itemLabel));
            } else {
                redemptionCardApplyRewardsToTitleCardView.addView(
                        createRewardOptionView(redemptionOption.getItemType(), redemptionOption.getBalance(),
                                redemptionOption.getRewardId(), redemptionOption.getAccountName()));
            }

            // Skips the divider after the last row, for example after index 2 of 3 options.
            if (i < redemptionOptions.size() - 1) {
                addDivider(redemptionCardApplyRewardsToTitleCardView);
            }
        }
        // With exactly one option it is preselected: the amount section is shown directly rather
        // than through setAmountSectionVisible, which would reset the amount input. The stored
        // first checkbox is then checked.
        if (redemptionOptions.size() == 1 && selectedCheckBox != null) {
            redemptionCardAmountToRedeemViewsContainer.setVisibility(View.VISIBLE);
            selectedCheckBox.setChecked(true);
        }
    }

    @Override
    public void setPresenter(RewardsRedemptionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public ViewGroup getPageViewChild() {
        return childViewsContainer;
    }

    private void bindCardSummary(RewardsSummary summary, String cardArt,
            String cardType,
            String productName,
            String productLastFour) {
        // Only the exact string DEBIT_CARD selects the debit image; any other value, null
        // included, gets the credit image.
        if ("DEBIT_CARD".equals(cardType)) {
            redemptionCardImageView.setImageResource(R.drawable.pncpay_card_consumer_debit);
        } else {
            redemptionCardImageView.setImageResource(R.drawable.pncpay_card_consumer_credit);
        }
        productName = PhoneFormatter.format(productName);
        CharSequence title = FormatUtils.appendLastFour(productName, productLastFour);
        redemptionCardDescriptionTextView.setText(title);

        if ("POINTS".equals(summary.getRewardsType()) || "MILES".equals(summary.getRewardsType())) {
            // stripTrailingZeros can yield exponent form, for example 12500.00 becomes 1.25E+4, so
            // toPlainString is needed to pass 12500 to the formatter.
            BigDecimal totalMatchAmount = summary.getBalance().stripTrailingZeros();
            redemptionCardRewardsValueTextView.setText(FormatUtils.formatRewardsAmount(
                    totalMatchAmount.toPlainString(), summary.getRewardsType()));
            redemptionCardRewardsCashValueTextView.setText(
                    String.format(redeemRewardsCashValueString,
                            FormatUtils.formatCurrency(summary.getCashValue())));
        } else if ("CASH".equals(summary.getRewardsType())) {
            // CASH shows its balance as currency and hides the separate cash-value line; an
            // unknown type sets neither text.
            String totalMatchAmount = FormatUtils.formatCurrency(summary.getBalance());
            redemptionCardRewardsValueTextView.setText(
                    String.format(getContext().getString(R.string.rewards_cash_back_balance), totalMatchAmount));
            redemptionCardRewardsCashValueTextView.setVisibility(View.GONE);
        }

        // The built-in image set above stays when cardArt is null or empty; otherwise cardArt and
        // the image view are handed to the chained call.
        if (!TextUtils.isEmpty(cardArt)) {
            t.a(getContext())
                    .a(cardArt)
                    .a(redemptionCardImageView);
        }
    }

    /**
     * Puts the shared tinted track on the switch and attaches the toggle listener for this
     * balance.
     */
    private void updateEntireBalanceSwitch(BigDecimal totalBalance) {
        redemptionCardEntireBalanceSwitch.setTrackDrawable(switchTrackDrawable);
        setEntireBalanceListener(totalBalance);
    }

    /**
     * Checking fills the field with the floored balance. Unchecking clears the field, disables
     * submit, resets the summary values and hides any error, so no stale result is left after the
     * amount is removed.
     */
    private void onEntireBalanceToggled(BigDecimal totalBalance, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            redemptionCardEnterAmountValueAmountEditText.setText(totalBalance.toPlainString());
            updateSwitchTrackTint(true);
        } else {
            redemptionCardEnterAmountValueAmountEditText.clearAmount();
            updateSwitchTrackTint(false);
            redemptionCardSubmitButton.setEnabled(false);
            resetSummaryValues();
            if (errorTextView.getVisibility() == View.VISIBLE) {
                errorTextView.setVisibility(View.GONE);
            }
        }
    }

    private void setupAmountListener(RewardsSummary summary) {
        // Floored to cents, so a cash value of 12.349 gives an available balance of 12.34; typed
        // amounts are compared against this value.
        BigDecimal availableBalance = summary.getCashValue().setScale(2,
                BigDecimal.ROUND_FLOOR);
        final String rewardsType = summary.getRewardsType();
        // Read once here and captured by the listener, so a presenter minimum that changes later
        // is not seen until showRedemptionData runs again.
        BigDecimal minimumRedemptionAmount = presenter.getMinimumRedemptionAmount(rewardsType);
        redemptionCardEnterAmountValueAmountEditText.setDataChangedListener(
                () -> validateAmount(minimumRedemptionAmount, rewardsType, availableBalance, summary));
    }

    /**
     * Runs on every change to the amount field. The checks go in this order: zero, below minimum,
     * above available, then valid. Only a valid amount enables submit and fills required and
     * remaining. Afterwards the switch is moved to match whether the amount equals the available
     * balance.
     */
    private void validateAmount(BigDecimal minimumRedemptionAmount,
            String rewardsType,
            BigDecimal availableBalance,
            RewardsSummary summary) {
        BigDecimal redemptionAmount = redemptionCardEnterAmountValueAmountEditText.getAmount();
        // compareTo rather than equals, so 0 and 0.00 are both treated as empty.
        final boolean amountIsEmpty = BigDecimal.ZERO.compareTo(redemptionAmount) == 0;
        if (amountIsEmpty) {
            redemptionCardEnterAmountValueAmountEditText.handleEmptyAmount();
            redemptionCardSubmitButton.setEnabled(false);
            errorTextView.setVisibility(View.GONE);
            resetSummaryValues();
        } else if (minimumRedemptionAmount.compareTo(redemptionAmount) == 1) {
            errorTextView.setVisibility(View.VISIBLE);
            if ("MILES".equals(rewardsType)) {
                errorTextView.setText(R.string.miles_minimum_redemption_text_in_line_error_text);
            } else if ("CASH".equals(rewardsType)) {
                errorTextView.setText(R.string.cash_back_minimum_redemption_amount_in_line_error_text);
            }
            redemptionCardSubmitButton.setEnabled(false);
            resetSummaryValues();
        } else if (redemptionAmount.compareTo(availableBalance) == 1) {
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setText(R.string.redeem_rewards_balance_error_message);
            redemptionCardSubmitButton.setEnabled(false);
            resetSummaryValues();
        } else {
            // The amount is at least the minimum and at most the available balance, so submit is
            // enabled and the required and remaining values are recomputed from it.
            redemptionCardSubmitButton.setEnabled(true);
            updateRequiredAndRemaining(summary);
            if (errorTextView.getVisibility() == View.VISIBLE) {
                errorTextView.setVisibility(View.GONE);
            }
        }

        // Sync the entire-balance switch with the typed amount without firing its listener
        if (redemptionAmount.compareTo(availableBalance) == 0
                && !redemptionCardEntireBalanceSwitch.isChecked()) {
            // Without detaching, setChecked would run onEntireBalanceToggled: checking would
            // rewrite the typed text, and unchecking would clear the amount just typed.
            redemptionCardEntireBalanceSwitch.setOnCheckedChangeListener(null);
            redemptionCardEntireBalanceSwitch.setChecked(true);
            updateSwitchTrackTint(true);
        } else if (redemptionAmount.compareTo(availableBalance) != 0
                && redemptionCardEntireBalanceSwitch.isChecked()) {
            redemptionCardEntireBalanceSwitch.setOnCheckedChangeListener(null);
            redemptionCardEntireBalanceSwitch.setChecked(false);
            updateSwitchTrackTint(false);
        } else {
            // The switch already matches the amount and its listener was never detached, so there
            // is nothing to reattach.
            return;
        }
        // Reattaches the toggle listener with the same floored balance after the silent state
        // change.
        setEntireBalanceListener(availableBalance);
    }

    private void updateRequiredAndRemaining(RewardsSummary redemptionRateSummary) {
        final BigDecimal redemptionAmount = redemptionCardEnterAmountValueAmountEditText.getAmount();
        // Required is the amount times the conversion rate and remaining is the balance minus
        // required. For example, 25.00 at a rate of 100 with a balance of 10000 gives 2500
        // required and 7500 remaining.
        final BigDecimal requiredPoints = redemptionAmount.multiply(redemptionRateSummary.getConversionRate());
        final BigDecimal remainingPoints = redemptionRateSummary.getBalance().subtract(
                requiredPoints);
        if ("POINTS".equals(redemptionRateSummary.getRewardsType()) || "MILES".equals(
                redemptionRateSummary.getRewardsType())) {
            // longValue drops any fraction, so 2500.75 points shows as 2500; a negative remainder
            // is shown as is.
            redemptionCardRequiredValueTextView.setText(
                    FormatUtils.formatRewardsAmount(String.valueOf(requiredPoints.longValue()),
                            redemptionRateSummary.getRewardsType()));
            redemptionCardRequiredValueTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            redemptionCardRemainingValueTextView.setText(
                    FormatUtils.formatRewardsAmount(String.valueOf(remainingPoints.longValue()),
                            redemptionRateSummary.getRewardsType()));
        } else if ("CASH".equals(redemptionRateSummary.getRewardsType())) {
            // For CASH the same product and difference are shown as currency inside the cash-back
            // format string.
            final String requiredDollarAmount = FormatUtils.formatCurrency(requiredPoints);
            final String remainingDollarAmount = FormatUtils.formatCurrency(remainingPoints);
            redemptionCardRequiredValueTextView.setText(
                    String.format(getContext().getString(R.string.rewards_cash_back_balance), requiredDollarAmount));
            redemptionCardRequiredValueTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            redemptionCardRemainingValueTextView.setText(
                    String.format(getContext().getString(R.string.rewards_cash_back_balance), remainingDollarAmount));
        }
    }

    private void setEntireBalanceListener(BigDecimal totalBalance) {
        // Floors to cents the same way setupAmountListener does, so the filled-in text equals the
        // value validateAmount compares against and the switch stays checked.
        BigDecimal totalBalanceRounded = totalBalance.setScale(2,
                BigDecimal.ROUND_FLOOR);
        redemptionCardEntireBalanceSwitch.setOnCheckedChangeListener(
                (buttonView, isChecked) -> onEntireBalanceToggled(totalBalanceRounded, buttonView, isChecked));
    }

    /**
     * Showing only changes visibility and keeps any earlier input; hiding also resets the input.
     */
    private void setAmountSectionVisible(boolean visible) {
        if (visible) {
            redemptionCardAmountToRedeemViewsContainer.setVisibility(View.VISIBLE);
        } else {
            redemptionCardAmountToRedeemViewsContainer.setVisibility(View.GONE);
            resetAmountInput();
        }
    }

    private void initView() {
        // Inflates into this view and binds before any bound field is touched; the tint below
        // needs the bound color values.
        LayoutInflater.from(getContext()).inflate(R.layout.rewards_redemption_layout, this);
        ButterKnife.bind(this);
        switchTrackDrawable = DrawableUtils.getTintedDrawable(getContext(),
                R.drawable.switch_track, switchTrackColor);
        redemptionCardAmountToRedeemViewsContainer.setVisibility(GONE);
        errorTextView.setVisibility(GONE);
        redemptionCardCancelButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        redemptionCardCancelButton.setOnClickListener(this::onCancelClicked);
        redemptionCardSubmitButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Submit starts disabled and is enabled only by a valid amount in validateAmount.
        redemptionCardSubmitButton.setEnabled(false);
        redemptionCardSubmitButton.setOnClickListener(this::onSubmitClicked);
    }

    private void updateSwitchTrackTint(boolean isChecked) {
        // The drawable is set in initView, so before that no tint is applied.
        if (switchTrackDrawable != null) {
            Drawable mutate = (isChecked ? switchTrackDrawable : switchTrackDrawable);
            DrawableCompat.setTint(mutate,
                    isChecked ? switchTrackCheckedColor : switchTrackColor);
            // The tinted shared drawable is set on the switch again so the new tint shows.
            redemptionCardEntireBalanceSwitch.setTrackDrawable(switchTrackDrawable);
        }
    }

    private void resetAmountInput() {
        redemptionCardEnterAmountValueAmountEditText.clearAmount();
        if (errorTextView.getVisibility() == VISIBLE) {
            errorTextView.setVisibility(GONE);
        }
        if (redemptionCardEntireBalanceSwitch.isChecked()) {
            // This runs with the toggle listener attached, so unchecking also runs
            // onEntireBalanceToggled, which clears the amount and resets the summary as well.
            redemptionCardEntireBalanceSwitch.setChecked(false);
            updateSwitchTrackTint(false);
        }
        resetSummaryValues();
        redemptionCardSubmitButton.setEnabled(false);
    }

    private void resetSummaryValues() {
        // A dash placeholder for both values, with the bold face on required turned back to normal
        // until a valid amount is entered.
        redemptionCardRequiredValueTextView.setText("—");
        redemptionCardRequiredValueTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        redemptionCardRemainingValueTextView.setText("—");
    }

    private void onCancelClicked(View view) {
        // The Cancel button passes true; the confirmed data-loss dialog below passes false.
        presenter.cancelRedemption(true);
    }

    private void onDataLossConfirmed() {
        presenter.cancelRedemption(false);
    }
}
