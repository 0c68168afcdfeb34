/*
 * Shows two privacy opt-out rows, one for affiliates and one for other institutions, each with a
 * tinted checkbox icon, plus a title with a tooltip and a save button. Tapping a row sets that
 * preference in the presenter to the opposite of the session account's value and redraws the icon
 * from the presenter. Save is enabled only while either value differs from the snapshot taken by
 * loadSavedPreferences. Save submits the values held on the session's account info, and
 * revertPreferences restores the snapshot. setPresenter and loadSavedPreferences must run before
 * any row is tapped, because the click handlers and the save-state check read both.
 */
package com.sytarix.mbl.functionality.ux.settings.privacypreferences;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.util.ActivityLauncher;
import SelvoFen.accessibility.DrawableUtils;
import com.sytarix.mbl.framework.util.ViewUtils;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.functionality.data.account.AccountInfo;

public class ControlHubPrivacyPreferencesView extends RelativeLayout implements ControlHubPrivacyPreferencesContract.ConfirmationView {
    /**
     * Keys passed to the presenter's get and set calls; the same pair is used by every read, every
     * write and the save-state comparison.
     */
    private final String affiliatesKey = "PREFERENCE_AFFILIATES";
    private final String otherInstitutionsKey = "PREFERENCE_OTHER_INSTITUTIONS";
    @BindView(R.id.privacy_optout_options_list)
    LinearLayout privacyOptionsList;
    @BindView(R.id.privacy_optout_title)
    TextView privacyPreferencesTitle;
    @BindView(R.id.privacy_optout_save)
    RippleButton saveButton;
    private ControlHubPrivacyPreferencesContract.Presenter presenter;
    private RelativeLayout affiliatesLayout;
    private RelativeLayout otherInstitutionsLayout;
    @BindColor(R.color.pnc_blue_base)
    int toolTipColor;
    @BindDimen(R.dimen.tooltip_size_danger_day)
    int toolTipSize;
    @BindDimen(R.dimen.zelle_activity_event_medium_size)
    int toolTipFontSize;
    /**
     * Snapshot from the last loadSavedPreferences call, serving as the baseline for
     * updateSaveButtonState and as the values revertPreferences restores; both stay null until
     * that call.
     */
    private Boolean savedAffiliatesEnabled;
    private Boolean savedOtherInstitutionsEnabled;
    /**
     * Last dialog opened from the title tooltip; the tooltip's close and continue actions dismiss
     * whichever dialog is stored here.
     */
    private Dialog2 dialog;

    public ControlHubPrivacyPreferencesView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Inflates one row with attachToRoot false so that the row itself, not the list, is returned,
     * sets its title and then appends it to the list.
     */
    private View addOptionRow(LayoutInflater inflater, int strId) {
        RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.controlhub_privacy_options_row, privacyOptionsList, false);
        ((TextView) item.findViewById(R.id.privacy_options_title)).setText(strId);
        privacyOptionsList.addView(item);
        return item;
    }

    private void onOtherInstitutionsClicked(View view) {
        AccountInfo currentAccount = SessionManager.getInstance().getAccountInfo();

        // The new value is the opposite of the one on the session's account info, not of the
        // presenter's value; the icon is then redrawn from the presenter.
        presenter.setPreference(otherInstitutionsKey, !currentAccount.getPrivacyPreferences().getOtherInstitutionsPreference());

        updateCheckbox(otherInstitutionsKey, view);
    }

    private void onAffiliatesClicked(View view) {
        AccountInfo currentAccount = SessionManager.getInstance().getAccountInfo();

        presenter.setPreference(affiliatesKey, !currentAccount.getPrivacyPreferences().getAffiliatesPreference());

        updateCheckbox(affiliatesKey, view);
    }

    private void setUpPrivacyTitle() {
        String toolTipTitle = getContext().getString(R.string.control_hub_privacy_optout_title);
        // Appends a question-mark tooltip span to the title; tapping it opens a dialog whose
        // continue button dismisses it and opens the privacy policy URL through ActivityLauncher.
        CharSequence str = ViewUtils
                .appendTooltip(toolTipTitle, getResources().getString(R.string.question_mark), toolTipSize, toolTipSize, toolTipFontSize, toolTipColor, new ClickableSpan() {
                    @Override
                    public void onClick(View textView) {
                        dialog = new Dialog2.DialogBuilder(getContext())
                                .setTitle(R.string.privacy_policy)
                                .setMessage(R.string.privacy_policy_text)
                                .setMessageAlignment(0)
                                .setNegativeButton(R.string.close, () -> closeDialog())
                                .setPositiveButton(R.string.continue_button, () -> openPrivacyPolicy())
                                .show();
                    }

                    private void openPrivacyPolicy() {
                        dialog.dismiss();

                        ActivityLauncher.openUrl(getContext(), "https://www.bank.example/en/privacy-policy.html?lnksrc=moba");
                    }

                    private void closeDialog() {
                        dialog.dismiss();
                    }
                });
        privacyPreferencesTitle.setText(str);
        // Without LinkMovementMethod the ClickableSpan in the title would not receive taps.
        privacyPreferencesTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setUpPreferences(LayoutInflater inflater) {
        affiliatesLayout = (RelativeLayout) addOptionRow(inflater, R.string.privacy_optout_affiliates);
        otherInstitutionsLayout = (RelativeLayout) addOptionRow(inflater, R.string.privacy_optout_otherInstitutions);
        affiliatesLayout.setOnClickListener(view -> onAffiliatesClicked(view));
        otherInstitutionsLayout.setOnClickListener(view -> onOtherInstitutionsClicked(view));
    }

    public void loadSavedPreferences() {
        savedAffiliatesEnabled = presenter.getPreference(affiliatesKey);
        savedOtherInstitutionsEnabled = presenter.getPreference(otherInstitutionsKey);
    }

    /**
     * Order matters: the layout must be inflated and bound before the title and rows are set up,
     * because both use the bound fields.
     */
    void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.controlhub_privacy_preferences_optout, this);
        ButterKnife.bind(this);

        setUpPrivacyTitle();
        setUpPreferences(inflater);
    }

    /**
     * Redraws both icons from the passed values rather than from the presenter. True gives the
     * checked drawable in the blue check color and false gives the unchecked one in grey; a null
     * argument fails on unboxing.
     */
    public void updateCheckboxes(Boolean isAffiliatesEnabled, Boolean isOtherInstEnabled) {
        ImageView affLayIcon = affiliatesLayout.findViewById(R.id.privacy_options_checkbox);
        affLayIcon.setImageDrawable(DrawableUtils.getTintedDrawable(
                getContext(),
                isAffiliatesEnabled ? R.drawable.submit_edit_text_ic_check : R.drawable.submit_edit_text_ic_unchecked,
                ContextCompat.getColor(
                        getContext(),
                        isAffiliatesEnabled ? R.color.pnc_blue_check : R.color.pnc_grey_check
                )));

        ImageView otherInLayIcon = otherInstitutionsLayout.findViewById(R.id.privacy_options_checkbox);
        otherInLayIcon.setImageDrawable(DrawableUtils.getTintedDrawable(
                getContext(),
                isOtherInstEnabled ? R.drawable.submit_edit_text_ic_check : R.drawable.submit_edit_text_ic_unchecked,
                ContextCompat.getColor(
                        getContext(),
                        isOtherInstEnabled ? R.color.pnc_blue_check : R.color.pnc_grey_check
                )));
    }

    /**
     * Single-button modal dialog that cannot be dismissed by back or by an outside tap, only by
     * OK.
     */
    public void showServiceUnavailableDialog(String message) {
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.privacy_optout_service_unavailable)
                .setTitleAlignment(1)
                .setMessageText(message)
                .setPositiveButton(R.string.ok, (Dialog2.PositiveButtonListener) null)
                .setButtonLayout(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Redraws one row's icon from the presenter's current value for the given key, then rechecks
     * whether save should be enabled.
     */
    public void updateCheckbox(String preference, View view) {
        ImageView icon = view.findViewById(R.id.privacy_options_checkbox);
        icon.setImageDrawable(DrawableUtils.getTintedDrawable(
                getContext(),
                presenter.getPreference(preference) ? R.drawable.submit_edit_text_ic_check : R.drawable.submit_edit_text_ic_unchecked,
                ContextCompat.getColor(
                        getContext(),
                        presenter.getPreference(preference) ? R.color.pnc_blue_check : R.color.pnc_grey_check
                )));

        updateSaveButtonState();
    }

    /**
     * Restores the snapshot to the presenter and the icons without rechecking the save button;
     * requires loadSavedPreferences to have run.
     */
    public void revertPreferences() {
        presenter.setPreference(affiliatesKey, savedAffiliatesEnabled);
        presenter.setPreference(otherInstitutionsKey, savedOtherInstitutionsEnabled);
        updateCheckboxes(savedAffiliatesEnabled, savedOtherInstitutionsEnabled);
    }

    /**
     * Setting both enabled and clickable keeps the button's look and its tap handling in step.
     */
    public void updateSaveButtonState() {
        // Saving is only possible once a preference differs from the loaded one
        boolean changed = presenter.getPreference(affiliatesKey) != savedAffiliatesEnabled ||
                presenter.getPreference(otherInstitutionsKey) != savedOtherInstitutionsEnabled;
        saveButton.setEnabled(changed);
        saveButton.setClickable(changed);
    }

    public void disableSaveButton() {
        saveButton.setEnabled(false);
        saveButton.setClickable(false);
    }

    @Override
    public void setPresenter(ControlHubPrivacyPreferencesContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Submits the two values read from the session's account info rather than from the presenter;
     * with no account, nothing is sent.
     */
    @OnClick(R.id.privacy_optout_save)
    public void submitPrivacyPreferences() {
        AccountInfo currentAccount = SessionManager.getInstance().getAccountInfo();
        if (currentAccount != null) {
            presenter.submitPreferences(currentAccount.getPrivacyPreferences().getAffiliatesPreference(), currentAccount.getPrivacyPreferences().getOtherInstitutionsPreference());
        }
    }
}
