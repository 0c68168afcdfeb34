/*
 * Lets one or two cardholders of a payment card view and update their total annual income, then
 * sends the changed amounts to the server. onCreateView builds the views and click handlers;
 * onAnimationPrepared then takes the page data, fills both income inputs through populateViews and
 * creates incomeData. Each edit runs onAmountChanged, which records in incomeData whose income
 * changed and enables the button bar only for a valid change. submitIncome builds a request from
 * those flags and posts it, then on the main thread shows a success or error dialog and records
 * analytics events. The top input may hold either cardholder, and primaryFirst tracks which.
 */
package SelvoFen.IncomeCapture;

import SelvoFen.navigation.PageData;
import SelvoFen.analytics.CardsUpdateIncomeDeeplink;
import SelvoFen.routes.IncomeCaptureRoute;
import androidx.core.view.ViewCompat;
import androidx.annotation.Nullable;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.binding3.PncpayIncomeCaptureBinding;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay12.FormatUtils;
import androidx.core.view.AccessibilityDelegateCompat;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.pncpay.util.PaymentTextUtil;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardholderIncomeInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureIncome;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureInfoResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureRequest;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayIncomeCaptureData;
import com.sytarix.mbl.pncpay.model.PncpayIncomeCapturePageData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Its fields hold state shared by populateViews, the edit handlers and submitIncome; binding stays
 * null until onCreateView runs.
 */
public class IncomeCaptureFragment extends ProcessingPage {

    // View binding
    public PncpayIncomeCaptureBinding binding;

    public PncpayIncomeCapturePageData pageData;
    /**
     * True when the top input (primaryUserIncomeInput) holds the primary cardholder and false when
     * it holds the secondary; every mapping between the two inputs and the primary and secondary
     * flags in incomeData goes through this value.
     */
    public boolean primaryFirst = true;
    public GenericDialog infoDialog;
    /**
     * Holds the primary and secondary "updated" flags, which decide both what submitIncome sends
     * and which success text it builds; it is created in onAnimationPrepared after populateViews.
     */
    public PncpayIncomeCaptureData incomeData;
    /**
     * firstCardholder fills the top input and secondCardholder the bottom one; either stays null
     * when the response lacks that cardholder.
     */
    public PncpayCardholderIncomeInfo firstCardholder = null;
    public PncpayCardholderIncomeInfo secondCardholder = null;
    /**
     * The top input's text right after prefill, written back into that input when the submit
     * fails.
     */
    public String originalAmount;
    /**
     * The users string with its user placeholder replaced by the cardholder's name, for the
     * success message; secondaryUserText is set only when both cardholders exist.
     */
    public String primaryUserText;
    public String secondaryUserText;

    /**
     * Reads the flag from session storage each time it is called; submitIncome passes it to
     * captureIncome as a method reference, so the interactor reads it rather than a stored copy.
     */
    public static Boolean isIncomeCaptureEnabled() throws Throwable {
        return SessionStorageKt.getSessionStorage().isIncomeCaptureEnabled();
    }

    private void onSubmitClicked(View v) {
        submitIncome();
    }

    private void onCancelClicked(View v) {
        cancelEdits();
    }

    private void onInfoClicked(View v) {
        showInfoDialog();
    }

    /**
     * Turns a null name into "" before the placeholder replacements below, since String.replace
     * throws NullPointerException on a null replacement.
     */
    private static String nameOrEmpty(String name) {
        return name != null ? name : "";
    }

    /**
     * Chooses which cardholder goes in the top input, fills both inputs and installs their
     * listeners. It needs binding and pageData, so it runs from onAnimationPrepared after
     * onCreateView. The buttons stay disabled until an edit makes a valid change.
     */
    private void populateViews() {
        binding.primaryUserIncomeInput.getSidebar().hide();
        binding.secondaryUserIncomeInput.getSidebar().hide();
        binding.buttonBar.setEnabled(false);

        PncpayIncomeCaptureInfoResponse incomeCaptureInfoResponse = pageData.getPncpayIncomeCaptureInfoResponse();

        // Despite its name, this only records the update-income analytics state; no dialog is
        // shown.
        showLoadingDialog();
        // With two cardholders, the secondary takes the top input when its income is displayable;
        // otherwise the primary does. For example, a displayable secondary gives firstCardholder =
        // secondary and primaryFirst = false.
        if (incomeCaptureInfoResponse.getPrimaryCardHolder() != null && incomeCaptureInfoResponse.getSecondaryCardHolder() != null) {//secondary cardholder
            if (incomeCaptureInfoResponse.getSecondaryCardHolder().isAnnualIncomeDisplayable()) {
                firstCardholder = incomeCaptureInfoResponse.getSecondaryCardHolder();
                secondCardholder = incomeCaptureInfoResponse.getPrimaryCardHolder();
                primaryFirst = false;
            } else {
                firstCardholder = incomeCaptureInfoResponse.getPrimaryCardHolder();
                secondCardholder = incomeCaptureInfoResponse.getSecondaryCardHolder();
                primaryFirst = true;
            }

            primaryUserText = getContext().getString(R.string.pncpay_users).replace(getContext().getString(R.string.pncpay_user),
                nameOrEmpty(incomeCaptureInfoResponse.getPrimaryCardHolder().getName()));
            secondaryUserText = getContext().getString(R.string.pncpay_users).replace(getContext().getString(R.string.pncpay_user),
                nameOrEmpty(incomeCaptureInfoResponse.getSecondaryCardHolder().getName()));

        } else if (incomeCaptureInfoResponse.getPrimaryCardHolder() != null) {
            // With only a primary, it takes the top input and secondCardholder stays null, so the
            // bottom layout is not made visible. With neither cardholder, both stay null and
            // neither layout is made visible.
            firstCardholder = incomeCaptureInfoResponse.getPrimaryCardHolder();
            primaryFirst = true;

            primaryUserText = getContext().getString(R.string.pncpay_users).replace(getContext().getString(R.string.pncpay_user),
                nameOrEmpty(incomeCaptureInfoResponse.getPrimaryCardHolder().getName()));

        }

        // The layout is shown and labelled only when the cardholder has a name; a null name leaves
        // it untouched.
        if ((firstCardholder != null) && (firstCardholder.getName() != null)) {//update view text
            binding.primaryUserLayout.setVisibility(View.VISIBLE);
            binding.primaryUserIncomeInput.getLabelTextView().setText(getContext().getString(R.string.pncpay_user_total_annual_income).replace(getContext().getString(R.string.pncpay_user),
                firstCardholder.getName()));
            // Prefills the stored income. The data-changed listener is registered below, after
            // this call, so the prefill itself cannot run onAmountChanged.
            binding.primaryUserIncomeInput.getEditText().setText(firstCardholder.getAnnualIncome());

            // An empty stored income, or one holding only "$", is cleared so that the hint shows
            // instead.
            if (binding.primaryUserIncomeInput.getEditText().getText().toString().isEmpty() ||
                "$".equalsIgnoreCase(binding.primaryUserIncomeInput.getEditText().getText().toString())) {
                binding.primaryUserIncomeInput.getEditText().setText(null);
                binding.primaryUserIncomeInput.getEditText().setHint(getContext().getString(R.string.pncpay_total_annual_income_hint));
            }
            // The last-updated line appears only when a date exists; the date is formatted with
            // the rewards date format into the placeholder.
            if (firstCardholder.getIncomeUpdateDate() != null) {
                binding.primaryUserIncomeInput.setLastUpdated(getContext().getString(R.string.pncpay_user_annual_income_last_updated_date).
                    replace(getContext().getString(R.string.pncpay_last_updated_date), FormatUtils.getRedeemRewardsDateFormat(getContext()).format(firstCardholder.getIncomeUpdateDate())));
            }
            binding.primaryUserIncomeInput.setDataChangedListener(() -> {
                onAmountChanged();
            });
        }

        // Unlike the top input, the bottom input always starts empty and optional, so any amount
        // typed there counts as a change in updateSecondaryFlag.
        if ((secondCardholder != null) && (secondCardholder.getName() != null)) {//set view

            binding.secondaryUserLayout.setVisibility(View.VISIBLE);

            binding.secondaryUserIncomeInput.getLabelTextView().setText(getContext().getString(R.string.pncpay_user_total_annual_income).replace(getContext().getString(R.string.pncpay_user),
                secondCardholder.getName()));
            String secondaryHint = getContext().getResources().getString(R.string.pncpay_total_annual_income_hint);
            binding.secondaryUserIncomeInput.getEditText().setText(null);
            binding.secondaryUserIncomeInput.getEditText().setHint(secondaryHint);
            binding.secondaryUserIncomeInput.setOptional(true);

            if (secondCardholder.getIncomeUpdateDate() != null) {
                binding.secondaryUserIncomeInput.setLastUpdated(getContext().getString(R.string.pncpay_user_annual_income_last_updated_date).
                    replace(getContext().getString(R.string.pncpay_last_updated_date), FormatUtils.getRedeemRewardsDateFormat(getContext()).format(secondCardholder.getIncomeUpdateDate())));
            }
            binding.secondaryUserIncomeInput.setDataChangedListener(() -> {
                onAmountChanged();
            });
        }

        // prefill empty amount fields when they gain focus

        binding.primaryUserIncomeInput.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            onPrimaryFocusChanged(v, hasFocus);
        });

        binding.secondaryUserIncomeInput.getEditText().setOnFocusChangeListener((v, hasFocus) -> {
            onSecondaryFocusChanged(v, hasFocus);
        });

        // Taken after the prefill and clearing above, so it holds either the stored income or ""
        // when that field was cleared.
        originalAmount = binding.primaryUserIncomeInput.getEditText().getText().toString();

        // Clears the hint text exposed to accessibility services for the bottom input, so screen
        // readers don't announce it; the visible hint is unchanged.
        ViewCompat.setAccessibilityDelegate(binding.secondaryUserIncomeInput.getEditText(), new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(final View host, final AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setHintText("");
            }
        });
    }

    /**
     * Runs on every edit of either input. Both flag updates run unconditionally before the check,
     * because submitIncome reads those flags later. Example: stored "$50,000", top typed
     * "$55,000", bottom empty gives primaryChanged true and secondaryChanged false; no field is
     * just "$" and the top is non-empty, so the buttons are enabled.
     */
    public final void onAmountChanged() {
        String firstAmmount;

        if (firstCardholder != null) {
            firstAmmount = firstCardholder.getAnnualIncome();
        } else {
            firstAmmount = null;
        }

        boolean primaryChanged = updatePrimaryFlag(firstAmmount);
        boolean secondaryChanged = updateSecondaryFlag();

        // enable the buttons only if an amount changed, no field holds just "$"
        // and the primary amount is not empty
        if ((primaryChanged || secondaryChanged) && areAmountsValid() && isPrimaryAmountPresent()) {

            binding.buttonBar.setEnabled(true);
        } else {
            binding.buttonBar.setEnabled(false);
        }
    }

    /**
     * Sets the incomeData flag of whichever cardholder fills the top input: true when its text
     * differs, ignoring case, from the stored income. The return value is stricter, being true
     * only for non-empty, non-"$" text that differs. So stored "$50,000" with a cleared field sets
     * the flag true but returns false.
     */
    public final boolean updatePrimaryFlag(String firstAmmount) {

        if (firstAmmount != null) {
            if (!(binding.primaryUserIncomeInput.getEditText().getText().toString().equalsIgnoreCase(firstAmmount))) {
                if (primaryFirst) {
                    incomeData.setPrimaryIncomeUpdated(true);
                } else {
                    incomeData.setSecondaryIncomeUpdated(true);
                }
            } else {
                if (!primaryFirst) {
                    incomeData.setSecondaryIncomeUpdated(false);
                } else {
                    incomeData.setPrimaryIncomeUpdated(false);
                }
            }
        } else {
            // With no stored income, any text other than "" or "$" counts as an update.
            String typedAmount = binding.primaryUserIncomeInput.getEditText().getText().toString();
            boolean typed = !"".equals(typedAmount) && !"$".equalsIgnoreCase(typedAmount);
            if (!primaryFirst) {
                incomeData.setSecondaryIncomeUpdated(typed);
            } else {
                incomeData.setPrimaryIncomeUpdated(typed);
            }
        }

        return ((binding.primaryUserIncomeInput.getEditText().getText() != null) && !("".equals(binding.primaryUserIncomeInput.getEditText().getText().toString())) &&
            !"$".equalsIgnoreCase(binding.primaryUserIncomeInput.getEditText().getText().toString()) &&
            !binding.primaryUserIncomeInput.getEditText().getText().toString().equalsIgnoreCase(firstAmmount));
    }

    /**
     * The bottom input starts empty, so any content other than "" or "$" is a change. The flag
     * goes to the cardholder shown below: secondary when primaryFirst, otherwise primary. The
     * return value matches the flag.
     */
    public final boolean updateSecondaryFlag() {

        if ((!("".equals(binding.secondaryUserIncomeInput.getEditText().getText().toString()))) &&
            (!"$".equalsIgnoreCase(binding.secondaryUserIncomeInput.getEditText().getText().toString()))) {
            if (primaryFirst) {
                incomeData.setSecondaryIncomeUpdated(true);
            } else {
                incomeData.setPrimaryIncomeUpdated(true);
            }

            return true;
        } else {
            if (primaryFirst) {
                incomeData.setSecondaryIncomeUpdated(false);
            } else {
                incomeData.setPrimaryIncomeUpdated(false);
            }

            return false;
        }
    }

    /**
     * A field holding only "$" has no amount, and either such field keeps the buttons disabled.
     */
    public final boolean areAmountsValid() {
        return !("$".equalsIgnoreCase(binding.primaryUserIncomeInput.getEditText().getText().toString())) &&
            !("$".equalsIgnoreCase(binding.secondaryUserIncomeInput.getEditText().getText().toString()));
    }

    /**
     * Only the top input must be non-empty; the bottom one is optional.
     */
    public final boolean isPrimaryAmountPresent() {
        return !("".equalsIgnoreCase(binding.primaryUserIncomeInput.getEditText().getText().toString()));
    }

    /**
     * Focusing an empty top input sets its value to "0"; the bottom input's handler sets ""
     * instead, leaving it blank.
     */
    public final void onPrimaryFocusChanged(View v, boolean hasFocus) {
        if ("".equals(binding.primaryUserIncomeInput.getEditText().getText().toString()) && hasFocus) {

            binding.primaryUserIncomeInput.setValue("0");
        }

    }

    public final void onSecondaryFocusChanged(View v, boolean hasFocus) {

        if ("".equals(binding.secondaryUserIncomeInput.getEditText().getText().toString()) && hasFocus) {

            binding.secondaryUserIncomeInput.setValue("");
        }
    }

    /**
     * Strips "$" and ",", then prints a whole number with US grouping. For example, "$1234567.89"
     * becomes 1234567.89, then "1,234,568" under DecimalFormat's default half-even rounding. An
     * empty or non-numeric remainder throws NumberFormatException.
     */
    public final String formatAmount(String amount) {
        String amountWithNoExtraChars = amount.replace("$", "");
        amountWithNoExtraChars = amountWithNoExtraChars.replace(",", "");
        double dblAmount = Double.parseDouble(amountWithNoExtraChars);

        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        DecimalFormat decFormat = new DecimalFormat("#,###", symbols);

        return decFormat.format(dblAmount);
    }

    private void navigateBack() {
        PncpayFlowNavigator.getInstance().newFlowBuilder().back().navigate();
    }

    /**
     * Leaves the page and clears both update flags, so no pending change remains in incomeData.
     */
    public void cancelEdits() {
        navigateBack();
        incomeData.setPrimaryIncomeUpdated(false);
        incomeData.setSecondaryIncomeUpdated(false);
    }

    /**
     * Both inputs show loading for the whole request, and each callback turns it off. The amounts
     * read from the inputs are mapped back to roles through primaryFirst; when it is false, the
     * top input holds the secondary's amount.
     */
    public void submitIncome() {
        String primaryAmmount;
        String secondaryAmmount;
        // update income

        binding.primaryUserIncomeInput.setLoading(true);
        binding.secondaryUserIncomeInput.setLoading(true);

        if (primaryFirst) {
            primaryAmmount = binding.primaryUserIncomeInput.getAmount();
            secondaryAmmount = binding.secondaryUserIncomeInput.getAmount();
        } else {
            primaryAmmount = binding.secondaryUserIncomeInput.getAmount();
            secondaryAmmount = binding.primaryUserIncomeInput.getAmount();
        }

        // Each role's income is added only when its flag is set. Amounts go through
        // Double.parseDouble, so text it can't read throws here, before the request is sent.
        PncpayIncomeCaptureRequest request = new PncpayIncomeCaptureRequest();

        if (incomeData.isPrimaryIncomeUpdated()) {

            request.setPrimaryCardHolderIncomeDetails(new PncpayIncomeCaptureIncome(
                Double.parseDouble(primaryAmmount), true));
        }

        if (incomeData.isSecondaryIncomeUpdated()) {
            // A secondary-only update still sends the primary's stored income, with "$" and ","
            // removed, e.g. "$52,000" -> "52000". It is left out when that stored value is null
            // or nothing remains of it.
            if (SessionStorageKt.getSessionStorage().isIncomeCaptureEnabled() && !incomeData.isPrimaryIncomeUpdated()) {
                // This chain reads the stored primary income from the page data and needs the
                // primary cardholder to be present.
                final String storedPrimaryIncome = pageData.getPncpayIncomeCaptureInfoResponse()
                    .getPrimaryCardHolder()
                    .getAnnualIncome();
                final String primaryIncome = storedPrimaryIncome == null ? "" : storedPrimaryIncome.replaceAll("[$,]", "");
                if (!primaryIncome.isEmpty()) {
                    request.setPrimaryCardHolderIncomeDetails(new PncpayIncomeCaptureIncome(
                        Double.parseDouble(primaryIncome), true));
                }
            }

            request.setSecondaryCardHolderIncomeDetails(new PncpayIncomeCaptureIncome(
                Double.parseDouble(secondaryAmmount), true));
        }

        // Copies used by the success callback to build its message.
        final String capturedPrimaryAmmount = primaryAmmount;
        final String capturedSecondaryAmmount = secondaryAmmount;

        // The request is keyed by the payment card's id. observeOn moves the callbacks to the
        // Android main thread, which they need in order to touch views and show dialogs.
        PncpayNetworkModule.getNetworkModule().incomeCaptureInteractor().captureIncome(pageData.getPncpayPaymentCard().getCardId(),
                request, PncpayHttpClient.getHttpClientInstance(), IncomeCaptureFragment::isIncomeCaptureEnabled)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new PncpayBaseSubscriber<PncpayBaseResponse<Void>>() {
                @Override
                public void onSuccess(PncpayBaseResponse<Void> response) {

                    binding.primaryUserIncomeInput.setLoading(false);
                    binding.secondaryUserIncomeInput.setLoading(false);

                    String successTitle = getContext().getResources().getString(R.string.pncpay_income_capture_success_heading);

                    String primarySecondaryTexts = getContext().getString(R.string.pncpay_income_capture_user_success_title);

                    // for both primary and secondary
                    if (incomeData.isPrimaryIncomeUpdated() && incomeData.isSecondaryIncomeUpdated()) {

                        primarySecondaryTexts = String.format("%s%s.",//first part
                            String.format(primarySecondaryTexts, primaryUserText, formatAmount(capturedPrimaryAmmount)),
                            getContext().getString(R.string.pncpay_income_capture_user_success_title_joint_account,
                                secondaryUserText, formatAmount(capturedSecondaryAmmount)));

                    } else // only one of the amounts was updated
                    {
                        if (incomeData.isPrimaryIncomeUpdated()) {

                            primarySecondaryTexts = String.format(primarySecondaryTexts, primaryUserText, formatAmount(capturedPrimaryAmmount));

                        } else if (incomeData.isSecondaryIncomeUpdated()) {

                            primarySecondaryTexts = String.format(primarySecondaryTexts, secondaryUserText, formatAmount(capturedSecondaryAmmount));
                        }
                    }
                    // add final part of text
                    String successMessage = String.format("%s\n\n%s", primarySecondaryTexts, getContext().getString(R.string.pncpay_income_capture_success_message));

                    incomeData.setPrimaryIncomeUpdated(false);
                    incomeData.setSecondaryIncomeUpdated(false);

                    // Closing the dialog runs onCloseClick, which navigates back;
                    // showCompletionDialog only records the confirmation analytics action.
                    PaymentDialogs.simpleMessageDialog(getContext(),
                        successTitle,
                        successMessage, (dialog, which) -> onCloseClick(dialog, which)).show();
                    showCompletionDialog();
                }

                @Override
                public void onError(Throwable throwable) {

                    binding.primaryUserIncomeInput.setLoading(false);
                    binding.secondaryUserIncomeInput.setLoading(false);

                    PaymentDialogs dialogs = new PaymentDialogs();

                    dialogs.showDialog(PaymentDialogs.incomeCaptureErrorDialog(getContext(), (dialog, which) -> onRetryClick(dialog, which)));

                    binding.primaryUserIncomeInput.getEditText().setText(originalAmount);

                    showErrorDialog();
                }

                // Passes the payment card formatted by CardFormatter to callPhoneNumber with the
                // current activity, then records the unable-to-update analytics action.
                public final void onRetryClick(DialogInterface dialog, int which) {
                    PncpayDeviceSecurity.callPhoneNumber(getActivity(),
                        CardFormatter.format(pageData.getPncpayPaymentCard()));

                    showRetryDialog();

                }

                public final void onCloseClick(DialogInterface dialog, int which) {

                    navigateBack();
                }
            });
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isFullScreen) {
        super.onAnimationPrepared(pageData, isFullScreen);

        this.pageData = ((PncpayIncomeCapturePageData) pageData);

        populateViews();

        if (incomeData == null) {
            incomeData = new PncpayIncomeCaptureData();
        }
    }

    /**
     * Shows a modal dialog that neither cancel nor an outside touch closes, so only the Close
     * button dismisses it. Its HTML message is converted to spanned text, and then the info-tip
     * analytics action is recorded.
     */
    public void showInfoDialog() {

        String message = getContext().getString(R.string.pncpay_income_capture_infotip);

        infoDialog = new GenericDialog.Builder(getContext())
            .setTitleRes(R.string.pncpay_total_annual_income_text)
            .setMessage(PaymentTextUtil.toSpannedHtml(message))
            .setMessageType(1)
            .setPositiveButton(R.string.close, GenericDialog::dismiss)
            .setButtonOrientation(0)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .show();

        showInfoTip();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public String getTitleText() {
        // The title is upper-cased with the default locale.
        return getContext().getString(R.string.pncpay_update_income).toUpperCase();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PncpayIncomeCaptureBinding.inflate(inflater);
        pageView = binding.getRoot();

        binding.buttonBar.getPositiveButton().setOnClickListener(v -> {
            onSubmitClicked(v);
        });

        binding.buttonBar.getNegativeButton().setOnClickListener(v -> {
            onCancelClicked(v);
        });

        binding.incomeCaptureTooltip.setOnClickListener(v -> {
            onInfoClicked(v);
        });

        binding.incomeCaptureTooltip.setContentDescription(String.format("%s, %s",
            getContext().getString(R.string.pncpay_total_annual_income),
            getContext().getString(R.string.more_information_accessibility)));

    }

    /**
     * Like the other show methods below, this only records an analytics event and opens no dialog.
     */
    public final void showInfoTip() {
        AdobeAnalytics.trackAction(CardsUpdateIncomeDeeplink.infotip(null));
    }

    public final void showLoadingDialog() {
        AdobeAnalytics.trackState(IncomeCaptureRoute.updateIncome(null));
    }

    public final void showCompletionDialog() {
        AdobeAnalytics.trackAction(CardsUpdateIncomeDeeplink.confirmation(null));
    }

    public final void showErrorDialog() {
        AdobeAnalytics.trackState(IncomeCaptureRoute.unableToUpdate(null));
    }

    public final void showRetryDialog() {
        AdobeAnalytics.trackAction(CardsUpdateIncomeDeeplink.unableToUpdate(null));
    }
}
