/*
 * Shows and edits the ATM preferences of one access card: a fast cash amount, a receipt option and
 * a language option. init must run first, because the constructor inflates nothing; init binds the
 * views, stores the data and sets up each control. Picking a new value records it as pending,
 * shows a loading state, disables the fields and calls presenter.updatePreferences with the card
 * id and the option keys. The presenter then answers through loadPreferences, showPreferences or
 * showUpdateError, each of which clears the loading state. Option maps go from key to display
 * text; the view keeps display text and looks the keys up again before each update.
 */
package com.sytarix.mbl.functionality.ux.atmpreferences;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.EventFactory;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.ux.components.AccordianView;
import com.sytarix.mbl.framework.ux.components.AccordianView.Option;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;
import SelvoFen.accordion3.AccordionCallbacks;
import com.sytarix.mbl.framework.ux.components.LabelWithTextView;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.functionality.model.atm.AtmPreferenceSettings;
import com.sytarix.mbl.functionality.model.atm.CardSelection;
import com.sytarix.mbl.functionality.model.atm.AtmPreferencesData;
import com.sytarix.mbl.pncpay.model.AtmAccessCardDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Display class for the "ATM Preferences" screen.
 */
public class AtmPreferencesView extends LinearLayout implements AtmPreferencesContract.PreferencesView {

  @BindView(R.id.fast_cash_amnt_View)
  LabelWithTextView amntView;
  @BindView(R.id.atm_receipts_accordian_view)
  AccordianView atmReceiptsAccordianView;
  @BindView(R.id.atm_language_accordian_view)
  AccordianView atmLanguageAccordianView;
  @BindView(R.id.atm_preferences_titlecardview)
  TitleCardView titleCardView;
  @BindView(R.id.atm_preferences_selected_card)
  EllipsizeAccountTextView selectedCardView;

  /**
   * The selected fields hold the values currently shown as confirmed, and the saved fields take
   * the value just sent to the presenter; loadPreferences and showUpdateError reconcile the two.
   */
  private int selectedAmount;
  private String selectedReceipt;
  private String selectedLanguage;
  private int savedAmount;
  private String savedReceipt;
  private String savedLanguage;
  /**
   * Key to display text, as supplied by the settings; when a map or its preference is missing, the
   * matching accordion is hidden.
   */
  private Map<String, String> receiptOptions;
  private Map<String, String> languageOptions;
  private AtmPreferencesData preferences;
  private AtmAccessCardDetails cardDetails;
  /**
   * Built from the card details in bindSelectedCard; its card id goes into every update request.
   */
  private CardSelection cardSelection;
  private AtmPreferencesContract.PreferencesPresenter presenter;

  public AtmPreferencesView(Context context) {
    super(context);
  }

  /**
   * Reverse lookup from display text to key, ignoring case. Returns the first matching key in the
   * map's iteration order, or null for a null value, a null map or no match. For example, the
   * value "english" in a map of "E" to "English" returns "E".
   */
  private String findKeyByValue(String value, Map<String, String> map) {
    if (value == null || map == null) {
      return null;
    }
    for (Map.Entry<String, String> entry : map.entrySet()) {
      if (value.equalsIgnoreCase(entry.getValue())) {
        return entry.getKey();
      }
    }
    return null;
  }

  /**
   * Unlike the receipt and language handlers, this sends the picked amount without comparing it to
   * the current one, so picking the same amount still triggers an update.
   */
  private void submitAmount(int amount) {
    savedAmount = amount;
    amntView.setLoading(true);
    setFieldsEnabled(false);
    // Receipt and language still use the confirmed selections, so only the amount changes in this
    // request.
    presenter.updatePreferences(cardSelection.cardId(), savedAmount,
        findKeyByValue(selectedReceipt, receiptOptions),
        findKeyByValue(selectedLanguage, languageOptions));
  }

  private void updateDisplay(int preferredAmount, String receiptOption,
      String languageOption) {
    // The amount shows as a dollar sign followed by the integer, so 40 becomes "$40".
    amntView.getValueView().setText("$" + String.valueOf(preferredAmount));
    // A null option leaves that accordion's header and selection as they are.
    if (receiptOption != null) {
      atmReceiptsAccordianView.setValueForHeader(receiptOption);
      atmReceiptsAccordianView.setSelectedOption(receiptOption);
    }
    if (languageOption != null) {
      atmLanguageAccordianView.setValueForHeader(languageOption);
      atmLanguageAccordianView.setSelectedOption(languageOption);
    }
  }

  private void openLanguageSidebar(View view) {
    atmLanguageAccordianView.getSidebar().highlight();
  }

  private void onAmountPicked(View view, int amount) {
    submitAmount(amount);
  }

  private void onLanguageSelected(AccordianView.Option pickedOption) {
    // Option tags hold the display text, because the option lists are built with the same string
    // for both arguments.
    String pickedLanguage = pickedOption.getTag().toString();
    // Picking the current language again returns before any loading state or request. This reads
    // selectedLanguage, which initLanguageOptions sets before it installs this listener.
    if (selectedLanguage.equalsIgnoreCase(pickedLanguage)) {
      return;
    }
    savedLanguage = pickedOption.getTag().toString();
    atmLanguageAccordianView.setLoading(true);
    setFieldsEnabled(false);
    presenter.updatePreferences(cardSelection.cardId(), selectedAmount,
        findKeyByValue(selectedReceipt, receiptOptions),
        findKeyByValue(savedLanguage, languageOptions));
  }

  /**
   * Besides enabling or disabling the three controls, this switches their value texts between the
   * enabled and disabled colors, which setFieldsEnabled does not do.
   */
  private void setTextColors(boolean enabled) {
    if (enabled) {
      atmReceiptsAccordianView.getHeaderValueTextView().setTextColor(Colors.ENABLED_TEXT);
      atmLanguageAccordianView.getHeaderValueTextView().setTextColor(Colors.ENABLED_TEXT);
      amntView.getValueView().setTextColor(Colors.ENABLED_TEXT);
    } else {
      atmReceiptsAccordianView.getHeaderValueTextView().setTextColor(Colors.DISABLED_TEXT);
      atmLanguageAccordianView.getHeaderValueTextView().setTextColor(Colors.DISABLED_TEXT);
      amntView.getValueView().setTextColor(Colors.DISABLED_TEXT);
    }
    amntView.setEnabled(enabled);
    atmReceiptsAccordianView.setEnabled(enabled);
    atmLanguageAccordianView.setEnabled(enabled);
  }

  private void onAmountClicked(View view) {
    amntView.getSidebar().highlight();
    // The dialog opens at the confirmed amount, and its callback sends the picked amount through
    // submitAmount.
    AmountPickerDialog
        .show(getContext(), selectedAmount, (pickerView, amount) -> onAmountPicked(pickerView, amount));
  }

  private void onReceiptSelected(AccordianView.Option pickedOption) {
    String pickedReceipt = pickedOption.getTag().toString();
    // Same early return as for language: an unchanged pick sends nothing.
    if (selectedReceipt.equalsIgnoreCase(pickedReceipt)) {
      return;
    }
    savedReceipt = pickedOption.getTag().toString();
    atmReceiptsAccordianView.setLoading(true);
    setFieldsEnabled(false);
    presenter.updatePreferences(cardSelection.cardId(), selectedAmount,
        findKeyByValue(savedReceipt, receiptOptions),
        findKeyByValue(selectedLanguage, languageOptions));
  }

  private void setFieldsEnabled(boolean enabled) {
    amntView.setEnabled(enabled);
    atmReceiptsAccordianView.setEnabled(enabled);
    atmLanguageAccordianView.setEnabled(enabled);
  }

  /**
   * Must run before any update, because every request reads cardSelection. The label is the
   * account name, a space, x and the last four digits, for example "Checking x1234".
   */
  private void bindSelectedCard() {
    cardSelection = CardSelection
        .create(cardDetails.last4Digits(), cardDetails.cardId(),
            cardDetails.accountName());
    StringBuilder sb = new StringBuilder();
    sb.append(cardDetails.accountName()).append(" ").append("x").append(cardDetails.last4Digits());
    selectedCardView.setText(sb);
  }

  private void initAmount() {
    // Reads preferences.settings() without a null check, so init needs preferences with settings,
    // even though the option initializers guard against their absence.
    savedAmount = preferences.settings().fastCashAmount();
    selectedAmount = savedAmount;
    amntView.setLoadingDots(5);
    amntView.getValueView()
        .setText("$" + String.valueOf(savedAmount));
    amntView.setOnClickListener(view -> onAmountClicked(view));
  }

  /**
   * Hides the receipt accordion when there are no settings, no receipt map or no receipt
   * preference. Otherwise the preference key is turned into its display text, which becomes both
   * the saved and the selected receipt.
   */
  private void initReceiptOptions() {
    if (preferences == null || preferences.settings() == null) {
      atmReceiptsAccordianView.setVisibility(GONE);
      return;
    }
    receiptOptions = preferences.settings().receiptOptions();
    if (receiptOptions == null || preferences.settings().receiptPreference() == null) {
      atmReceiptsAccordianView.setVisibility(GONE);
      return;
    }
    String defaultKey = preferences.settings().receiptPreference();
    // A key absent from the map gives null here, and that null then goes into the default option
    // and the header.
    savedReceipt = receiptOptions.get(defaultKey);
    selectedReceipt = savedReceipt;
    ArrayList<Option> options = getReceiptList();
    Option defaultOption = new Option(savedReceipt, savedReceipt);
    atmReceiptsAccordianView.setOptions(options, defaultOption, false);
    atmReceiptsAccordianView.getHeaderValueTextView()
        .setText(savedReceipt);
    atmReceiptsAccordianView.setSelectedOption(savedReceipt);
    atmReceiptsAccordianView.computeVisibleCount(1, false);
    atmReceiptsAccordianView
        .setAccordianItemListener(option -> onReceiptSelected(option));
  }

  /**
   * Follows the same steps as the receipt setup, for the language accordion, and also right-aligns
   * its see-all text.
   */
  private void initLanguageOptions() {
    if (preferences == null || preferences.settings() == null) {
      atmLanguageAccordianView.setVisibility(GONE);
      return;
    }
    languageOptions = preferences.settings().languageOptions();
    if (languageOptions == null || preferences.settings().languagePreference() == null) {
      atmLanguageAccordianView.setVisibility(GONE);
      return;
    }
    savedLanguage = languageOptions.get(preferences.settings().languagePreference());
    selectedLanguage = savedLanguage;
    // This local list shadows the languageOptions map field from here to the end of the method.
    List<Option> languageOptions = getLanguageList();
    Option defaultOption = new Option(savedLanguage, savedLanguage);
    atmLanguageAccordianView.setOptions(languageOptions, defaultOption, true);
    atmLanguageAccordianView.getSeeAllTextView().setGravity(Gravity.RIGHT);
    atmLanguageAccordianView.setValueForHeader(savedLanguage);
    atmLanguageAccordianView.setSelectedOption(savedLanguage);
    atmLanguageAccordianView.computeVisibleCount(1, false);
    atmLanguageAccordianView
        .setAccordianItemListener(option -> onLanguageSelected(option));
    // With a single language, tapping the accordion only highlights its sidebar.
    if (languageOptions.size() == 1) {
      atmLanguageAccordianView
          .setOnClickListener(view -> openLanguageSidebar(view));
    }
  }

  private void trackScreen() {
    AnalyticsTracker.track(EventFactory.createEvent(null));
  }

  /**
   * Option order follows the value iteration order of the map supplied by the settings.
   */
  private ArrayList<Option> getLanguageList() {
    ArrayList<Option> options = new ArrayList<>();
    Collection<String> languages = languageOptions.values();
    for (String language : languages) {
      options.add(new Option(language, language));
    }
    return options;
  }

  private ArrayList<Option> getReceiptList() {
    ArrayList<Option> options = new ArrayList<>();
    Collection<String> receipts = receiptOptions.values();
    for (String receipt : receipts) {
      options.add(new Option(receipt, receipt));
    }
    return options;
  }

  /**
   * Clears all three loading indicators, whichever one the last update started.
   */
  private void hideLoadingState() {
    amntView.setLoading(false);
    atmReceiptsAccordianView.setLoading(false);
    atmLanguageAccordianView.setLoading(false);
  }

  /**
   * Redraws the confirmed selections and re-enables the fields without changing any stored value.
   */
  @Override
  public void showPreferences() {
    hideLoadingState();
    updateDisplay(selectedAmount, selectedReceipt, selectedLanguage);
    setFieldsEnabled(true);
  }

  /**
   * A non-null argument carries the updated settings, which become both the selected and the saved
   * values; a null argument copies the saved values back into the selected ones.
   */
  @Override
  public void loadPreferences(AtmPreferencesData updatedPreferences) {
    hideLoadingState();
    // update state of the view as well as the default preferences
    if (updatedPreferences != null) {
      AtmPreferenceSettings updatedSettings = updatedPreferences.settings();
      if (updatedSettings != null) {
        selectedAmount = updatedSettings.fastCashAmount();
        savedAmount = selectedAmount;
        // The receipt map kept from init is used to look up the new key, while the language map is
        // replaced by the one in the updated settings.
        if (receiptOptions != null && updatedSettings.receiptPreference() != null) {
          selectedReceipt = receiptOptions.get(updatedSettings.receiptPreference());
          savedReceipt = selectedReceipt;
        }
        languageOptions = updatedSettings.languageOptions();
        if (languageOptions != null && updatedSettings.languagePreference() != null) {
          selectedLanguage = languageOptions.get(updatedSettings.languagePreference());
          savedLanguage = selectedLanguage;
          // The language accordion's default option moves to the new selection; the receipt
          // accordion's default stays as set in init.
          atmLanguageAccordianView
              .setDefaultOption(new Option(selectedLanguage, selectedLanguage));
        }
        setTextColors(true);
        updateDisplay(selectedAmount, selectedReceipt, selectedLanguage);
      } else {
        // Updated data without settings leaves all values as they were and only re-enables the
        // fields.
        setFieldsEnabled(true);
      }
    } else {
      // if revert, then revert back to last saved settings
      selectedAmount = savedAmount;
      selectedReceipt = savedReceipt;
      selectedLanguage = savedLanguage;
      updateDisplay(savedAmount, savedReceipt, savedLanguage);
      setFieldsEnabled(true);
      trackScreen();
    }
  }

  public void init(AtmPreferencesData atmPreferences, AtmAccessCardDetails accessCardDetails) {
    // The constructor inflates nothing, so the views exist and can be bound only from this point,
    // and every step below needs them.
    LayoutInflater.from(getContext()).inflate(R.layout.atm_preferences_page, this);
    ButterKnife.bind(this);

    preferences = atmPreferences;
    cardDetails = accessCardDetails;

    titleCardView.setTitleHidden(true);

    // bindSelectedCard runs first, so cardSelection exists before any listener can send an update.
    bindSelectedCard();
    initAmount();
    initReceiptOptions();
    initLanguageOptions();
    new AccordionCallbacks().link(atmReceiptsAccordianView, atmLanguageAccordianView);
  }

  @Override
  public void showUpdateError() {
    hideLoadingState();
    // if there is an error with updating the preferences, simply revert back to last known state without refreshing data
    savedAmount = selectedAmount;
    savedReceipt = selectedReceipt;
    savedLanguage = selectedLanguage;
    updateDisplay(selectedAmount, selectedReceipt, selectedLanguage);
    setFieldsEnabled(true);
    // The dialog can be dismissed only through its OK button, which has no callback.
    new Dialog2.DialogBuilder(getContext())
        .title(R.string.unable_to_update)
        .titleGravity(1)
        .content(R.string.unable_to_update_msg)
        .positiveText(R.string.ok, (Dialog2.ButtonCallback) null)
        .buttonsGravity(1)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .show();
  }

  @Override
  public void setPresenter(AtmPreferencesContract.PreferencesPresenter presenter) {
    this.presenter = presenter;
  }
}
