/*
 * Runs the amount-and-account step of a check deposit and launches camera capture for each side of
 * the check. The user types an amount and picks an account. On continue the amount is checked
 * against the daily and monthly limits, and a capture activity is started for the front and then
 * the back. Each returned picture is stored Base64-encoded before moving forward to
 * DepositsExpressFundsPageController. All state shared with other pages lives in the
 * AccountFlowData held by the Navigator: accounts, selected account, amount, limits and images.
 * When the page is reshown with a previous page, that page is read as an ErrorDetail, and the
 * continue and retake buttons are rewired to a retake, corrected-amount, back-to-deposit or exit
 * action.
 */
package com.sytarix.mbl.functionality.ux.deposit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlazo.misnap.misnapworkflow_ux2.MiSnapWorkflowActivity_UX2;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.Analytics;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.core.state.FeatureFlags;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.services.balance.api.BalanceListener;
import com.sytarix.mbl.framework.services.balance.api.BalanceService;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.util.ErrorDisplayUtils;
import SelvoFen.wire4.ErrorLogger;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.util.MiSnapUtils;
import com.sytarix.mbl.framework.ux.components.AccountNames;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.ItemSelector.AccountItem;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.ItemSelector.ItemSelectorModel;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.data.CurrencyFormatter;
import com.sytarix.mbl.functionality.data.accounts.Account;
import com.sytarix.mbl.functionality.data.api.balance.AccountSummary;
import com.sytarix.mbl.functionality.data.deposit.AccountFlowData;
import com.sytarix.mbl.functionality.data.deposit.ErrorDetail;
import com.sytarix.mbl.functionality.ux.account.AccountUtils;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

import java.math.BigDecimal;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Validates deposit amount
 * Loads balances for the deposit account selector, see {@link AccountFlowData}
 * User may capture images or cancel the deposits flow
 */

public class DepositsFlowEditPageController extends BaseController {

    /**
     * Tag for every Log call in this class.
     */
    private static final String TAG = DepositsFlowEditPageController.class.getSimpleName();
    // 1 ends the flow after the front image, otherwise the back image is captured next
    private int captureMode = 0;
    // 0 retakes both sides, 1 the front only, 2 the back only
    private int retakeStep = 0;
    /**
     * Millisecond timestamp of the last capture launch. Starting at 0 lets the first launch always
     * pass the one-second guard in launchMiSnap.
     */
    private long lastLaunchTime;

    /**
     * Sent as the MiSnapTorchMode job setting. Being static, it is shared by every instance of
     * this controller.
     */
    private static int torchMode = 2;

    @BindDimen(R.dimen.cardview_default_elevation)
    float cardviewDefaultElevation;
    @BindDimen(R.dimen.page_vertical_margin)
    int pageVerticalMargin;
    @BindDimen(R.dimen.page_horizontal_margin)
    int pageHorizontalMargin;

    /**
     * Inflated in onCreateView and returned as both the content and the primary view.
     * validateAmountLimits also uses it to hide the keyboard.
     */
    ViewGroup rootView;
    /**
     * Returned by getTitle.
     */
    @BindString(R.string.deposit_a_check)
    String TITLE;
    @BindView(R.id.deposit_edit_card_layout)
    LinearLayout depositCardContainer;
    @BindView(R.id.deposit_card_view)
    CardView depositCardView;
    @BindView(R.id.deposit_error_message_and_instructions)
    TextView errorView;

    @BindView(R.id.deposit_account_view)
    AccountSelectorAccordionView accountView;

    @BindView(R.id.accounts_hidden_disclaimer)
    AccountsHiddenDisclaimerView accountsHiddenDisclaimerView;
    /**
     * The text of this view, for example "$25.00", is what gets stored as the flow amount.
     * amountView.getAmount() supplies the BigDecimal used in the limit checks.
     */
    @BindView(R.id.deposit_amount_entry)
    AmountEntryView amountView;
    /**
     * Each state method replaces this button's click listener, so only the most recently
     * configured action runs when it is tapped.
     */
    @BindView(R.id.deposit_continue)
    RippleButton continueButton;
    /**
     * Made visible only by showRetakeFrontState, inside retakePhotoButtonContainer.
     */
    @BindView(R.id.deposit_retake_photo)
    RippleButton retakeButton;
    @BindView(R.id.continue_button_container)
    ViewGroup continueButtonContainer;
    @BindView(R.id.retake_photo_button_container)
    ViewGroup retakePhotoButtonContainer;

    /**
     * Error texts that handleCheckError chooses by error code and shows in errorView or in a
     * dialog.
     */
    @BindString(R.string.deposit_error_check_not_supported)
    String deposit_error_check_not_supported;
    @BindString(R.string.deposit_error_not_authorized)
    String deposit_error_not_authorized;
    @BindString(R.string.deposit_error_not_eligible)
    String deposit_error_not_eligible;
    @BindString(R.string.sign_out)
    String sign_out;
    @BindString(R.string.logged_out_due_to_inactivity)
    String logged_out_due_to_inactivity;
    @BindString(R.string.deposit_exceeds_monthly_limit)
    String deposit_exceeds_monthly_limit_text;
    @BindString(R.string.deposit_exceeds_daily_limit)
    String deposit_exceeds_daily_limit_text;
    @BindString(R.string.retake_photos)
    String retake_photos_continue_button_title;
    @BindString(R.string.retake_front_photo)
    String retake_front_continue_button_title;
    @BindString(R.string.use_corrected_amount)
    String use_corrected_amount;
    @BindString(R.string.deposit_error_endorsement_missing)
    String deposit_error_endorsement_missing;
    @BindString(R.string.deposit_error_image_front_not_clear)
    String deposit_error_image_front_not_clear;
    @BindString(R.string.deposit_error_image_back_not_clear)
    String deposit_error_image_back_not_clear;
    @BindString(R.string.deposit_error_images_not_clear)
    String deposit_error_images_not_clear;
    @BindString(R.string.deposit_unavailable_message)
    String depositUnavailableMessage;
    @BindString(R.string.continue_button)
    String continue_button_text;
    @BindString(R.string.back_to_deposit)
    String back_to_deposit;
    @BindString(R.string.deposit_error_duplicate_checks)
    String deposit_error_duplicate_checks;
    @BindString(R.string.deposit_error_too_many_attempts)
    String deposit_error_too_many_attempts;
    @BindString(R.string.deposit_error_validate_amount)
    String deposit_error_validate_amount;
    @BindString(R.string.available)
    String available;
    @BindString(R.string.todays_limit)
    String todays_limit;
    @BindString(R.string.deposit_error_unable_to_deposit_now)
    String error_sorry_unable_to_deposit;
    @BindString(R.string.deposit_error_foreign_check)
    String deposit_error_foreign_check;
    @BindString(R.string.retake_back_photo)
    String retake_back_continue_button_title;
    @BindString(R.string.deposit_exceeds_mobile_deposit_limit)
    String deposit_exceeds_mobile_deposit_limit_text;
    @BindString(R.string.ok)
    String ok_text;

    /**
     * True from the end of onShow until onPause. cancelDepositFlow does nothing while it is false,
     * so an exit animation that ends after the page is paused does not navigate.
     */
    private boolean resumed;

    /**
     * Sends back presses into the same exit path as the left toolbar icon. Returning true tells
     * the caller that the press was handled here.
     */
    @Override
    public boolean onBackPressed() {
        onExitRequested();
        return true;
    }

    @Override
    public boolean hasCustomToolbar() {
        return false;
    }

    @Override
    public int getToolbarLeftIconType() {
        return 2;
    }

    @Override
    public int getToolbarRightIconType() {
        return 2;
    }

    /**
     * Dispatches on the request codes that launchMiSnap uses: 96 for the front and 95 for the
     * back. When captureMode is 0, a front result starts the back capture at once. When
     * captureMode is 1, for example after a front-only retake, a front result goes straight to the
     * next page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        logActivityResult(requestCode, resultCode, data);
        // Reapplies the app locale from FeatureFlags after returning from the capture activity,
        // which was started with that locale as an extra.
        MiSnapUtils.restoreLocale(getActivity(), FeatureFlags.getLocale());

        if (data != null) {
            String resultString = null;
            if (96 == requestCode && Activity.RESULT_OK == resultCode) {
                // The raw picture bytes from the result extra become a Base64 string;
                // Base64.DEFAULT inserts line breaks into long output.
                resultString = Base64.encodeToString(data.getByteArrayExtra("com.lanlazo.misnap.PICTURE"), Base64.DEFAULT);
                getFlowModel().setFrontImage(resultString);
                if (captureMode != 1) {
                    // The back launch passes through the same one-second guard in launchMiSnap as
                    // the front launch.
                    launchMiSnap(false);
                    trackCaptureRetake();
                } else {
                    errorView.setVisibility(View.GONE);
                    // Clears only the visible field. The flow model keeps the amount stored before
                    // capture.
                    amountView.setValue("0.0");
                    Navigator.navigate().forward().to(DepositsExpressFundsPageController.class).animated(false).go();
                }
            } else if (95 == requestCode && Activity.RESULT_OK == resultCode) {
                resultString = Base64.encodeToString(data.getByteArrayExtra("com.lanlazo.misnap.PICTURE"), Base64.DEFAULT);
                getFlowModel().setBackImage(resultString);
                amountView.setValue("0.0");
                Navigator.navigate().forward().to(DepositsExpressFundsPageController.class).animated(false).go();
            } else {
                // A cancelled or non-OK result that still carries data leaves the page unchanged.
                Log.d(TAG, "onActivityResult MiSnap was cancelled.");
            }
        } else {
            // With no data, a result code of -2 opens the session-expired dialog on the UI thread;
            // any other code is only logged.
            if (-2 == resultCode) {
                getActivity().runOnUiThread(this::showSessionExpired);
            }
            Log.d(TAG, "Unable to process activityResult, Intent data null");
        }
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = (ViewGroup) inflater.inflate(R.layout.deposits_flow_edit, container, false);

        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onToolbarCreated(Toolbar toolbar, Page newPage) {
        // The left toolbar icon leads to onLeftIconClick, which checks the icon type before
        // exiting.
        toolbar.getLeftIconView().setOnClickListener(this::onLeftIconClick);

    }

    @Override
    public void onPause(Navigator.NavigationListener listener) {
        super.onPause(listener);
        // Turns cancelDepositFlow into a no-op until the next onShow.
        resumed = false;
    }

    /**
     * Every show resets the view. The error and retake views are hidden, the amount is zeroed, the
     * selector is rebuilt and continue is disabled. The stored amount is then put back unless the
     * page was reached by back navigation. A non-null previous page means a later step came back
     * with an error. A null one means a first entry, which raises the keyboard and records a
     * capture-started event.
     */
    @Override
    public void onShow(Page previousPage, boolean backPressed) {
        errorView.setVisibility(View.GONE);
        retakePhotoButtonContainer.setVisibility(View.GONE);
        retakeButton.setVisibility(View.GONE);

        showAmountEntry();
        configureAccountSelector();
        showContinueButton();

        updateDisclaimerVisibility();

        if (!backPressed && getFlowModel() != null && getFlowModel().getAmount() != null) {
            amountView.setValue(getFlowModel().getAmount());
            // Enables continue again only if the restored amount is non-zero and an account is
            // already selected.
            updateContinueButtonState();
        }

        if (previousPage != null) {
            handleCheckError(previousPage);
        } else {
            KeyboardUtils.setKeyboardVisible(amountView.getContext(), true);
            trackCaptureStarted();
        }

        // Set last, so a cancel cannot run while the page is still being set up.
        resumed = true;
    }

    private void updateDisclaimerVisibility() {
        // The disclaimer shows when CurrencyFormatter reports hidden accounts among the flow's
        // accounts.
        boolean shouldShowDisclaimer = CurrencyFormatter.hasHiddenAccounts(getFlowModel().getAccounts());
        accountsHiddenDisclaimerView.setVisibility(shouldShowDisclaimer ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public ViewGroup getPrimaryView() {
        return rootView;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    /**
     * Maps the returned error code to a message and a next action. Retake codes rewire continue to
     * a new capture. Codes 3005, 3015 and 3022 turn continue into a cancel. Dialog codes end the
     * whole flow when OK is tapped. Every code not listed above falls into the default branch.
     */
    private void handleCheckError(Page previousPage) {
        ErrorDetail errorDetail = (ErrorDetail) previousPage;
        Log.d(TAG, "Error returned from check capture");
        Log.d(TAG, errorDetail.getCode());
        Log.d(TAG, errorDetail.getMessage());

        // Set for every returned error, whatever its code. The failed-launch path in launchMiSnap
        // sets it as well.
        FeatureFlags.setCaptureConfigRefresh(true);

        switch (errorDetail.getCode()) {
            case "mbl.remotedeposit.3014":
                // Images not captured. Check amount.
                errorView.setText(deposit_error_validate_amount);
                // Amount correction path: continue waits for an edited amount, and a retake button
                // for the front is shown.
                showRetakeFrontState();
                break;
            case "mbl.remotedeposit.3028":
                // Front Image not clear. Try Again.
                errorView.setText(deposit_error_image_front_not_clear);
                // Sets retakeStep to 1, so the next capture takes the front only and then moves
                // on.
                configureContinueAction(false);
                break;
            case "mbl.remotedeposit.3006":
            case "mbl.remotedeposit.3007":
            case "mbl.remotedeposit.3013":
            case "mbl.remotedeposit.3010":
            case "mbl.remotedeposit.3009":
            case "mbl.remotedeposit.3011":
            case "mbl.remotedeposit.3012":
            case "mbl.remotedeposit.3017":
            case "mbl.remotedeposit.3008":
                // Front or Back Image not clear.
                errorView.setText(deposit_error_images_not_clear);
                // Sets retakeStep to 0, so the next capture takes the front and then the back.
                configureContinueAction(true);
                break;
            case "mbl.remotedeposit.3004":
            case "mbl.remotedeposit.3016":
                // No endorsement on back.
                errorView.setText(deposit_error_endorsement_missing);
                // Sets retakeStep to 2, and continue then launches the back capture only.
                showRetakeBackState();
                break;
            case "mbl.remotedeposit.3005":
                errorView.setText(deposit_error_duplicate_checks);
                showBackToDepositState();
                break;


            case "mbl.remotedeposit.3022":
                errorView.setText(deposit_error_too_many_attempts);
                showBackToDepositState();
                break;


            case "mbl.remotedeposit.3015":
                errorView.setText(deposit_error_foreign_check);
                showBackToDepositState();
                break;


            case "mbl.remotedeposit.3002":
                errorView.setText(deposit_error_not_authorized);
                // showErrorDialog zeroes the amount, and its OK button exits the whole flow
                // through onErrorDismissed.
                showErrorDialog(R.string.deposits_no_authorized_accounts_title, deposit_error_not_authorized);
                break;
            case "mbl.remotedeposit.0006":
            case "mbl.remotedeposit.3018":
            case "mbl.remotedeposit.3023":
                errorView.setText(deposit_error_not_eligible);
                showErrorDialog(R.string.deposits_inelibible_for_deposits_title, deposit_error_not_eligible);
                break;
            case "mbl.remotedeposit.3019":
            case "mbl.remotedeposit.3020":
            case "mbl.remotedeposit.3021":
            case "mbl.remotedeposit.3024":
            case "mbl.remotedeposit.3025":
                errorView.setText(error_sorry_unable_to_deposit);
                showErrorDialog(R.string.deposit_unable_to_deposit_check_title, error_sorry_unable_to_deposit);
                break;
            case "mbl.remotedeposit.3027":
                errorView.setText(deposit_error_check_not_supported);
                showErrorDialog(R.string.deposit_error_check_not_supported_title, deposit_error_check_not_supported);
                break;
            case "mbl.remotedeposit.0000":
            case "mbl.remotedeposit.0001":
            case "mbl.remotedeposit.0002":
            case "mbl.remotedeposit.0003":
            case "mbl.remotedeposit.0004":
            case "mbl.remotedeposit.0005":
            case "mbl.remotedeposit.0007":
            case "mbl.remotedeposit.0008":
            case "mbl.remotedeposit.3000":
            case "mbl.remotedeposit.3001":
            case "mbl.remotedeposit.3026":
            case "mbl.remotedeposit.3003":
            // Also catches any code not listed above.
            default:
                showErrorDialog(R.string.deposit_unavailable_title, depositUnavailableMessage);
                break;
        }

        // Runs after every branch, so the stored flow amount overwrites the zero that
        // showErrorDialog writes.
        errorView.setVisibility(View.VISIBLE);
        amountView.setValue(getFlowModel().getAmount());
    }

    /**
     * Builds one selector item per flow account, each able to load its balance through
     * loadAccountBalance, and shows all of them. A selection is written back to the flow model,
     * and any previously selected account is restored as the selected item.
     */
    private void configureAccountSelector() {

        List<Account> accounts = getFlowModel().getAccounts();

        List<AccountItem> accountItemsForSelectorModel = AccountNames.toAccountItems(accounts,
                (account, model) -> loadAccountBalance(account, model));

        accountView.setNumberOfItemsToShow(accountItemsForSelectorModel.size());
        accountView.setItems(accountItemsForSelectorModel);
        accountView.setItemSelectedListener(this::onAccountSelected);

        Account selectedAccount = getFlowModel().getSelectedAccount();

        if (selectedAccount != null) {

            AccountItem selectedItem;

            // Balances are only loaded for a selected account outside the session's primary list
            if (SessionManager.getInstance().getPrimaryAccountIds().contains(selectedAccount.getId()) || accountItemsForSelectorModel.isEmpty()) {
                // When the item list is empty, a plain item without balance loading is used as
                // well.
                selectedItem = AccountNames.toAccountItem(selectedAccount);
            } else {
                selectedItem = AccountNames.toAccountItemWithBalance(
                        selectedAccount,
                        AccountNames.formatAccountName(selectedAccount.getId()),
                        selectedAccount.getSubtitle(),
                        AccountUtils.supportsBalance(selectedAccount.getType()) ?
                                this::loadAccountBalance : null
                );
            }

            accountView.setSelectedItem(selectedItem);
        }

    }

    private void onAccountSelected(AccountItem account) {
        // Keeps the selector item's data object, cast to Account, as the flow's selected account.
        getFlowModel().setSelectedAccount((Account) account.getData());
    }

    /**
     * Runs only while the page is resumed. It clears the selection and views, resets retakeStep
     * and the flow model, and removes DepositsPageController from the navigator. It then navigates
     * back. If the flow's origin is DepositsPageController, it goes back to that page and hands it
     * an ErrorDetail carrying the cancel text and code mbl.remotedeposit.3026. Otherwise it does a
     * plain back.
     */
    private void cancelDepositFlow() {

        if (resumed) {
            accountView.setSelectedItem(null);

            hideDepositViews();

            retakeStep = 0;

            getFlowModel().reset();

            Navigator.getInstance().removePage(DepositsPageController.class);

            ErrorDetail errorDetail = new ErrorDetail();
            errorDetail.setMessage(getContext().getResources().getString(R.string.cancel));
            errorDetail.setCode("mbl.remotedeposit.3026");

            (getFlowModel().getOrigin().getControllerClass().equals(DepositsPageController.class)
                    ? Navigator.navigate().back().to(DepositsPageController.class).withData(errorDetail)
                    : Navigator.navigate().back()).animated(true).go();
        }

    }

    /**
     * Puts the page back in a neutral state: amount hidden and zeroed, continue hidden with its
     * default text, error and retake views hidden.
     */
    private void hideDepositViews() {
        amountView.setVisibility(View.GONE);
        amountView.setValue("0.0");
        continueButton.setText(continue_button_text);
        continueButton.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        retakePhotoButtonContainer.setVisibility(View.GONE);
        retakeButton.setVisibility(View.GONE);
    }

    /**
     * Continue is enabled only when the amount text is non-empty, is not exactly "$0.00", and an
     * account is selected. For example, "$25.00" with an account selected stores "$25.00" in the
     * flow and enables the button. "$0.00" disables it and leaves the stored amount untouched. The
     * button's current click action is kept either way.
     */
    private void updateContinueButtonState() {
        boolean enableContinue = !TextUtils.isEmpty(amountView.getEditText().getText())
                && !"$0.00".equals(amountView.getEditText().getText().toString())
                && getFlowModel().getSelectedAccount() != null;

        if (enableContinue) {
            getFlowModel().setAmount(amountView.getEditText().getText().toString());
            continueButton.setEnabled(true);
        } else {
            continueButton.setEnabled(false);
        }
    }

    /**
     * Hides the keyboard, then compares the amount with the daily limit first and the monthly
     * limit second. compareTo returns 1 only for a strictly greater value, so with a daily limit
     * of 500, an amount of 500.00 passes and 500.01 fails. When both limits are exceeded, the
     * daily message wins. On failure the error is shown, continue is disabled and false is
     * returned.
     */
    private boolean validateAmountLimits() {
        KeyboardUtils.hideKeyboard(getContext(), rootView);

        BigDecimal amountForDeposit = amountView.getAmount();
        BigDecimal dailyLimit = getFlowModel().getLimits().getDailyLimit();
        BigDecimal monthyLimit = getFlowModel().getLimits().getMonthlyLimit();

        Log.d(TAG, "goToFrontCapture amountForDeposit = " + amountForDeposit);

        String errorMessage;

        if (amountForDeposit.compareTo(dailyLimit) == 1) {
            errorMessage = deposit_exceeds_daily_limit_text;
        } else if (amountForDeposit.compareTo(monthyLimit) == 1) {
            errorMessage = deposit_exceeds_monthly_limit_text;
        } else {
            return true;
        }
        showErrorMessage(errorMessage);

        return false;
    }

    private void showBackToDepositState() {
        // Turns continue into a cancel button; it stays enabled even when no amount is entered.
        continueButton.setText(back_to_deposit);
        continueButton.setEnabled(true);
        continueButton.setOnClickListener(this::onBackToDepositClick);
    }

    private void onBackToDepositClick(View view) {
        // Restores the default continue text before leaving the flow.
        continueButton.setEnabled(false);
        continueButton.setText(continue_button_text);
        cancelDepositFlow();
    }

    private void showRetakeBackState() {
        // Each later click on continue now captures only the back, through onContinueBackClick.
        retakeStep = 2;
        continueButton.setText(retake_back_continue_button_title);
        continueButton.setEnabled(true);
        continueButton.setOnClickListener(this::onContinueBackClick);
    }

    /**
     * Continue starts disabled. The amount listener installed by showAmountEntry can enable it
     * after an edit, and a tap then runs onUseCorrectedAmountClick, which submits without new
     * pictures.
     */
    private void showRetakeFrontState() {
        retakePhotoButtonContainer.setVisibility(View.VISIBLE);
        retakeButton.setVisibility(View.VISIBLE);
        retakeButton.setText(retake_front_continue_button_title);
        retakeButton.setEnabled(true);
        retakeButton.setOnClickListener(this::onRetakeClick);

        continueButton.setText(use_corrected_amount);
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(this::onUseCorrectedAmountClick);
    }

    /**
     * Reads the navigator's current flow data on every call, so all methods share whatever flow
     * object the navigator holds at that moment.
     */
    private AccountFlowData getFlowModel() {
        return (AccountFlowData) Navigator.getInstance().getFlowData();
    }


    /**
     * When the selector shows more than one item, it first animates down to one item over 300 ms
     * and cancels the flow when the animation ends. Otherwise it cancels at once. The resumed
     * check in cancelDepositFlow applies at the time the cancel actually runs.
     */
    private void onExitRequested() {
        // Collapse the account selector before leaving the flow
        if (accountView != null && accountView.getDisplayChildCount() != 1) {

            ValueAnimator va = accountView.animateToDisplayCount(1);

            va.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    cancelDepositFlow();
                }
            });
            va.setDuration(300);
            va.start();
        } else {
            cancelDepositFlow();
        }
    }

    /**
     * Records capture-started on first entry, capture-completed after a continue that passes the
     * limits, and capture-retake each time the back capture starts after a front. All three send a
     * null argument.
     */
    private void trackCaptureStarted() {
        AnalyticsTracker.track(Analytics.captureStartedEvent(null));
    }

    private void trackCaptureCompleted() {
        AnalyticsTracker.track(Analytics.captureCompletedEvent(null));
    }

    private void trackCaptureRetake() {
        AnalyticsTracker.track(Analytics.captureRetakeEvent(null));
    }

    /**
     * Shows a non-cancelable dialog whose OK button has no handler, then a banner with the same
     * text, then signs the user out. onActivityResult calls it on the UI thread.
     */
    private void showSessionExpired() {
        new Dialog2.DialogBuilder(getContext())
                .setTitle(sign_out)
                .setTitleStyle(1)
                .setMessage(logged_out_due_to_inactivity)
                .setPositiveButton(ok_text, (Dialog2.OnButtonClickListener) null)
                .setButtonLayout(1)
                .setCancelable(false)
                .setCancelOnTouchOutside(false)
                .show();

        ErrorDisplayUtils.showBanner(logged_out_due_to_inactivity, getActivity()
                .getRootLayout());

        getActivity().signOut(true);
    }


    private void onErrorDismissed() {
        // Ends the whole flow through the activity's flow controller, not just this page.
        getActivity().getFlowController().exit();
    }

    /**
     * Zeroes the amount, copies the message into errorView and shows a dialog that cannot be
     * dismissed by back press or an outside touch. OK is the only way out, and it exits the flow.
     */
    private void showErrorDialog(int stringResource, String errorMessage) {
        amountView.setValue("0.0");
        errorView.setText(errorMessage);

        new Dialog2.DialogBuilder(getContext())
                .setTitle(stringResource)
                .setTitleStyle(1)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.ok, this::onErrorDismissed)
                .setButtonLayout(1)
                .setCancelOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    /**
     * Uses the retakeStep of 2 set by showRetakeBackState, so only the back is captured.
     */
    private void onContinueBackClick(View view) {
        continueButton.setEnabled(false);
        continueButton.setText(continue_button_text);

        sendAmountAndCapture(false);
    }


    /**
     * Fills the amount hint with the formatted daily limit and makes every amount change re-run
     * updateContinueButtonState.
     */
    private void showAmountEntry() {
        amountView.setVisibility(View.VISIBLE);
        amountView.requestFocus();
        amountView.setValue("0.0");

        String dailyLimit = CurrencyFormatter.format(getFlowModel().getLimits().getDailyLimit());
        // todays_limit is a format string whose single argument is the formatted daily limit.
        String notesWithTodaysLimit = String.format(todays_limit, dailyLimit);
        amountView.setTodaysLimitText(notesWithTodaysLimit);
        amountView.setDataChangedListener(this::updateContinueButtonState);
    }

    /**
     * Both variants route continue to a front capture; only retakeStep and the button text differ,
     * and retakeStep decides whether the back follows.
     */
    private void configureContinueAction(boolean showingRetakeAllPhotos) {
        if (showingRetakeAllPhotos) {
            retakeStep = 0;
            continueButton.setText(retake_photos_continue_button_title);
        } else {
            retakeStep = 1;
            continueButton.setText(retake_front_continue_button_title);
        }

        continueButton.setEnabled(true);
        continueButton.setOnClickListener(this::onContinueFrontClick);
    }


    private void logActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs the result's extras and readable labels for the request and result codes. The
        // labels are used only in these log lines.
        KeyboardUtils.logExtras(data);
        // Unknown codes are logged as their raw number.
        String resultCodeString = "" + requestCode;
        if (96 == requestCode) {
            resultCodeString = "DepositsReviewActivity.REQUEST_CODE_FRONT";
        } else if (95 == requestCode) {
            resultCodeString = "DepositsReviewActivity.REQUEST_CODE_BACK";
        } else if (3 == requestCode) {
            resultCodeString = "MiSnapAPI.RESULT_PICTURE_CODE";
        }
        Log.d(TAG, "onActivityResult requestCode = " + resultCodeString);

        resultCodeString = "" + resultCode;
        if (Activity.RESULT_OK == resultCode) {
            resultCodeString = "DepositsReviewActivity.RESULT_ACCEPTED";
        } else if (98 == resultCode) {
            resultCodeString = "DepositsReviewActivity.RESULT_RETAKE";
        }
        Log.d(TAG, "onActivityResult resultCodeString = " + resultCodeString);
    }

    private void onContinueFrontClick(View view) {
        // Resets the button before starting a front capture that uses the current retakeStep.
        continueButton.setEnabled(false);
        continueButton.setText(continue_button_text);
        sendAmountAndCapture(true);
    }

    /**
     * Stores the raw amount text without a limit check, then starts capture using the current
     * retakeStep as the capture mode.
     */
    private void sendAmountAndCapture(boolean frontOfCheck) {
        getFlowModel().setAmount(amountView.getEditText().getText().toString());
        startCaptureOrSkip(frontOfCheck, retakeStep);
    }

    /**
     * When the stub-image feature is on, both images are set to a placeholder and the flow moves
     * forward, ignoring frontOfCheck and captureMode. Otherwise the mode is saved to the field,
     * where onActivityResult reads it to decide whether a back capture follows the front.
     */
    private void startCaptureOrSkip(boolean frontOfCheck, int captureMode) {
        // Skips the camera when the stub image toggle is on
        if (ControllerFactory.get(DepositStubImagesFeature.class).isEnabled()) {
            getFlowModel().setBackImage("NO IMAGE");
            getFlowModel().setFrontImage("NO IMAGE");
            errorView.setVisibility(View.GONE);
            amountView.setValue("0.0");
            Navigator.navigate().forward().to(DepositsExpressFundsPageController.class).animated(true).go();
        } else {
            this.captureMode = captureMode;
            launchMiSnap(frontOfCheck);
        }

    }

    private void launchMiSnap(boolean frontOfCheck) {
        // Ignore repeated taps within a second
        if ((System.currentTimeMillis() - lastLaunchTime) < 1000) {
            Log.e("MISnap-Launch", "Double-press detected");
            return;
        }

        // The timestamp is updated before the launch attempt, so a launch that fails still blocks
        // another one for a second.
        lastLaunchTime = System.currentTimeMillis();

        JSONObject mJobSettings = new JSONObject();
        try {
            mJobSettings.put("MiSnapDocumentType", frontOfCheck ? "CheckFront" : "CheckBack");
            mJobSettings.put("MiSnapOrientation", 0);
            if (frontOfCheck) {
                // config.geo is added only to the front-of-check job settings.
                mJobSettings.put("config.geo", 0);
            }

            mJobSettings.put("MiSnapTorchMode", torchMode);
            mJobSettings.put("MiSnapFocusMode", 3);
        } catch (JSONException ex) {
            // A JSONException is logged, and the intent is still sent with whatever settings were
            // put before it.
            ErrorLogger.logError(ex);
        }

        Intent misnapIntent = new Intent(getContext(), MiSnapWorkflowActivity_UX2.class);
        misnapIntent.putExtra("misnap.lanlazo.com.JobSettings", mJobSettings.toString());
        misnapIntent.putExtra("SET_MISNAP_LOCALE", FeatureFlags.getLocale());

        try {
            if (frontOfCheck) {
                // The request code chosen here is the one onActivityResult uses to decide which
                // image to store.
                getActivity().startActivityForResult(misnapIntent, 96);
            } else {
                getActivity().startActivityForResult(misnapIntent, 95);
            }
        } catch (Exception e) {
            FeatureFlags.setCaptureConfigRefresh(true);
            Log.d(TAG, "launchMiSnap, EXCEPTION CAUGHT");
            Log.d(TAG, e.getMessage());
        }

    }

    /**
     * Hides the retake controls. If the amount passes the limits, it stores the amount and moves
     * forward without a new capture, keeping the images already in the flow model. If it fails,
     * the error is shown and continue stays disabled until the amount changes.
     */
    private void onUseCorrectedAmountClick(View view) {
        continueButton.setEnabled(false);
        continueButton.setText(continue_button_text);
        retakeButton.setEnabled(false);
        retakeButton.setVisibility(View.GONE);
        retakePhotoButtonContainer.setVisibility(View.GONE);

        if (validateAmountLimits()) {
            errorView.setVisibility(View.GONE);

            getFlowModel().setAmount(amountView.getEditText().getText().toString());
            Navigator.navigate().forward().to(DepositsExpressFundsPageController.class).animated(true).go();
        }
    }

    private void onRetakeClick(View view) {
        retakeButton.setEnabled(false);
        retakeButton.setVisibility(View.GONE);
        retakePhotoButtonContainer.setVisibility(View.GONE);

        // Front-only mode: after the new front picture, onActivityResult goes straight to the next
        // page.
        retakeStep = 1;
        sendAmountAndCapture(true);
    }

    /**
     * Refreshes the continue state, which also stores a non-zero amount, then checks the limits.
     * On success it starts the front capture with whatever retakeStep holds. That value is 0
     * unless an error state or a retake click changed it and no cancel reset it since.
     */
    private void onContinueClick(View view) {
        updateContinueButtonState();

        if (validateAmountLimits()) {
            getFlowModel().setAmount(amountView.getEditText().getText().toString());
            startCaptureOrSkip(true, retakeStep);
            errorView.setVisibility(View.GONE);

            // Recorded once the capture start has been requested, before any picture is returned.
            trackCaptureCompleted();
        }
    }

    private void onLeftIconClick(View view) {
        // Acts only when the host toolbar's left icon is type 2, the same value
        // getToolbarLeftIconType returns.
        if (Navigator.getInstance().getHost().getToolbar().getLeftIcon() == 2) {
            onExitRequested();
        }
    }

    private void showContinueButton() {
        // Continue starts disabled with the normal continue action; updateContinueButtonState
        // enables it later.
        continueButton.setVisibility(View.VISIBLE);
        continueButtonContainer.setVisibility(View.VISIBLE);
        continueButton.setEnabled(false);
        continueButton.setOnClickListener(this::onContinueClick);
    }

    /**
     * Fetches the balance for one selector item. On success the item detail shows the free-balance
     * text, filled with the summary date and available balance and rendered as HTML. On failure
     * the error is logged and the detail falls back to the account name and the account's stored
     * balance in bold.
     */
    private void loadAccountBalance(Account account, ItemSelectorModel model) {
        BalanceService.fetchBalance(account.getId(), new BalanceListener() {
            @Override
            public void onBalanceSuccess(AccountSummary summary) {
                model.setDetail(KeyboardUtils.fromHtml(getContext().getString(R.string.free_balance_text,
                        DateFormats.getBalanceDateFormat().format(summary.getDate()), CurrencyFormatter.format(summary.getAvailableBalance()))),
                        model.getTitle().toString());
            }

            @Override
            public void onBalanceFailure(Throwable e) {
                ErrorLogger.logError(e);
                model.setFallbackDetail(KeyboardUtils.fromHtml(String.format("%s: <b>%s</b>", AccountNames.formatAccountName(account.getId()), CurrencyFormatter.format(account.getBalance()))));
            }

        });
    }

    private void showErrorMessage(String errorMessage) {
        // Shows the message and disables continue; a later amount edit can enable continue again
        // through updateContinueButtonState.
        errorView.setText(errorMessage);
        errorView.setVisibility(View.VISIBLE);
        continueButton.setEnabled(false);
    }
}
