/*
 * Runs a page where the user updates the annual income of a card's primary cardholder and, when
 * there is one, its secondary cardholder. On each page entry, populateFields picks which holder is
 * shown prefilled in the first field and which is shown masked and empty in the second, then
 * attaches change and focus listeners. Every edit goes through onIncomeChanged, which refreshes
 * the per-holder updated flags in incomeData and sets whether the update button is enabled.
 * onPositiveButton sends only the flagged holders' amounts for the card id and then shows a
 * success summary or a service error dialog. Cancel, back and the left toolbar icon all use
 * onNegativeButton, which asks for confirmation once an edit has been seen.
 */
package com.sytarix.mbl.pncpay.ui.incomecapture;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.tracking.analytics.AnalyticsActions;
import com.sytarix.tracking.screens.AnalyticsScreens;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.utils.AnnualIncomeFormatter;
import com.sytarix.mbl.pncpay.utils.CardDataMapper;
import com.sytarix.mbl.pncpay.utils.IntentLauncher;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardholderIncomeInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureIncome;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureInfoResponse;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayIncomeCaptureRequest;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayIncomeCaptureData;
import com.sytarix.mbl.pncpay.model.PncpayIncomeCapturePageData;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.base.BaseController;
import com.sytarix.mbl.pncpay.ui.view.PncpayAmountEntryView;

import java.text.DecimalFormat;

public class PncpayIncomeCaptureController extends BaseController {
    @BindView(R.id.pncpay_primary_user_layout)
    LinearLayout mFirstIncomeLayout;
    @BindView(R.id.pncpay_secondary_user_layout)
    LinearLayout mSecondIncomeLayout;
    /**
     * Bound to the view with the primary-user id, but it shows whichever holder populateFields
     * picks as displayable, which can be the secondary one; primaryDisplayed says which holder it
     * is.
     */
    @BindView(R.id.pncpay_primary_user_total_annual_income_edit_text)
    PncpayAmountEntryView mDisplayableUserTotalAnnualIncomeEditText;
    /**
     * Second field, for the holder not shown in the first; it is always shown masked and starts
     * empty.
     */
    @BindView(R.id.pncpay_secondary_user_total_annual_income_edit_text)
    PncpayAmountEntryView mMaskedUserTotalAnnualIncomeEditText;
    /**
     * Holds the two per-holder updated flags that decide which incomes go into the save request;
     * it is created once in onPageEntered and kept across later entries.
     */
    PncpayIncomeCaptureData incomeData;
    /**
     * Labels made from the pncpay_users text with the holder's name put in; only the success
     * message uses them.
     */
    String primaryUserLabel;
    String secondaryUserLabel;
    /**
     * Set once any edit is seen and reset only on page entry; while it is true, leaving the page
     * asks for confirmation.
     */
    protected boolean incomeEdited = false;
    /**
     * True when the first field shows the primary holder; every mapping between fields and holders
     * checks it.
     */
    protected boolean primaryDisplayed = true;
    private PncpayIncomeCapturePageData pageData;
    /**
     * Holder shown prefilled in the first field; maskedIncomeInfo is the holder in the second
     * field and stays null on a first entry that has only a primary holder.
     */
    protected PncpayCardholderIncomeInfo displayableIncomeInfo = null;
    protected PncpayCardholderIncomeInfo maskedIncomeInfo = null;
    @BindView(R.id.pncpay_horizontal_button_bar_positive)
    RippleButton mUpdate;
    /**
     * Kept so that the tooltip's OK callback can dismiss the same dialog it belongs to.
     */
    private Dialog2 infoDialog;

    /**
     * Checks for Income Updates in both the entry fields
     */
    private void onIncomeChanged() {
        // Both checks run before the branch, so both holders' flags are refreshed on every edit,
        // even when the first check already reports a change.
        boolean isIncomeEdited = validateDisplayableIncome(displayableIncomeInfo != null ? displayableIncomeInfo.getAnnualIncome() : null);
        boolean isMaskedIncomeEdited = updateMaskedIncomeFlag();
        // Nothing changed: the button is turned off, but incomeEdited keeps any earlier true
        // value.
        if (!isIncomeEdited && !isMaskedIncomeEdited) {
            mUpdate.setEnabled(false);
        } else if (areAmountsPresent() && isDisplayableNotEmpty()) {
            mUpdate.setEnabled(true);
            incomeEdited = true;
        } else {
            mUpdate.setEnabled(false);
            incomeEdited = true;
        }
    }

    /**
     * The second field counts as edited when its text is neither empty nor just "$". It flags the
     * holder that field shows: the secondary holder when the primary is in the first field,
     * otherwise the primary. There is no comparison with an old value, because this field always
     * starts empty.
     */
    private boolean updateMaskedIncomeFlag() {
        if (!"".equals(mMaskedUserTotalAnnualIncomeEditText.getEditText().getText().toString())
                && !"$".equalsIgnoreCase(mMaskedUserTotalAnnualIncomeEditText.getEditText().getText().toString())) {
            if (primaryDisplayed) {
                incomeData.setSecondaryIncomeUpdated(true);
            } else {
                incomeData.setPrimaryIncomeUpdated(true);
            }
            return true;
        } else {
            if (primaryDisplayed) {
                incomeData.setSecondaryIncomeUpdated(false);
            } else {
                incomeData.setPrimaryIncomeUpdated(false);
            }
            return false;
        }
    }

    /**
     * Rejects only a field that is exactly "$"; an empty second field counts as present, so a
     * change to the first field alone can enable saving.
     */
    private boolean areAmountsPresent() {
        return !"$".equalsIgnoreCase(mDisplayableUserTotalAnnualIncomeEditText.getEditText().getText().toString())
                && !"$".equalsIgnoreCase(mMaskedUserTotalAnnualIncomeEditText.getEditText().getText().toString());
    }

    private boolean isDisplayableNotEmpty() {
        return !"".equalsIgnoreCase(mDisplayableUserTotalAnnualIncomeEditText.getEditText().getText().toString());
    }

    private static String nameOrEmpty(String name) {
        return name != null ? name : "";
    }

    private void trackTooltipOpened() {
        AnalyticsTracker.track(AnalyticsActions.incomeTooltipOpened(null));
    }

    /**
     * Runs on every page entry: it turns the button off, hides both sidebars and fills the fields
     * from the response in the page data.
     */
    private void populateFields() {
        mDisplayableUserTotalAnnualIncomeEditText.getSidebar().hide();
        mMaskedUserTotalAnnualIncomeEditText.getSidebar().hide();
        mUpdate.setEnabled(false);
        PncpayIncomeCaptureInfoResponse pncpayIncomeCaptureInfoResponse = pageData.getPncpayIncomeCaptureInfoResponse();
        trackScreenView();
        // With two holders, the secondary goes in the first field only if its income is
        // displayable; otherwise the primary goes there and the secondary is masked.
        if (pncpayIncomeCaptureInfoResponse.getPrimaryCardHolder() != null && pncpayIncomeCaptureInfoResponse.getSecondaryCardHolder() != null) {
            if (pncpayIncomeCaptureInfoResponse.getSecondaryCardHolder().isAnnualIncomeDisplayable()) {
                displayableIncomeInfo = pncpayIncomeCaptureInfoResponse.getSecondaryCardHolder();
                maskedIncomeInfo = pncpayIncomeCaptureInfoResponse.getPrimaryCardHolder();
                primaryDisplayed = false;
            } else {
                displayableIncomeInfo = pncpayIncomeCaptureInfoResponse.getPrimaryCardHolder();
                maskedIncomeInfo = pncpayIncomeCaptureInfoResponse.getSecondaryCardHolder();
                primaryDisplayed = true;
            }
            // The pncpay_user text inside pncpay_users is replaced with the holder's name, or with
            // "" when the name is null.
            primaryUserLabel = getContext().getString(R.string.pncpay_users).
                    replace(getContext().getString(R.string.pncpay_user), nameOrEmpty(pncpayIncomeCaptureInfoResponse.getPrimaryCardHolder().getName()));
            secondaryUserLabel = getContext().getString(R.string.pncpay_users).
                    replace(getContext().getString(R.string.pncpay_user), nameOrEmpty(pncpayIncomeCaptureInfoResponse.getSecondaryCardHolder().getName()));
        } else if (pncpayIncomeCaptureInfoResponse.getPrimaryCardHolder() != null) {
            displayableIncomeInfo = pncpayIncomeCaptureInfoResponse.getPrimaryCardHolder();
            primaryDisplayed = true;
            primaryUserLabel = getContext().getString(R.string.pncpay_users)
                    .replace(getContext().getString(R.string.pncpay_user), nameOrEmpty(pncpayIncomeCaptureInfoResponse.getPrimaryCardHolder().getName()));
        }
        // A section is made visible and filled only when its holder has a name.
        if (displayableIncomeInfo != null && displayableIncomeInfo.getName() != null) {
            mFirstIncomeLayout.setVisibility(View.VISIBLE);
            mDisplayableUserTotalAnnualIncomeEditText.getLabelTextView().setText(getContext().getString(R.string.pncpay_user_total_annual_income)
                    .replace(getContext().getString(R.string.pncpay_user), displayableIncomeInfo.getName()));
            mDisplayableUserTotalAnnualIncomeEditText.getEditText().setText(displayableIncomeInfo.getAnnualIncome());
            if (displayableIncomeInfo.getIncomeUpdateDate() != null) {
                mDisplayableUserTotalAnnualIncomeEditText.setLastUpdated(getContext().getString(R.string.pncpay_user_annual_income_last_updated_date)
                        .replace(getContext().getString(R.string.pncpay_last_updated_date), AnnualIncomeFormatter.getDateFormat(getContext()).format(displayableIncomeInfo.getIncomeUpdateDate())));
            }

            // The change listener is attached only after the prefill above.
            mDisplayableUserTotalAnnualIncomeEditText.setDataChangedListener(() -> onIncomeChanged());
        }
        if (maskedIncomeInfo != null && maskedIncomeInfo.getName() != null) {
            mSecondIncomeLayout.setVisibility(View.VISIBLE);
            mMaskedUserTotalAnnualIncomeEditText.getLabelTextView().setText(getContext().getString(R.string.pncpay_user_total_annual_income)
                    .replace(getContext().getString(R.string.pncpay_user), maskedIncomeInfo.getName()));
            String hint = getContext().getResources().getString(R.string.pncpay_total_annual_income_hint);
            // The second holder's stored income is never shown: the text is cleared, leaving only
            // the hint and masked mode, while its last-updated date is still displayed.
            mMaskedUserTotalAnnualIncomeEditText.getEditText().setText(null);
            mMaskedUserTotalAnnualIncomeEditText.getEditText().setHint(hint);
            mMaskedUserTotalAnnualIncomeEditText.setMasked(true);
            if (maskedIncomeInfo.getIncomeUpdateDate() != null) {
                mMaskedUserTotalAnnualIncomeEditText.setLastUpdated(getContext()
                        .getString(R.string.pncpay_user_annual_income_last_updated_date)
                        .replace(getContext().getString(R.string.pncpay_last_updated_date), AnnualIncomeFormatter.getDateFormat(getContext())
                                .format(maskedIncomeInfo.getIncomeUpdateDate())));
            }

            mMaskedUserTotalAnnualIncomeEditText.setDataChangedListener(() -> onIncomeChanged());
        }

        // The focus listeners are attached even when a section was not filled.
        mDisplayableUserTotalAnnualIncomeEditText.getEditText().setOnFocusChangeListener((view, hasFocus) -> onDisplayableFocusChanged(view, hasFocus));
        mMaskedUserTotalAnnualIncomeEditText.getEditText().setOnFocusChangeListener((view, hasFocus) -> onMaskedFocusChanged(view, hasFocus));
    }

    /**
     * When the empty second field gains focus, setValue is called with "", whereas the first field
     * gets "0".
     */
    private void onMaskedFocusChanged(View view, boolean hasFocus) {
        if ("".equals(mMaskedUserTotalAnnualIncomeEditText.getEditText().getText().toString()) && hasFocus) {
            mMaskedUserTotalAnnualIncomeEditText.setValue("");
        }
    }

    private void onNavigationClick(View v) {
        // This class returns 2 from getLeftIconType, so the left toolbar icon takes the same
        // cancel path as the negative button.
        if (getLeftIconType() == 2) {
            onNegativeButton();
        }
    }

    private void dismissTooltip() {
        infoDialog.dismiss();
    }

    /**
     * Confirm callback of the cancel dialog: it finishes the flow and clears both flags, because
     * incomeData outlives the page entry.
     */
    private void onCancelConfirmed(DialogInterface di, int which) {
        navigateHome();
        incomeData.setPrimaryIncomeUpdated(false);
        incomeData.setSecondaryIncomeUpdated(false);
        trackCancelConfirmed();
    }

    private void onDisplayableFocusChanged(View view, boolean hasFocus) {
        // An empty first field that gains focus is set to "0".
        if ("".equals(mDisplayableUserTotalAnnualIncomeEditText.getEditText().getText().toString()) && hasFocus) {
            mDisplayableUserTotalAnnualIncomeEditText.setValue("0");
        }
    }

    /**
     * Updates the changed flag of the holder shown in the first field and
     * returns whether a new amount differing from the given one was entered.
     */
    private boolean validateDisplayableIncome(String displayableIncome) {
        // Starts true and can only be lowered by the check at the end.
        boolean isIncomeUpdated = true;
        // Known original: the holder's flag follows whether the text differs from it, ignoring
        // case. For example, with original "50000", the text "60000" sets the flag and "50000"
        // clears it.
        if (displayableIncome != null) {
            if (!mDisplayableUserTotalAnnualIncomeEditText.getEditText().getText().toString().equalsIgnoreCase(displayableIncome)) {
                if (primaryDisplayed) {
                    incomeData.setPrimaryIncomeUpdated(true);
                } else {
                    incomeData.setSecondaryIncomeUpdated(true);
                }
            } else {
                if (!primaryDisplayed) {
                    incomeData.setSecondaryIncomeUpdated(false);
                } else {
                    incomeData.setPrimaryIncomeUpdated(false);
                }
            }
        } else {
            // No original: the flag is set when anything other than "" or "$" has been typed.
            String typedAmount = mDisplayableUserTotalAnnualIncomeEditText.getEditText().getText().toString();
            boolean typed = !"".equals(typedAmount) && !"$".equalsIgnoreCase(typedAmount);
            if (!primaryDisplayed) {
                incomeData.setSecondaryIncomeUpdated(typed);
            } else {
                incomeData.setPrimaryIncomeUpdated(typed);
            }
        }
        // Returns false for null, empty or "$" text, or text equal to the original, and true
        // otherwise. The flag can differ from this result: with original "50000" and an empty
        // field, the flag is set but the method returns false.
        isIncomeUpdated = mDisplayableUserTotalAnnualIncomeEditText.getEditText().getText() == null ||
                "".equals(mDisplayableUserTotalAnnualIncomeEditText.getEditText().getText().toString()) ||
                "$".equalsIgnoreCase(mDisplayableUserTotalAnnualIncomeEditText.getEditText().getText().toString()) ||
                mDisplayableUserTotalAnnualIncomeEditText.getEditText().getText().toString().equalsIgnoreCase(displayableIncome) ? false : isIncomeUpdated;
        return isIncomeUpdated;
    }

    public void trackScreenView() {
        AnalyticsTracker.track(AnalyticsScreens.incomeCaptureScreen(null));
    }

    protected void trackNavigateToCard() {
        AnalyticsTracker.track(AnalyticsActions.callFromSaveError(null));
    }

    @OnClick(R.id.income_capture_tooltip)
    protected void onTooltipIconClick() {
        String infoTip = getContext().getString(R.string.pncpay_income_capture_infotip);
        // The dialog has only an OK button, and neither back nor an outside tap closes it, so
        // dismissTooltip through OK is the only way to close it.
        infoDialog = new Dialog2.DialogBuilder(getContext())
                .title(R.string.pncpay_total_annual_income_text)
                .content(ViewTextUtils.format(infoTip)).contentGravity(1)
                .positiveButton(R.string.ok, (Dialog2.ButtonCallback) () -> dismissTooltip())
                .iconType(0)
                .cancelable(false)
                .cancelableOnTouchOutside(false)
                .show();
        // The tooltip-opened event is tracked after the dialog is shown.
        trackTooltipOpened();
    }

    protected void trackCancelPrompted() {
        AnalyticsTracker.track(AnalyticsActions.cancelPrompted(null));
    }

    protected void trackCancelConfirmed() {
        AnalyticsTracker.track(AnalyticsActions.cancelConfirmed(null));
    }

    @Override
    public boolean onBackPressed() {
        // Back is always consumed and takes the same cancel path as the negative button.
        onNegativeButton();
        return true;
    }

    @Override
    public boolean isLeftIconHidden() {
        return false;
    }

    @Override
    public int getLeftIconType() {
        return 2;
    }

    @Override
    public int getRightIconType() {
        return 2;
    }

    protected String formatAmount(String amount) {
        // Strips "$" and "," before parsing; for example "$60,000" becomes 60000.0. Throws
        // NumberFormatException if what remains is not a number.
        double newAmountValue = Double.parseDouble(amount.replace("$", "").replace(",", ""));
        // Groups thousands and prints no decimals, so 60000.0 becomes "60,000" and any fractional
        // part is rounded away.
        DecimalFormat formatter = new DecimalFormat("#,###");
        return formatter.format(newAmountValue);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedViewState) {
        // The layout is inflated without attaching it to the container and stored in the inherited
        // balanceDisposable field; the annotated views are then bound from it.
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_income_capture, container, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void onToolbarReady(Toolbar toolbar, Page page) {
        super.onToolbarReady(toolbar, page);
        // Left-icon clicks are sent to onNavigationClick, which runs the cancel path.
        toolbar.getLeftIconView().setOnClickListener(v -> onNavigationClick(v));
    }

    @Override
    public void onPageEntered(Page page, boolean starting) {
        super.onPageEntered(page, starting);
        // The page must be a PncpayIncomeCapturePageData, or this cast throws ClassCastException.
        pageData = (PncpayIncomeCapturePageData) page;
        // Each entry starts unedited and refills the fields; incomeData is created only if absent,
        // so its flags carry over from an earlier entry.
        incomeEdited = false;
        populateFields();
        if (incomeData == null) {
            incomeData = new PncpayIncomeCaptureData();
        }
    }


    protected void navigateHome() {
        // Finishes the router's current flow through the singleton navigator rather than going
        // back one page.
        PncpayFlowNavigator.getInstance().getRouter().getFlow().finish();
    }

    protected void trackSaveFailure() {
        AnalyticsTracker.track(AnalyticsScreens.saveFailureScreen(null));
    }

    protected void trackSaveSuccess() {
        AnalyticsTracker.track(AnalyticsActions.incomeSaved(null));
    }

    @Override
    public String getToolbarTitle() {
        return getContext().getString(R.string.pncpay_update_income).toUpperCase();
    }

    @OnClick(R.id.pncpay_horizontal_button_bar_negative)
    protected void onNegativeButton() {
        // After an edit, a confirm dialog hands leaving to onCancelConfirmed; with no edit, the
        // flow ends at once and both flags are cleared.
        if (incomeEdited) {
            new ConfirmDialog().show(ConfirmDialog.create(getContext(), getContext().getString(R.string.pncpay_cancel_dialog_title),
                    getContext().getString(R.string.pncpay_cancel_dialog_body),
                    (di, which) -> onCancelConfirmed(di, which)));
            trackCancelPrompted();
        } else {
            navigateHome();
            incomeData.setPrimaryIncomeUpdated(false);
            incomeData.setSecondaryIncomeUpdated(false);
        }
    }

    @OnClick(R.id.pncpay_horizontal_button_bar_positive)
    protected void onPositiveButton() {
        // Both fields show processing until the request succeeds or fails.
        mDisplayableUserTotalAnnualIncomeEditText.setProcessing(true);
        mMaskedUserTotalAnnualIncomeEditText.setProcessing(true);
        String primaryIncomeUserAmount;
        String secondaryIncomeUserAmount;
        // Fields are mapped back to holders through primaryDisplayed, so the primary amount can
        // come from either field.
        if (this.primaryDisplayed) {
            primaryIncomeUserAmount = mDisplayableUserTotalAnnualIncomeEditText.getAmount();
            secondaryIncomeUserAmount = mMaskedUserTotalAnnualIncomeEditText.getAmount();
        } else {
            secondaryIncomeUserAmount = mDisplayableUserTotalAnnualIncomeEditText.getAmount();
            primaryIncomeUserAmount = mMaskedUserTotalAnnualIncomeEditText.getAmount();
        }
        final PncpayIncomeCaptureRequest request = new PncpayIncomeCaptureRequest();
        // Only flagged holders get income details; an unflagged holder's amount is never parsed,
        // so that field may be empty.
        if (incomeData.isPrimaryIncomeUpdated()) {
            request.setPrimaryCardHolderIncomeDetails(new PncpayIncomeCaptureIncome(Double.valueOf(primaryIncomeUserAmount), true));
        }
        if (incomeData.isSecondaryIncomeUpdated()) {
            request.setSecondaryCardHolderIncomeDetails(new PncpayIncomeCaptureIncome(Double.valueOf(secondaryIncomeUserAmount), true));
        }
        // Effectively final copies, so the anonymous subscriber can use the amounts.
        final String finalPrimaryIncomeUserAmount = primaryIncomeUserAmount;
        final String finalSecondaryIncomeUserAmount = secondaryIncomeUserAmount;
        // The request is sent for the card id in the page data, and the subscriber's callbacks
        // update the page once it completes.
        PncpayNetworkModule
                .getNetworkModule()
                .incomeCaptureInteractor()
                .updateIncomeCapture(pageData.getPncpayPaymentCard().cardId, request)
                .subscribe(new PncpayBaseSubscriber() {
                    @Override
                    public void onSuccess(Object t) {
                        // The success payload is cast to Void and not used otherwise.
                        onUpdateSuccess((Void) t);
                    }

                    public void onUpdateSuccess(Void response) {
                        mDisplayableUserTotalAnnualIncomeEditText.setProcessing(false);
                        mMaskedUserTotalAnnualIncomeEditText.setProcessing(false);
                        String headTitle = getContext().getResources()
                                .getString(R.string.pncpay_income_capture_success_heading);
                        String bodyTitle = getContext().getString(R.string.pncpay_income_capture_user_success_title);
                        // The success title resource is used as a format that takes a label and a
                        // formatted amount; when both holders were updated, it is applied twice
                        // and joined as "<primary part>, and <secondary part>.".
                        if (incomeData.isPrimaryIncomeUpdated() && incomeData.isSecondaryIncomeUpdated()) {
                            bodyTitle = String.format("%s%s.", String.format(bodyTitle, primaryUserLabel, formatAmount(finalPrimaryIncomeUserAmount)), String.format(String.format(", and %s", getContext().getString(R.string.pncpay_income_capture_user_success_title)), secondaryUserLabel, formatAmount(finalSecondaryIncomeUserAmount)));
                        } else if (incomeData.isPrimaryIncomeUpdated()) {
                            bodyTitle = String.format(bodyTitle, primaryUserLabel, formatAmount(finalPrimaryIncomeUserAmount));
                        } else if (incomeData.isSecondaryIncomeUpdated()) {
                            bodyTitle = String.format(bodyTitle, secondaryUserLabel, formatAmount(finalSecondaryIncomeUserAmount));
                        }
                        String bodyText = String.format("%s\n\n%s", bodyTitle, getContext().getString(R.string.pncpay_income_capture_success_message));
                        // The flags are cleared only after the message is built, because the
                        // branches above read them.
                        incomeData.setPrimaryIncomeUpdated(false);
                        incomeData.setSecondaryIncomeUpdated(false);
                        // Dismissing the success dialog finishes the flow.
                        ConfirmDialog.createInfo(getContext(), headTitle, bodyText, (di, which) -> onSuccessDismissed(di, which)).show();
                        trackSaveSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure processing ends and a service error dialog appears; the flags
                        // stay set, so a retry sends the same holders.
                        mDisplayableUserTotalAnnualIncomeEditText.setProcessing(false);
                        mMaskedUserTotalAnnualIncomeEditText.setProcessing(false);
                        new ConfirmDialog().show(ConfirmDialog.createServiceError(getContext(), (di, which) -> onCardIntentDone(di, which)));
                        trackSaveFailure();
                    }

                    private void onSuccessDismissed(DialogInterface dialogInterface,
                                                    int which) {
                        navigateHome();
                    }

                    private void onCardIntentDone(DialogInterface dialogInterface,
                                                  int which) {
                        // The error dialog's button launches an intent with the contact number of
                        // the payment card in the page data.
                        IntentLauncher.launch(getActivity(),
                                CardDataMapper.getContactNumber(pageData.getPncpayPaymentCard()));
                        trackNavigateToCard();
                    }
                });
    }
}
