/*
 * Shows one card's ATM preferences (fast cash amount, receipt option and language) and sends each
 * change to the presenter. initialize must run first, because it inflates the layout, binds the
 * views and stores the response and card details that every later method reads. Each change keeps
 * the confirmed value and puts the chosen one in a pending field. It then shows progress, blocks
 * input and calls presenter.submitPreferences with the full set of values. showPreferences,
 * showError or hideProgress later clears the progress, reconciles confirmed and pending values,
 * redraws them and unblocks input. Receipts and languages are held as display labels and turned
 * back into keys with findKeyByValue before each submit.
 */
package com.sytarix.mbl.cfa.atmpreference.view;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.EmailReceipt.ReceiptState;
import SelvoFen.EmailReceipt.ReceiptStrategies;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.cardfree.AtmPreferencesContract;
import SelvoFen.pairs.KeyValuePair;
import SelvoFen.routes.AtmFastCashRoute;
import SelvoFen.uihelpers.PickerDialogs;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferences;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesCard;
import com.sytarix.mbl.android.module.models.app.model.atmpreferences.AtmPreferencesResponse;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionGroup;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionView;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;
import com.sytarix.mbl.android.module.uicomponents.textview.LabelWithTextView;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;

import java.util.ArrayList;
import java.util.Map;

/** View to edit the ATM preferences of a card: fast cash amount, receipt option and language */
public class AtmPreferencesView extends LinearLayout
        implements AtmPreferencesContract.AtmPreferencesView2 {

    @BindView(R.id.atm_preferences_selected_card)
    EllipsizeAccountTextView selectedCardView;

    @BindView(R.id.fast_cash_amnt_View)
    LabelWithTextView amntView;

    @BindView(R.id.atm_receipts_accordion_view)
    AccordionView atmReceiptsAccordionView;

    @BindView(R.id.atm_language_accordion_view)
    AccordionView atmLanguageAccordionView;

    @BindView(R.id.atm_preferences_titlecardview)
    TitleCardView titleCardView;

    @BindView(R.id.email_receipt_text_view)
    TextView emailReceiptTextView;

    /**
     * Set by initialize. submitPreferences calls read expressFund from it, the email line reads
     * emailAddress, and setupSelectedCard reads the contract identifier.
     */
    public AtmPreferencesResponse preferencesResponse;

    public AtmPreferencesContract.AtmPreferencesPresenter presenter;

    public AtmAccessCardDetails accessCardDetails;

    /**
     * Maps option key to display label. The accordions only show labels, so findKeyByValue
     * reverses the mapping when submitting.
     */
    public Map<String, String> receiptOptions;
    public Map<String, String> languages;
    /**
     * Confirmed labels. The pending fields hold the label being submitted, and showError resets
     * them to these.
     */
    public String selectedReceipt;
    public String selectedLanguage;
    public String pendingReceipt;
    public String pendingLanguage;
    public AtmPreferencesCard selectedCard;
    /**
     * fastCashAmount is the confirmed amount, while previousFastCashAmount holds the amount being
     * submitted. updateFastCashAmount writes only the latter until a response arrives.
     */
    public int fastCashAmount;
    public int previousFastCashAmount;
    /**
     * Set by the selection handlers so showPreferences knows which control to give accessibility
     * focus back to. Each flag is cleared there after use.
     */
    public boolean receiptChanged;
    public boolean languageChanged;

    public AtmPreferencesView(final Context context) {
        super(context);
    }

    @Override
    public void setPresenter(@NonNull
    AtmPreferencesContract.AtmPreferencesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setLoading(final boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    public void initialize(AtmPreferencesResponse response, AtmAccessCardDetails cardDetails) {
        LayoutInflater.from(getContext()).inflate(R.layout.atm_preferences_page, this);
        ButterKnife.bind(this);

        this.preferencesResponse = response;
        this.accessCardDetails = cardDetails;

        titleCardView.setHeaderVisible(true);
        setupSelectedCard();
        setupFastCashAmount();
        setupReceiptAccordion();
        setupLanguageAccordion();

        final AccordionGroup atmPreferencesAccordionGroup = new AccordionGroup();
        atmPreferencesAccordionGroup.setItems(atmReceiptsAccordionView, atmLanguageAccordionView);
    }

    @Override
    public void showPreferences(AtmPreferencesResponse response) {
        // Clears the loading indicators whatever the outcome.
        disableFields();
        if (response != null) {
            AtmPreferences atmPreferences = response.atmPreferences();
            if (atmPreferences != null) {
                // Both amount fields and the selected and pending labels are taken from the
                // server, so the confirmed and pending values agree again.
                int amount = atmPreferences.fastCashAmount();
                previousFastCashAmount = amount;
                fastCashAmount = amount;

                if (receiptOptions != null && atmPreferences.receiptOption() != null) {
                    selectedReceipt = receiptOptions.get(atmPreferences.receiptOption());
                    pendingReceipt = selectedReceipt;
                }

                // The language map is replaced from the response, but receiptOptions is not. The
                // receipt label is therefore looked up in the map stored at setup.
                languages = atmPreferences.languages();
                if (languages != null && atmPreferences.language() != null) {
                    selectedLanguage = languages.get(atmPreferences.language());
                    pendingLanguage = selectedLanguage;
                    atmLanguageAccordionView
                            .setDefaultOption(new KeyValuePair(selectedLanguage, selectedLanguage));
                }
                updateDisplayedValues(fastCashAmount, selectedReceipt, selectedLanguage);
            }
            applyEnabledStyle(true);
        } else {
            // With no response, the submitted values are treated as accepted. For example, picking
            // 100 when 60 was confirmed sets previousFastCashAmount to 100, so fastCashAmount
            // becomes 100 and "$100" is shown.
            fastCashAmount = previousFastCashAmount;
            selectedReceipt = pendingReceipt;
            selectedLanguage = pendingLanguage;

            updateDisplayedValues(fastCashAmount, selectedReceipt, selectedLanguage);

            setInteractionEnabled(true);
            showLoadError();
        }
        // Only one flag is used and cleared per call: receipt first, then language, otherwise the
        // amount field.
        if (receiptChanged) {
            receiptChanged = false;
            // Same action as requestAmountAccessibilityFocus, aimed at the control the user just
            // changed.
            atmReceiptsAccordionView.performAccessibilityAction(64, null);
        } else if (languageChanged) {
            languageChanged = false;
            atmLanguageAccordionView.performAccessibilityAction(64, null);
        } else {
            amntView.performAccessibilityAction(64, null);
        }
    }

    /**
     * Shows nothing on screen. It only records the fast cash confirmation route state, with a null
     * argument, through the analytics helper.
     */
    public final void showLoadError() {
        AdobeAnalytics.trackState(AtmFastCashRoute.confirmation(null));
    }

    public final void setupSelectedCard() {
        // The account id sent with every submitPreferences call comes from here: the contract
        // identifier when MBL_MODERNIZED_ATM_PREF is enabled, otherwise the card id.
        selectedCard = AtmPreferencesCard.create(accessCardDetails.last4Digits(),
                Feature.MBL_MODERNIZED_ATM_PREF
                        .isEnabled() ? preferencesResponse.atmPreferences()
                                .mdmContractIdentifier() : accessCardDetails.cardId(),
                accessCardDetails.accountName());

        // Builds a label such as "Checking x1234" from the account name and last four digits.
        CharSequence formattedCard =
                new StringBuilder().append(accessCardDetails.accountName()).append(" ")
                        .append("x")
                        .append(accessCardDetails.last4Digits());

        selectedCardView.setText(formattedCard);
    }

    public final void setupFastCashAmount() {
        // Both amount fields start equal, so nothing counts as pending.
        int amount = preferencesResponse.atmPreferences().fastCashAmount();
        fastCashAmount = amount;
        previousFastCashAmount = amount;

        amntView.setValueGravity(5);
        amntView.getValueView().setText(String.format("$%d", previousFastCashAmount));

        amntView.setOnClickListener(this::onAmountClicked);
    }

    /**
     * Hides the accordion when the response, preferences, option map or current option is missing.
     * Otherwise the current label is the map's value for the stored key, and the choices follow
     * the map's iteration order.
     */
    public final void setupReceiptAccordion() {
        if (preferencesResponse != null && preferencesResponse.atmPreferences() != null) {

            receiptOptions = preferencesResponse.atmPreferences().receiptOptions();

            if (receiptOptions != null
                    && preferencesResponse.atmPreferences().receiptOption() != null) {

                final String receiptKey = preferencesResponse.atmPreferences().receiptOption();
                selectedReceipt = receiptOptions.get(receiptKey);
                pendingReceipt = selectedReceipt;

                ArrayList<KeyValuePair> choices = getReceiptList();

                atmReceiptsAccordionView
                        .setOptions(choices, new KeyValuePair(pendingReceipt, pendingReceipt), false);
                atmReceiptsAccordionView.getHeaderValueTextView().setText(pendingReceipt);
                atmReceiptsAccordionView.setSelectedOption(pendingReceipt);
                atmReceiptsAccordionView.setCollapsedItemCount(1, false);

                atmReceiptsAccordionView.setAccordionItemListener(this::onReceiptSelected);

                // Shows or hides the email line to match the initial receipt option.
                updateEmailReceipt();
            } else {
                atmReceiptsAccordionView.setVisibility(GONE);
            }
        } else {
            atmReceiptsAccordionView.setVisibility(GONE);
        }
    }

    /**
     * Follows the same pattern as the receipt setup. The see-all link is aligned to the end, and
     * its spoken description joins its visible text with the languages accessibility string.
     */
    public final void setupLanguageAccordion() {
        if (preferencesResponse != null && preferencesResponse.atmPreferences() != null) {

            languages = preferencesResponse.atmPreferences().languages();

            if (languages != null && preferencesResponse.atmPreferences().language() != null) {

                final String language = preferencesResponse.atmPreferences().language();
                selectedLanguage = languages.get(language);
                pendingLanguage = selectedLanguage;

                final ArrayList<KeyValuePair> choices = getLanguageList();
                atmLanguageAccordionView
                        .setOptions(choices, new KeyValuePair(pendingLanguage, pendingLanguage), true);

                atmLanguageAccordionView.getSeeAllTextView().setGravity(Gravity.END);
                atmLanguageAccordionView.setSeeAllContentDescription(
                        String.format("%s %s", atmLanguageAccordionView.getSeeAllTextView().getText(),
                                getString(R.string.languages_accessibility)));

                atmLanguageAccordionView.setValueForHeader(pendingLanguage);
                atmLanguageAccordionView.setSelectedOption(pendingLanguage);
                atmLanguageAccordionView.setCollapsedItemCount(1, false);

                atmLanguageAccordionView.setAccordionItemListener(this::onLanguageSelected);

                // With a single language there is nothing to expand, so a click only deselects the
                // sidebar through onLanguageAccordionClick.
                if (choices.size() == 1) {
                    atmLanguageAccordionView.setOnClickListener(this::onLanguageAccordionClick);
                }
            } else {
                atmLanguageAccordionView.setVisibility(GONE);
            }
        } else {
            atmLanguageAccordionView.setVisibility(GONE);
        }
    }

    /**
     * The picker opens on the confirmed amount. Its second callback argument is passed to
     * onAmountChosen as the new amount value.
     */
    public final void onAmountClicked(View view) {
        amntView.getSidebar().deselect();

        PickerDialogs
                .showPicker(getContext(),
                        fastCashAmount,
                        (pickerView, valueIndex) -> onAmountChosen(pickerView, valueIndex));
    }

    public final void requestAmountAccessibilityFocus() {
        amntView.performAccessibilityAction(64, null);
    }

    public final void onAmountChosen(final View view, final int amountValue) {
        // Choosing the confirmed amount sends nothing and only returns accessibility focus to the
        // amount field after 600 ms.
        if (fastCashAmount == amountValue) {
            postDelayed(this::requestAmountAccessibilityFocus, 600L);
            return;
        }

        updateFastCashAmount(amountValue);
    }

    /**
     * Submits the new receipt key with the confirmed language key and amount. The email line is
     * then updated from the pending receipt before any response arrives.
     */
    public final void onReceiptSelected(KeyValuePair keyValuePair) {
        // Compares labels without regard to case. A null selectedReceipt never matches.
        if (keyValuePair.getValue().toString().equalsIgnoreCase(selectedReceipt))
            return;

        pendingReceipt = keyValuePair.getValue().toString();
        atmReceiptsAccordionView.showProgress(true);
        setInteractionEnabled(false);
        receiptChanged = true;
        presenter.submitPreferences(selectedCard.accountId(),
                fastCashAmount,
                findKeyByValue(pendingReceipt, receiptOptions),
                findKeyByValue(selectedLanguage, languages),
                preferencesResponse.atmPreferences().expressFund());
        updateEmailReceipt();
    }

    public final void onLanguageSelected(KeyValuePair keyValuePair) {
        // Labels are compared case-insensitively, so choosing the current language submits
        // nothing. Otherwise the new language key is sent with the confirmed receipt key.
        if (selectedLanguage.equalsIgnoreCase(keyValuePair.getValue().toString()))
            return;

        pendingLanguage = keyValuePair.getValue().toString();
        atmLanguageAccordionView.showProgress(true);
        setInteractionEnabled(false);
        languageChanged = true;
        presenter.submitPreferences(selectedCard.accountId(),
                fastCashAmount,
                findKeyByValue(selectedReceipt, receiptOptions),
                findKeyByValue(pendingLanguage, languages),
                preferencesResponse.atmPreferences().expressFund());
    }

    public final void onLanguageAccordionClick(View view) {
        atmLanguageAccordionView.getSidebar().deselect();
    }

    /**
     * fastCashAmount stays at the confirmed value until showPreferences or showError settles it.
     * Only the new amount is submitted, with the confirmed receipt and language keys.
     */
    public final void updateFastCashAmount(final int amount) {
        previousFastCashAmount = amount;
        amntView.showLoading(true);
        setInteractionEnabled(false);
        presenter.submitPreferences(selectedCard.accountId(),
                previousFastCashAmount,
                findKeyByValue(selectedReceipt, receiptOptions),
                findKeyByValue(selectedLanguage, languages),
                preferencesResponse.atmPreferences().expressFund());
    }

    /**
     * The amount is always redrawn, for example 40 as "$40". A null label leaves that accordion
     * unchanged.
     */
    public final void updateDisplayedValues(final int amount,
                                       final String receipt,
                                       final String language) {
        amntView.getValueView().setText(String.format("$%d", amount));

        if (receipt != null) {
            atmReceiptsAccordionView.setValueForHeader(receipt);
            atmReceiptsAccordionView.setSelectedOption(receipt);
        }

        if (language != null) {
            atmLanguageAccordionView.setValueForHeader(language);
            atmLanguageAccordionView.setSelectedOption(language);
        }
    }

    public final void updateEmailReceipt() {
        // The receipt strategy decides from the pending receipt label and the feature flag. Only
        // the Enabled state shows the line, with the email address in bold wherever it occurs in
        // the formatted string.
        if (ReceiptStrategies.create(pendingReceipt, Feature.MBL_MODERNIZED_ATM_PREF::isEnabled)
                .resolveState() instanceof ReceiptState.Enabled) {
            final SpannableStringBuilder emailReceiptText = TextFormatter.boldMatch(
                    getContext().getString(R.string.email_receipt_text,
                            preferencesResponse.atmPreferences().emailAddress()),
                    preferencesResponse.atmPreferences().emailAddress());

            emailReceiptTextView.setText(emailReceiptText);
            emailReceiptTextView.setVisibility(VISIBLE);
        } else {
            emailReceiptTextView.setVisibility(GONE);
        }
    }

    /**
     * Turns off only the amount loading indicator and both accordion progress indicators. The
     * enabled and clickable state is left unchanged.
     */
    private void disableFields() {
        amntView.showLoading(false);
        atmReceiptsAccordionView.showProgress(false);
        atmLanguageAccordionView.showProgress(false);
    }

    /**
     * The amount field is toggled with setEnabled, while the accordions only toggle clickability.
     */
    public final void setInteractionEnabled(boolean interactionEnabled) {
        amntView.setEnabled(interactionEnabled);
        atmReceiptsAccordionView.setClickable(interactionEnabled);
        atmLanguageAccordionView.setClickable(interactionEnabled);
    }

    /**
     * Recolours the three header values and applies the same input toggles as
     * setInteractionEnabled.
     */
    public final void applyEnabledStyle(boolean isEnabled) {
        TextView receiptText = atmReceiptsAccordionView.getHeaderValueTextView();

        if (isEnabled) {
            receiptText.setTextColor(ThemeColors.enabledTextColor);
            atmLanguageAccordionView.getHeaderValueTextView()
                    .setTextColor(ThemeColors.enabledTextColor);
            amntView.getValueView().setTextColor(ThemeColors.enabledTextColor);
        } else {
            receiptText.setTextColor(ThemeColors.disabledTextColor);
            atmLanguageAccordionView.getHeaderValueTextView()
                    .setTextColor(ThemeColors.disabledTextColor);
            amntView.getValueView().setTextColor(ThemeColors.disabledTextColor);
        }

        amntView.setEnabled(isEnabled);
        atmReceiptsAccordionView.setClickable(isEnabled);
        atmLanguageAccordionView.setClickable(isEnabled);
    }

    @Override
    public String getString(int stringId, Object... formatArgs) {
        return ViewHelper.getString(this, stringId, formatArgs);
    }

    /**
     * Rolls the pending values back to the confirmed ones and redraws them. It recomputes the
     * email line from the restored receipt, then shows a dialog with one OK button that cannot be
     * cancelled or dismissed by an outside touch.
     */
    @Override
    public void showError() {
        disableFields();
        previousFastCashAmount = fastCashAmount;
        pendingReceipt = selectedReceipt;
        pendingLanguage = selectedLanguage;

        updateDisplayedValues(previousFastCashAmount, pendingReceipt, pendingLanguage);
        updateEmailReceipt();

        setInteractionEnabled(true);

        new GenericDialog.Builder(getContext()).setTitle(R.string.unable_to_update)
                .setDialogType(1)
                .setMessage(R.string.unable_to_update_msg)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonLayout(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Redraws the confirmed values and unblocks input without touching the pending fields or the
     * change flags.
     */
    @Override
    public void hideProgress() {
        disableFields();
        updateDisplayedValues(fastCashAmount, selectedReceipt, selectedLanguage);
        setInteractionEnabled(true);
    }

    /**
     * Performs a linear, case-insensitive search and returns the first matching key in map order.
     * For example, {"E": "English"} with "english" gives "E". A null value, a null map or no match
     * gives null.
     */
    public final String findKeyByValue(final String value, final Map<String, String> map) {
        String key = null;
        if (value != null && map != null) {
            for (Map.Entry<String, String> val : map.entrySet()) {
                if (value.equalsIgnoreCase(val.getValue())) {
                    key = val.getKey();
                    break;
                }
            }
        }
        return key;
    }

    private ArrayList<KeyValuePair> getReceiptList() {
        // Each pair uses the label as both key and value, so selection handlers receive labels
        // rather than option keys.
        ArrayList<KeyValuePair> pairs = new ArrayList<>();
        for (String receipt : receiptOptions.values()) {
            pairs.add(new KeyValuePair(receipt, receipt));
        }
        return pairs;
    }

    private ArrayList<KeyValuePair> getLanguageList() {
        ArrayList<KeyValuePair> pairs = new ArrayList<>();
        for (String language : languages.values()) {
            pairs.add(new KeyValuePair(language, language));
        }
        return pairs;
    }
}
