/*
 * Renders the rewards redemption screen and forwards cancel and submit to the presenter. The
 * screen has a header for the rewards card, a single-select list of eligible accounts, an amount
 * field with an entire-balance switch, and the required and remaining amounts. The presenter
 * arrives through setPresenter and must be set before showPageData, which binds the header, builds
 * the account rows, attaches the amount and switch listeners and picks the unit labels. Each
 * amount edit runs onAmountChanged, which validates against a minimum and the floored available
 * balance in updateErrorState, enables submit only for in-range amounts, and keeps the switch in
 * step without firing its listener. Selection state lives in shared fields (checkbox, label, type,
 * account, card category) that the row click handler writes and the submit handler reads.
 */
package SelvoFen.redeem;

import androidx.core.graphics.drawable.DrawableCompat;
import SelvoFen.accessibility.DrawableUtils;
import com.squareup.picasso.Picasso;
import SelvoFen.Helpers.TextFormatter;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.binding3.TitleAndSubtitleWithCheckboxBinding;
import SelvoFen.binding3.RewardsRedemptionLayoutBinding;
import SelvoFen.rewards7.RewardsCardType;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsConversionResponse;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsEligibleAccount;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsPageData;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.rewards.rewardsoffers.RewardsOffersCardArtView;

import java.math.BigDecimal;
import java.util.List;

/**
 * View for displaying RedeemRewards details.
 */
public class RedeemRewardsView extends FrameLayout implements RedeemRewardsContract.RedeemRewardsView {
    /**
     * Inflated page layout, attached to this view in initViews; every widget access goes through
     * it.
     */
    public RewardsRedemptionLayoutBinding binding;

    /**
     * Set by setPresenter. It must be set before showPageData, since setupAmountListener calls it
     * for the minimum amount, and before any button click.
     */
    public RedeemRewardsContract.Presenter presenter;

    /**
     * Checkbox of the currently selected row, used to enforce single selection. createAccountRow
     * points it at the first row built while it is null, even though that box is left unchecked,
     * and onAccountRowSelected nulls it when the user unchecks a row.
     */
    public CheckBox selectedCheckBox;

    public Drawable trackDrawable;

    /**
     * Display name of the chosen row, passed to the presenter on submit; like selectedCheckBox it
     * starts out holding the first row's name.
     */
    public String selectedAccountLabel;

    public String selectedAccountType;

    /**
     * Progress dialog kept so showLoadingDialog(false) can dismiss it; null when none is showing.
     */
    public GenericDialog loadingDialog;
    /**
     * Amount in the rewards unit computed by updateRedeemAmounts and returned by getRedeemAmount.
     * It is null until the first in-range amount and is not reset when the displays are cleared.
     */
    public BigDecimal redeemableAmount;
    /**
     * Rewards balance from the response minus redeemableAmount, both at two decimal places.
     */
    public BigDecimal leftoverAmount;

    /**
     * Stored only when the card category is a points category, in bindCardHeader,
     * setupAmountListener or updateRedeemAmounts. Otherwise it stays null, and null is what
     * onRedeemClicked passes on.
     */
    public String creditCardCategory;

    /**
     * Account passed to submitRedemption; set by a row tap or by the single-account pre-selection
     * in bindEligibleAccounts.
     */
    public RedeemRewardsEligibleAccount selectedAccount;

    /**
     * Each constructor inflates and wires the layout through initViews, so the view works whether
     * built in code or from XML.
     */
    public RedeemRewardsView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public RedeemRewardsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RedeemRewardsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Cancel goes to onContinue(true), while the data-loss dialog's confirm goes to
     * onContinue(false); the presenter decides what each flag means.
     */
    private void onPrimaryLinkClicked(View view) {
        presenter.onContinue(true);
    }

    /**
     * Sends the display text of the required and remaining fields, not numbers. Submit is only
     * enabled by the in-range branch of updateErrorState, which fills those fields, so they hold
     * formatted amounts rather than the dash placeholder when this runs.
     */
    private void onRedeemClicked(View view) {
        presenter.submitRedemption(selectedAccount,
                selectedAccountLabel,
                binding.requiredTextValue.getText().toString(),
                binding.remainingTextValue.getText().toString(),
                creditCardCategory);
    }

    private void initViews() {
        // Passing true attaches the inflated layout as a child of this FrameLayout, so no separate
        // addView is needed.
        binding = RewardsRedemptionLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);

        //Prepare the track drawable overlay only once
        trackDrawable = DrawableUtils.tintResourceDrawable(getContext(), R.drawable.switch_track,
                getContext().getColor(R.color.pnc_grey_check));
        //Initial state of views
        binding.amountToRedeemViewsContainer.setVisibility(GONE);
        // The amount section stays hidden until an account is selected, and the error line until
        // validation finds a problem.
        binding.errorTextView.setVisibility(GONE);
        //Buttons
        binding.cancelButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.cancelButton.setOnClickListener(view -> RedeemRewardsView.this.onPrimaryLinkClicked(view));
        binding.submitButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        //Submit button is always disabled when entering Redeem rewards page,
        //it will be enabled when clicked on entire balance button, or enters a valid amount
        binding.submitButton.setEnabled(false);
        binding.submitButton.setOnClickListener(view -> RedeemRewardsView.this.onRedeemClicked(view));
        // Marks the title as an accessibility heading so heading navigation can reach it.
        ViewCompat.setAccessibilityHeading(binding.redemptionTitle, true);
    }

    /**
     * Listener body for the entire-balance switch. Turning it on writes the available amount into
     * the field. Turning it off clears the field, disables submit, resets the displays and hides
     * any error, returning the screen to its empty state.
     */
    public final void onSwitchCheckedChanged(BigDecimal convertedAmount, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The value arrives from setSwitchListener already floored to two decimals, e.g.
            // 150.009 becomes 150.00, and toPlainString keeps it out of exponent form.
            binding.enterAmountTextValue.setText(convertedAmount.toPlainString());
            //tint track drawable
            setTrackTint(true);
        } else {
            binding.enterAmountTextValue.clearAmount();
            setTrackTint(false);
            //submit button won't be enabled if amount is invalid, regardless of switch is ON or OFF
            binding.submitButton.setEnabled(false);
            clearAmountDisplays();
            if (binding.errorTextView.getVisibility() == VISIBLE) {
                binding.errorTextView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void showError(@NonNull String message) {
        // Built with cancelable and touch-outside cancel both false and an OK button with no
        // listener, so nothing follows its dismissal.
        new GenericDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Positive-button callback of showConfirmation; the dialog argument is not used.
     */
    public final void onDataLossConfirmed(GenericDialog dialog) {
        presenter.onContinue(false);
    }

    @Override
    public BigDecimal getRedeemAmount() {
        return redeemableAmount;
    }

    /**
     * Fills the card header: the card image, the name joined with the last four digits, and a
     * balance line whose form depends on the rewards type.
     */
    public final void bindCardHeader(@NonNull final RedeemRewardsConversionResponse apiResponse,
            @Nullable final String cardImageUrl,
            @NonNull final String creditCardCategory,
            @NonNull final String redemptionDescription,
            @NonNull final String lastFourDigits) {
        // The stock debit or credit image is set first so there is an image when no URL is given.
        // Any category other than DEBIT_CARD, including null, gets the credit image.
        if ("DEBIT_CARD".equals(creditCardCategory)) {
            binding.redemptionImageView.setImageResource(R.drawable.pncpay_card_consumer_debit);
        } else {
            //for all the other use cases or for null category use the default image.
            binding.redemptionImageView.setImageResource(R.drawable.pncpay_card_consumer_credit);
        }
        binding.redemptionDescription.setText(ModelViewUtil.joinNameAndMask(redemptionDescription,
                lastFourDigits));
        //Updated the value with fromRewards Type
        if ("POINTS".equals(apiResponse.fromRewardsType()) || "MILES".equals(apiResponse.fromRewardsType())
                || "UNKNOWN".equals(apiResponse.fromRewardsType())) {
            // stripTrailingZeros followed by toPlainString gives a whole count with no decimals or
            // exponent: 5000.00 strips to 5E+3, which prints as 5000.
            BigDecimal enteredAmount = apiResponse.enteredAmount().stripTrailingZeros();
            // Points-category cards always show the balance in points, even when the response
            // reports miles or unknown.
            if (RewardsOffersCardArtView.isPointsCategory(creditCardCategory)) {
                this.creditCardCategory = creditCardCategory;
                binding.rewardsValue.setText(ModelViewUtil.formatRewardsAmount(enteredAmount.toPlainString(), "POINTS"));
            } else {
                binding.rewardsValue.setText(ModelViewUtil.formatRewardsAmount(enteredAmount.toPlainString(),
                        apiResponse.fromRewardsType()));
            }
            // For point-like types a second line shows the converted cash value through the
            // redeem_rewards_cash_value format.
            String cashValue = String.format(getContext().getString(R.string.redeem_rewards_cash_value),
                    ModelViewUtil.formatCurrency(apiResponse.convertedAmount()));
            binding.rewardsCashValue.setText(cashValue);
        } else if ("CASH".equals(apiResponse.fromRewardsType())
                || "CURRENCY".equals(apiResponse.fromRewardsType())) {
            // Cash balances are already money, so they are formatted as currency and the separate
            // cash value line is hidden. A rewards type matching neither branch leaves both fields
            // as the layout had them.
            String amount = ModelViewUtil.formatCurrency(apiResponse.enteredAmount());
            binding.rewardsValue.setText(String.format(getContext().getString(R.string.rewards_cash_back_balance), amount));
            binding.rewardsCashValue.setVisibility(GONE);
        }
        // A non-empty URL has Picasso load the remote card art into the same image view, replacing
        // the stock image.
        if (!TextUtils.isEmpty(cardImageUrl)) {
            Picasso.get()
                    .load(cardImageUrl)
                    .into(binding.redemptionImageView);
        }
    }

    /**
     * Adds one row per eligible account to the card view, in list order, with a divider between
     * neighbours.
     */
    public void bindEligibleAccounts(@NonNull final RedeemRewardsPageData pageData) {
        final List<RedeemRewardsEligibleAccount> accounts = pageData.eligibleAccounts();
        for (int index = 0; index < accounts.size(); index++) {
            final RedeemRewardsEligibleAccount account = accounts.get(index);

            // Virtual wallet accounts get a composed, title-cased name; other accounts use their
            // nickname passed through the card renaming helper in RewardsCardType.
            if (account.isVirtualWallet()) {
                final String label = getAccountDisplayName(account);
                binding.applyRewardsToTitleCardView.addView(createAccountRow(account, TextFormatter.toTitleCase(label)));
            } else {
                binding.applyRewardsToTitleCardView.addView(
                        createAccountRow(account, RewardsCardType.renamePncPointsCard(account.nickName(), pageData.rewardCardAccountId(), getContext())));
            }
            // Dividers go only between rows, so three accounts get two dividers and a single
            // account gets none.
            if (index < accounts.size() - 1) {
                addDivider(binding.applyRewardsToTitleCardView);
            }
        }

        //In case there is only one eligible account for attach rewards, we'll pre-select it
        if (accounts.size() == 1 && selectedCheckBox != null) {
            // After the loop selectedCheckBox is the first row's box, set in createAccountRow.
            // With one account this branch checks it, shows the amount section and records the
            // account without a tap. The box is checked directly, so onAccountRowSelected does not
            // run.
            binding.amountToRedeemViewsContainer.setVisibility(VISIBLE);
            selectedCheckBox.setChecked(true);
            this.selectedAccount = accounts.get(0);
        }
    }

    @Override
    public String getString(int stringResId, Object... formatArgs) {
        return ViewHelper.getString(this, stringResId, formatArgs);
    }

    @Override
    public void showConfirmation() {
        // Confirmation dialog for leaving with unsaved input. Back has no listener, and Confirm
        // calls onDataLossConfirmed, which continues with false.
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.data_lost_dialog_title)
                .setTitleLayoutType(1)
                .setMessageRes(R.string.data_loss_warning_msg)
                .setNegativeButton(R.string.back, null)
                .setPositiveButton(R.string.confirm_btn, dialog -> RedeemRewardsView.this.onDataLossConfirmed(dialog))
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Computes the amounts for a valid entry and shows them in the rewards unit. With the
     * presenter's feature flag on, the typed amount is divided by the conversion factor, otherwise
     * multiplied: 25.00 divided by 0.01 gives 2500.00, and 25.00 times 100 also gives 2500.00.
     */
    public final void updateRedeemAmounts(@NonNull RedeemRewardsConversionResponse apiResponse,
            String creditCardCategory) {
        // Division is rounded half-up to two places in the call, so a repeating result cannot
        // throw, but a zero conversion factor throws ArithmeticException. The outer setScale fixes
        // both paths at scale 2.
        redeemableAmount = ((presenter.isFeatureEnabled())
                ? binding.enterAmountTextValue.getAmount().divide(apiResponse.conversionFactor(), 2, BigDecimal.ROUND_HALF_UP)
                : binding.enterAmountTextValue.getAmount().multiply(apiResponse.conversionFactor()))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        // Leftover is the response's enteredAmount minus the required amount: 10000 minus 2500.00
        // gives 7500.00.
        leftoverAmount = apiResponse.enteredAmount().subtract(redeemableAmount)
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        if ("POINTS".equals(apiResponse.fromRewardsType()) || "MILES".equals(apiResponse.fromRewardsType())
                || "UNKNOWN".equals(apiResponse.fromRewardsType())) {
            if (RewardsOffersCardArtView.isPointsCategory(creditCardCategory)) {
                this.creditCardCategory = creditCardCategory;
                // longValue drops the fraction, so 2500.75 is displayed as 2500. The required
                // value is made bold here, and clearAmountDisplays sets it back to normal.
                binding.requiredTextValue.setText(ModelViewUtil.formatRewardsAmount(String.valueOf(redeemableAmount.longValue()), "POINTS"));
                binding.requiredTextValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.remainingTextValue.setText(ModelViewUtil.formatRewardsAmount(String.valueOf(leftoverAmount.longValue()), "POINTS"));
            } else {
                binding.requiredTextValue.setText(ModelViewUtil.formatRewardsAmount(String.valueOf(redeemableAmount.longValue()),
                        apiResponse.fromRewardsType()));
                binding.requiredTextValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.remainingTextValue.setText(ModelViewUtil.formatRewardsAmount(String.valueOf(leftoverAmount.longValue()),
                        apiResponse.fromRewardsType()));
            }
        } else if ("CASH".equals(apiResponse.fromRewardsType())
                || "CURRENCY".equals(apiResponse.fromRewardsType())) {
            // For cash, the same two numbers are shown as currency amounts through the cash back
            // format string.
            final String requiredAmount = ModelViewUtil.formatCurrency(redeemableAmount);
            final String currentAmount = ModelViewUtil.formatCurrency(leftoverAmount);
            binding.requiredTextValue.setText(String.format(getContext().getString(R.string.rewards_cash_back_balance), requiredAmount));
            binding.requiredTextValue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            binding.remainingTextValue.setText(String.format(getContext().getString(R.string.rewards_cash_back_balance), currentAmount));
        }

    }

    /**
     * Builds the light divider placed between account rows, from one padding dimension and three
     * zero dimensions.
     */
    public final void addDivider(ViewGroup fromView) {
        final View divider = ViewFactory.createLightDivider(getContext(), R.color.grey_static,
                getContext().getResources().getDimensionPixelSize(R.dimen.padding_margin_14),
                getContext().getResources().getDimensionPixelSize(R.dimen.padding_margin_0),
                getContext().getResources().getDimensionPixelSize(R.dimen.padding_margin_0),
                getContext().getResources().getDimensionPixelSize(R.dimen.padding_margin_0));
        fromView.addView(divider);
    }

    public final void clearAmountDisplays() {
        // An em dash stands in for both values whenever the amount is not valid, and the required
        // text loses the bold applied by updateRedeemAmounts.
        binding.requiredTextValue.setText("\u2014");
        binding.requiredTextValue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.remainingTextValue.setText("\u2014");
    }

    /**
     * For each account the user sees in to whom rewards can be applied to, creates a view and links it to the proper
     * RedeemRewardsEligibleAccount object on which the account id is connected to.
     */
    public final View createAccountRow(RedeemRewardsEligibleAccount account, @Nullable String accountDisplayName) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated without attaching (false) because bindEligibleAccounts adds the returned root
        // to the card view itself.
        final TitleAndSubtitleWithCheckboxBinding titleAndSubtitleWithCheckboxBinding = TitleAndSubtitleWithCheckboxBinding.inflate(layoutInflater, binding.applyRewardsToTitleCardView, false);
        titleAndSubtitleWithCheckboxBinding.titleEllipsize.setText(accountDisplayName);
        // In %1s and %2s the digits are minimum widths, not argument positions, so the result is
        // simply the balance, a space, then the account type.
        titleAndSubtitleWithCheckboxBinding.subtitle.setText(String.format("%1s %2s",
                ModelViewUtil.formatCurrency(account.balance()),
                ModelViewUtil.formatAccountType(account.accountType())));
        // The checkbox cannot be clicked or focused on its own. Only the row click handler changes
        // its state, which keeps the single-select logic in one place.
        titleAndSubtitleWithCheckboxBinding.checkbox.setClickable(false);//Disable Internal check listener
        titleAndSubtitleWithCheckboxBinding.checkbox.setChecked(false);//Initially Unchecked
        titleAndSubtitleWithCheckboxBinding.checkbox.setFocusable(false);
        // The tag carries the account id on the checkbox.
        titleAndSubtitleWithCheckboxBinding.checkbox.setTag(account.accountId());
        // Only the first row built while nothing is selected becomes selectedCheckBox, together
        // with its label and type. It is not checked here; bindEligibleAccounts checks it only
        // when it is the sole account.
        if (selectedCheckBox == null) {
            //Set initial checkbox selected state
            selectedCheckBox = titleAndSubtitleWithCheckboxBinding.checkbox;//set first checkbox as initially selected
            selectedAccountLabel = accountDisplayName;
            selectedAccountType = account.accountType();
        }

        // The lambda captures the row binding, label and account, so each row reports its own
        // values when tapped.
        titleAndSubtitleWithCheckboxBinding.getRoot().setOnClickListener(view -> onAccountRowSelected(titleAndSubtitleWithCheckboxBinding, accountDisplayName, account, view));
        return titleAndSubtitleWithCheckboxBinding.getRoot();
    }

    /**
     * Returns the amount area to its empty state: field cleared, error hidden, switch off with a
     * grey track, dashes shown and submit disabled.
     */
    public final void resetRedeemState() {
        //Reset amount field to default states
        binding.enterAmountTextValue.clearAmount();
        if (binding.errorTextView.getVisibility() == VISIBLE) {
            binding.errorTextView.setVisibility(GONE);
        }
        // Unchecking the switch also runs onSwitchCheckedChanged when its listener is attached,
        // which repeats the same clearing steps.
        if (binding.entireBalanceSwitch.isChecked()) {
            binding.entireBalanceSwitch.setChecked(false);
            setTrackTint(false);
        }
        clearAmountDisplays();
        //Submit button is always disabled when selecting eligible accounts
        binding.submitButton.setEnabled(false);
    }

    /**
     * Captures the floored available amount, the rewards type and the minimum once, so every later
     * edit is checked against this response. Points-category cards look up the minimum for POINTS,
     * whatever type the response reports.
     */
    public final void setupAmountListener(RedeemRewardsPageData pageData, @NonNull RedeemRewardsConversionResponse apiResponse) {
        // ROUND_FLOOR never rounds up past the balance: 123.459 becomes 123.45.
        BigDecimal availableAmount = apiResponse.convertedAmount().setScale(2, BigDecimal.ROUND_FLOOR);
        String fromRewardType = apiResponse.fromRewardsType();
        BigDecimal minimumAmount;
        if (RewardsOffersCardArtView.isPointsCategory(pageData.creditCardCategory())) {
            this.creditCardCategory = pageData.creditCardCategory();
            minimumAmount = presenter.getUnitValue("POINTS");
        } else {
            minimumAmount = presenter.getUnitValue(fromRewardType);
        }
        binding.enterAmountTextValue.setDataChangedListener(() -> onAmountChanged(apiResponse, availableAmount, fromRewardType, minimumAmount, pageData));
    }

    @Override
    public BigDecimal getAmount() {
        // Live value of the amount field, unlike getRedeemAmount, which returns the last computed
        // rewards amount.
        return binding.enterAmountTextValue.getAmount();
    }

    /**
     * Checks the typed amount in order: zero, then below the minimum, then above the available
     * amount, else valid. With minimum 25 and available 100, 0 shows no error, 10 shows the
     * minimum error, 150 shows the balance error, and 50 enables submit and fills the amounts.
     */
    public final void updateErrorState(@NonNull RedeemRewardsConversionResponse apiResponse,
            BigDecimal availableAmount,
            String fromRewardType,
            BigDecimal minimumAmount,
            BigDecimal enterAmount,
            String creditCardCategory) {
        // compareTo is used rather than equals so that 0 and 0.00 both count as zero.
        if (BigDecimal.ZERO.compareTo(enterAmount) == 0) {//amount is 0, disable submit button,
            // no error displays
            binding.enterAmountTextValue.resetInputState();
            binding.submitButton.setEnabled(false);
            binding.errorTextView.setVisibility(GONE);
            clearAmountDisplays();
        } else if (minimumAmount.compareTo(enterAmount) > 0) {//enter amount is smaller than minimum amount,
            // show the inline error for the user to fix the field.
            binding.errorTextView.setVisibility(VISIBLE);
            // The minimum error text is chosen by the response's rewards type, with distinct texts
            // for MILES and CASH.
            if ("MILES".equals(fromRewardType)) {
                binding.errorTextView.setText(R.string.miles_minimum_redemption_text_in_line_error_text);
            } else if ("CASH".equals(fromRewardType)) {
                binding.errorTextView.setText(R.string.cash_back_minimum_redemption_amount_in_line_error_text);
            }
            binding.submitButton.setEnabled(false);
            // The hover-enter accessibility event on the error text draws accessibility services
            // to the new message.
            binding.errorTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
            clearAmountDisplays();
        } else if (enterAmount.compareTo(availableAmount) > 0) {//enter amount greater than available amount,
            // can not submit
            binding.errorTextView.setVisibility(VISIBLE);
            binding.errorTextView.setText(R.string.redeem_rewards_balance_error_message);
            binding.submitButton.setEnabled(false);
            binding.errorTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
            clearAmountDisplays();
        } else {//enter amount is within the range, update display data
            // Only this branch enables submit and fills the amount fields.
            binding.submitButton.setEnabled(true);
            updateRedeemAmounts(apiResponse, creditCardCategory);
            if (binding.errorTextView.getVisibility() == VISIBLE) {
                binding.errorTextView.setVisibility(GONE);
            }
        }
    }

    /**
     * Reverts drawable tint back to default grey, or tint it.
     */
    public final void setTrackTint(boolean withTint) {
        // Skipped when trackDrawable is null. Otherwise the one shared drawable is tinted with the
        // checked colour or grey and set on the switch again.
        if (trackDrawable != null) {
            int tintColor;
            if (withTint) {
                tintColor = getContext().getColor(R.color.switch_track_checked);
            } else {
                tintColor = getContext().getColor(R.color.pnc_grey_check);
            }
            DrawableCompat.setTint(trackDrawable, tintColor);
            binding.entireBalanceSwitch.setTrackDrawable(trackDrawable);
        }
    }

    /**
     * Floors the amount to two decimals and installs the switch listener with it. onAmountChanged
     * calls this again to reattach the listener after changing the switch silently.
     */
    public final void setSwitchListener(@NonNull BigDecimal availableAmount) {
        final BigDecimal currencyRate2PlacedAvailableAmount = availableAmount.setScale(2, BigDecimal.ROUND_FLOOR);
        binding.entireBalanceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onSwitchCheckedChanged(currencyRate2PlacedAvailableAmount, buttonView
                , isChecked));
    }

    /**
     * Applies the shared track drawable, grey-tinted in initViews, before attaching the listener.
     */
    public final void setupSwitch(@NonNull BigDecimal availableAmount) {
        binding.entireBalanceSwitch.setTrackDrawable(trackDrawable);
        setSwitchListener(availableAmount);
    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public ViewGroup getPageViewChild() {
        return binding.childViewsContainer;
    }

    /**
     * Show or hide the progress dialog if required
     *
     * @param loading true or false will show or hide the progress pop up
     */
    @Override
    public void showLoadingDialog(boolean loading) {
        // Each true call builds and shows a new progress dialog with cancelling turned off. False
        // dismisses the stored dialog and nulls it, so a second false does nothing.
        if (loading) {
            loadingDialog = new GenericDialog.Builder(getContext())
                    .setMessageRes(R.string.loading)
                    .asProgress()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .show();
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * To show the views relation to certain account, make them visible when an account is checked. Otherwise hide them
     * and reset the redeem state. When use choose a different account, it will also reset the redeem state.
     *
     * @param isVisible true if an account is checked
     */
    public final void setSelectionVisible(boolean isVisible) {
        if (isVisible) {
            binding.amountToRedeemViewsContainer.setVisibility(VISIBLE);
        } else {
            binding.amountToRedeemViewsContainer.setVisibility(GONE);
            // Hiding the section also resets the amount, switch and error, so a later selection
            // starts empty.
            resetRedeemState();
        }
    }

    /**
     * Builds a name for a virtual wallet account. A CREDIT-type account with a nickname uses the
     * nickname. Otherwise the name is the display name, or the virtual_wallet string when that is
     * empty, then a space and the type text with the masked number.
     */
    public final String getAccountDisplayName(@NonNull final RedeemRewardsEligibleAccount account) {
        String accountDisplayName;
        if (account.virtualWalletAccountType() != null &&
                account.virtualWalletAccountType() == VirtualWalletAccount.Type.CREDIT.getValue() &&
                account.nickName() != null) {
            accountDisplayName = account.nickName();
        } else {
            // The wallet type value is used as a string resource id; with no type, the type text
            // is empty.
            String accountType = account.virtualWalletAccountType() != null ? getContext().getString(account.virtualWalletAccountType()) : "";
            // joinNameAndMask is skipped when there is no masked number, leaving just the type
            // text, which may itself be empty.
            String accountNumber = account.maskedAccountNumber() == null ? accountType : ModelViewUtil
                    .joinNameAndMask(accountType, account.maskedAccountNumber());
            accountDisplayName = (!TextUtils.isEmpty(account.displayName()) ? account.displayName() :
                    getContext().getString(R.string.virtual_wallet)) + " " + accountNumber;
        }
        return accountDisplayName;
    }

    @Override
    public void showPageData(@NonNull RedeemRewardsPageData pageData) {
        // Binds in order: header, account rows, the amount hint and entire-balance label, the
        // amount and switch listeners, then the unit labels.
        final RedeemRewardsConversionResponse apiResponse = pageData.redeemRewardsConversionResponse();
        bindCardHeader(apiResponse, pageData.rewardCardImageUrl(),
                pageData.creditCardCategory(),
                RewardsCardType.renamePncPointsCard(pageData.rewardCardDisplayName(),
                        pageData.rewardCardAccountId(),
                        getContext()),
                pageData.rewardCardMaskedNumber()
        );
        //Eligible accounts
        bindEligibleAccounts(pageData);
        //Enter Amount layout
        binding.enterAmountTextValue.setHint(
                String.format(getContext().getString(R.string.up_to_amount),
                        ModelViewUtil.formatCurrency(apiResponse.convertedAmount())));

        binding.entireBalanceTextLabel.setText(
                String.format(getContext().getString(R.string.entire_balance_amount),
                        ModelViewUtil.formatCurrency(apiResponse.convertedAmount())));
        // Add amount change listener to edit text value
        setupAmountListener(pageData, apiResponse);
        // Add a listener to switch entire balance
        setupSwitch(apiResponse.convertedAmount());
        // Labels follow the rewards type. POINTS, and MILES or UNKNOWN on a points-category card,
        // get points labels; other MILES and UNKNOWN get miles labels; CASH and CURRENCY get cash
        // labels.
        if ("POINTS".equals(apiResponse.fromRewardsType())) {
            binding.requiredTextLabel.setText(getContext().getString(R.string.points_required));
            binding.remainingTextLabel.setText(getContext().getString(R.string.points_remaining));
        } else if ("MILES".equals(apiResponse.fromRewardsType()) ||
                "UNKNOWN".equals(apiResponse.fromRewardsType())) {
            if (RewardsOffersCardArtView.isPointsCategory(pageData.creditCardCategory())) {
                binding.requiredTextLabel.setText(getContext().getString(R.string.points_required));
                binding.remainingTextLabel.setText(getContext().getString(R.string.points_remaining));
            } else {
                binding.requiredTextLabel.setText(getContext().getString(R.string.miles_required));
                binding.remainingTextLabel.setText(getContext().getString(R.string.miles_remaining));
            }
        } else if ("CASH".equals(apiResponse.fromRewardsType()) ||
                "CURRENCY".equals(apiResponse.fromRewardsType())) {
            binding.requiredTextLabel.setText(getContext().getString(R.string.cash_required));
            binding.remainingTextLabel.setText(getContext().getString(R.string.cash_remaining));
        }
    }

    /**
     * Here the binding parameter is the tapped row's binding and hides the page binding field.
     * Tapping a checked row unchecks it and hides the amount section. Tapping another row unchecks
     * the previous box, checks this one and records its label, type and account.
     */
    public final void onAccountRowSelected(TitleAndSubtitleWithCheckboxBinding binding,
            String accountDisplayName, RedeemRewardsEligibleAccount account, View view) {
        if (binding.checkbox.isChecked()) {
            //User is allowed to uncheck
            binding.checkbox.setChecked(false);
            selectedCheckBox = null;//No checkbox selected
            selectedAccountLabel = null;
            selectedAccountType = null;
            setSelectionVisible(false);
        } else {
            //Single select behavior: uncheck all other checkboxes except this view - if any
            if (selectedCheckBox != null) {
                //Unselect the other checkbox.
                selectedCheckBox.setChecked(false);
            }
            //Checks the selected checkbox
            binding.checkbox.setChecked(true);
            //New selected checkbox
            selectedCheckBox = binding.checkbox;
            selectedAccountLabel = accountDisplayName;
            selectedAccountType = account.accountType();
            setSelectionVisible(true);
            selectedAccount = account;
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NonNull RedeemRewardsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showTitle(@StringRes int titleResId) {
        // Shows the resource text in the same single-OK dialog as showError.
        showError(getContext().getString(titleResId));
    }

    /**
     * Runs on each amount change. It validates and updates the display, then keeps the switch in
     * step with whether the amount equals the floored available balance.
     */
    public final void onAmountChanged(RedeemRewardsConversionResponse apiResponse,
            BigDecimal availableAmount,
            String fromRewardType,
            BigDecimal minimumAmount,
            RedeemRewardsPageData pageData) {
        BigDecimal enterAmount = binding.enterAmountTextValue.getAmount();
        //Update submit button enable/disabled display actions
        updateErrorState(apiResponse, availableAmount, fromRewardType, minimumAmount, enterAmount, pageData.creditCardCategory());
        // compareTo ignores scale, so a typed 150 matches an available 150.00 and turns the switch
        // on.
        if (enterAmount.compareTo(availableAmount) == 0 && !binding.entireBalanceSwitch.isChecked()) {
            //When user input is the
            // same as entire balance, and switch is OFF: activate the switch
            // without trigger the listener, and update the track tint
            binding.entireBalanceSwitch.setOnCheckedChangeListener(null);
            // The listener is removed before setChecked so onSwitchCheckedChanged does not run,
            // since it would rewrite the field when turning on and clear the typed amount when
            // turning off. setSwitchListener then reattaches it.
            binding.entireBalanceSwitch.setChecked(true);
            setTrackTint(true);
            setSwitchListener(availableAmount);
        } else if (enterAmount.compareTo(availableAmount) != 0 && binding.entireBalanceSwitch.isChecked()) {
            //When user input is different
            // from the entire balance, and switch is ON: deactivate the switch
            // without trigger the listener, and update the track tint
            binding.entireBalanceSwitch.setOnCheckedChangeListener(null);
            // Same silent toggle in the other direction: any other amount turns the switch off
            // while keeping what was typed.
            binding.entireBalanceSwitch.setChecked(false);
            setTrackTint(false);
            setSwitchListener(availableAmount);
        }
    }
}
