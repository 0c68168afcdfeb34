/*
 * Builds a settings page where the user previews an app language and then applies it. onCreateView
 * inflates and binds the layout, turns each entry of LocaleUtils.LANGUAGE_CODES into a Language
 * held in a LanguageSelectionState, and passes that state to initLanguageSelector.
 * initLanguageSelector fills an accordion selector and preselects the current language. Each pick
 * re-renders the page texts in the picked locale through applyLocalizedText, and it enables the
 * submit button only for a different language. Submitting opens a dialog that can't be cancelled;
 * its confirm path stores the language, applies it to the activity, updates the target manager and
 * then signs the user out.
 */
package com.sytarix.mbl.functionality.ux.settings;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.AppLanguageAction;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.routes.PreferencesRoute;
import SelvoFen.target.TargetManager;
import androidx.annotation.NonNull;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.controlhub.Language;
import com.sytarix.mbl.android.module.uicomponents.expandable.linearlayout.ExpandableLinearLayout;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.itemselector.SingleLineSelectorItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LanguagePreferencesPageController extends BasePage {

    public static final String TAG = "LanguagePreferencesPageController";

    /**
     * Set in onCreateView, and both getChildContainer and getPageView return it, so both give null
     * before the view is created.
     */
    public ViewGroup rootView;

    @BindView(R.id.language_preference_selector)
    ExpandableLinearLayout languagePreferenceSelectorLayout;

    @BindView(R.id.language_accept_and_submit_preference)
    Button acceptAndSubmitButton;

    @BindView(R.id.language_preference_description)
    TextView languageDescriptionView;

    @BindView(R.id.title_textview)
    TextView titleTextView;

    public Context                                                   context;
    /**
     * Created in initLanguageSelector; applyLocalizedText, onFlowChanged and the dialog code all
     * dereference it, so they rely on that method having run first.
     */
    public ItemSelectorAccordionView<SingleLineSelectorItem> languageSelector;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return rootView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public void onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run after this inflate, so that the bound fields point into
        // rootView before initLanguageSelector uses languagePreferenceSelectorLayout and
        // acceptAndSubmitButton.
        rootView = (ViewGroup) inflater.inflate(R.layout.language_preference, container, false);
        ButterKnife.bind(this, rootView);
        context = getContext();
        LanguageSelectionState state = new LanguageSelectionState();
        state.setLayout(languagePreferenceSelectorLayout);
        List<Language> list = new ArrayList<>();
        // Each map entry becomes one Language, with the value passed as the first argument and the
        // key as the second; the list order follows the map's iteration order, and the selector
        // shows items in that order.
        for (Map.Entry<String, String> entry : LocaleUtils.LANGUAGE_CODES.entrySet()) {
            list.add(Language.create(entry.getValue(), entry.getKey()));
        }
        state.setLanguages(list);
        initLanguageSelector(context, state);
        logViewEvent();
    }

    /**
     * Initializes the language selector.
     */
    public void initLanguageSelector(final Context context, final LanguageSelectionState state) {
        // This is the language code in effect when the page opens. The listener below captures it,
        // so it stays the comparison point for every later pick, however many selections follow.
        String selectedLanguage = LocaleUtils.toLanguageCode(LocaleUtils.getCapitalizedLanguage());
        languageSelector = new ItemSelectorAccordionView<>(context);
        languageSelector.setLabelText(context.getString(R.string.language));
        languageSelector.setShowSelectionInDropdown(false);

        // Relies on onCreateView having stored the layout in the state before this call.
        state.getLayout().addView(languageSelector);

        List<SingleLineSelectorItem> items = new ArrayList<>();
        for (Language language : state.getLanguages()) {
            items.add(new SingleLineSelectorItem(language.name(), language.code()));
        }
        languageSelector.setItems(items);

        // The loop has no break, so if several items share the current code the last one stays
        // selected; if none matches, no item is preselected.
        for (SingleLineSelectorItem item: items) {
            if (selectedLanguage.equals(item.getValue())) {
                languageSelector.setSelectedItem(item);
            }
        }

        // Passing the opening code as oldValue means that, with "en" at open, picking "es" enables
        // submit and picking "en" again disables it.
        languageSelector.setItemSelectedListener(item -> onLanguageSelected(selectedLanguage, item));

        state.setSelector(languageSelector);

        acceptAndSubmitButton.setOnClickListener(v -> showAcceptDialog(context, v));
    }

    public final String localizedText(Locale locale, int resId) {
        return LocaleUtils.getLocalizedText(locale, resId, getContext());
    }

    /**
     * Shows the page texts in the selected language and enables submitting
     * only when it differs from the current one.
     *
     * @param oldValue Old value
     * @param item The item selected
     */
    public final void onLanguageSelected (String oldValue, SingleLineSelectorItem item) {
        // The item's value is used directly as the language of the Locale, so texts are looked up
        // in that language without changing the app's own locale.
        applyLocalizedText(new Locale(item.getValue()));

        acceptAndSubmitButton.setEnabled(!oldValue.equals(item.getValue()));
    }

    // Stores the chosen language, then signs the user out.
    public final void onAcceptConfirmed (Context context, GenericDialog dialog) {
        logSubmitEvent();

        // The choice is written to preferences before the activity switches language; the selected
        // item's value is read again for each call.
        AppPreferences.setLangChangedReset(languageSelector.getSelectedItem().getValue());
        getActivity().updateLanguage(languageSelector.getSelectedItem().getValue());
        // Runs after updateLanguage, so the current code is read once the selected language has
        // been applied.
        TargetManager.setLanguageAndVersion(LocaleUtils.getCurrentLanguageCode(), "4.47");
        // Sign-out comes last, after the language has been stored and applied.
        SessionManager.signOut(context, false);
    }

    public final void showAcceptDialog (Context context, View v) {
        // The message and the confirm label come from the selected language, while the decline
        // label uses the device default locale. The decline button has a null listener, and back
        // or outside taps don't close the dialog, so the user must press one of the two buttons.
        // The selector is expected to hold a selected item here.
        new GenericDialog.Builder(getContext())
            .setMessage(localizedText(new Locale(languageSelector.getSelectedItem().getValue()), R.string.save_language_settings))
                .setPositiveButton(localizedText(new Locale(languageSelector.getSelectedItem().getValue()), R.string.continuar_continue), dialog -> onAcceptConfirmed(context, dialog))
                .setNegativeButton(localizedText(Locale.getDefault(), R.string.english_español), null)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setButtonMode(1)
            .show();
    }

    public final void logSubmitEvent () {
        AdobeAnalytics.trackAction(AppLanguageAction.acceptAndSubmit(null));
    }

    public final void logViewEvent () {
        AdobeAnalytics.trackState(PreferencesRoute.ofAppLanguage(null));
    }

    /**
     * Each text is fetched for the given locale instead of from the app resources, so the page and
     * the current hub page's toolbar preview the chosen language.
     */
    public void applyLocalizedText (Locale locale) {
        titleTextView.setText(LocaleUtils.getLocalizedText(locale, R.string.language_preference_title, getContext()));
        languageDescriptionView.setText(LocaleUtils.getLocalizedText(locale, R.string.language_preference_description_text, getContext()));
        languageSelector.setLabelText(LocaleUtils.getLocalizedText(locale, R.string.language, getContext()));
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().setTitle(LocaleUtils.getLocalizedText(locale, R.string.settings_app_language, getContext()));
        acceptAndSubmitButton.setText(LocaleUtils.getLocalizedText(locale, R.string.accept_and_submit_text, getContext()));
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // Closes the accordion whenever the page flow changes.
        languageSelector.collapse();
    }

    //---------------------------------------------------------------//
    // Nested classes
    //---------------------------------------------------------------//

    /**
     * Encapsulates the state for the language selection.
     */
    public static class LanguageSelectionState {

        /**
         * The layout the selector is added to; it is set in onCreateView before
         * initLanguageSelector reads it through getLayout.
         */
        public ExpandableLinearLayout languageToggleLayout;
        /**
         * Filled by initLanguageSelector only after the selector has been built and added to the
         * layout.
         */
        public ItemSelectorAccordionView<SingleLineSelectorItem> selector;
        /**
         * The source of the selector items, one item per Language in list order.
         */
        public List<Language> languages;

        public List<Language> getLanguages() {
            return languages;
        }

        public void setLanguages(List<Language> Languages) {
            this.languages = Languages;
        }

        //---------------------------------------------------------------//
        // Accessors below
        //---------------------------------------------------------------//

        public void setLayout(ExpandableLinearLayout languageToggleLayout) {
            this.languageToggleLayout = languageToggleLayout;
        }

        public ExpandableLinearLayout getLayout() {
            return languageToggleLayout;
        }

        public ItemSelectorAccordionView<SingleLineSelectorItem> getSelector() {
            return selector;
        }

        public void setSelector (ItemSelectorAccordionView<SingleLineSelectorItem> selector) {
            this.selector = selector;
        }
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return rootView;
    }

    @Override
    public String getTitleText() {
        // Resolved with the page context's current locale, not with the language being previewed.
        return getContext().getString(R.string.settings_app_language);
    }
}
