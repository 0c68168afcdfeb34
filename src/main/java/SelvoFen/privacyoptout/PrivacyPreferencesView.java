/*
 * Builds the privacy opt-out screen: a title with a tappable policy tooltip, one checkbox row per
 * sharing flag, and a save button. Each checkbox tap flips the flag in the session customer record
 * through the presenter and redraws the box from the stored value. It then compares both flags
 * with the snapshot from loadInitialPreferences to enable or disable save. Saving sends the stored
 * flags rather than the checkbox states, and commitPreferences writes the snapshot back. The
 * presenter must be set before any of these run, since each reads through it.
 */
package SelvoFen.privacyoptout;

import SelvoFen.accessibility.SpannableTooltipConfig;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.customtabs.CustomBrowserTabs;
import androidx.annotation.NonNull;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.binding3.PrivacyOptoutBinding;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;

public class PrivacyPreferencesView extends RelativeLayout implements PrivacyPreferencesContract.View {

    public PrivacyOptoutBinding binding;
    public RelativeLayout affiliatesRow;
    public RelativeLayout otherInstitutionsRow;

    /**
     * Must equal the presenter's constants, since the presenter's switch compares against its own
     * copies.
     */
    public static final String AFFILIATES_KEY = "PREFERENCE_AFFILIATES";
    public static final String OTHER_INSTITUTIONS_KEY = "PREFERENCE_OTHER_INSTITUTIONS";

    /**
     * Flags as they stood at the last snapshot, null until loadInitialPreferences runs;
     * updateSubmitState compares against them and commitPreferences restores them.
     */
    public Boolean affiliatesInitialValue;
    public Boolean otherInstitutionsInitialValue;

    public PrivacyPreferencesContract.Presenter presenter;

    public PrivacyPreferencesView(Context context) {
        super(context);
        initView(context);
    }

    @Override
    public void showPreferences(Boolean affiliates, Boolean institutions) {
        ((CheckBox) affiliatesRow.findViewById(R.id.privacy_options_checkbox)).setChecked(affiliates);
        // Content descriptions reuse each row's title so screen readers announce which flag a box
        // controls.
        affiliatesRow.findViewById(R.id.privacy_options_checkbox).setContentDescription(getString(R.string.privacy_optout_affiliates));
        ((CheckBox) otherInstitutionsRow.findViewById(R.id.privacy_options_checkbox)).setChecked(institutions);
        otherInstitutionsRow.findViewById(R.id.privacy_options_checkbox).setContentDescription(getString(R.string.privacy_optout_otherInstitutions));
    }


    @Override
    public void showError(String message) {
        // Builds a dialog with a fixed service-unavailable title, the given message and a single
        // OK button, which back press and outside taps cannot dismiss.
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.privacy_optout_service_unavailable)
                .setTitleLayoutType(1)
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();

    }

    @Override
    public void setLoading(boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NonNull PrivacyPreferencesContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Lets the save button's listener be a method reference; the clicked view is ignored.
     */
    private void savePreferences(View view) {
        savePreferences();
    }

    private void setUpPreferences(LayoutInflater inflater) {

        // Rows are added in this order, so affiliates appears above other institutions.
        affiliatesRow = (RelativeLayout) inflateOptionRow(inflater, R.string.privacy_optout_affiliates);
        otherInstitutionsRow = (RelativeLayout) inflateOptionRow(inflater, R.string.privacy_optout_otherInstitutions);

        final CheckBox affiliatesCheckBox = affiliatesRow.findViewById(R.id.privacy_options_checkbox);
        // The listener sits on the checkbox itself, so the toggle handlers receive the checkbox as
        // v.
        affiliatesCheckBox.setOnClickListener(this::toggleAffiliates);

        final CheckBox otherInstitutionsCheckBox = otherInstitutionsRow.findViewById(R.id.privacy_options_checkbox);
        otherInstitutionsCheckBox.setOnClickListener(this::toggleOtherInstitutions);
    }

    public final View inflateOptionRow(LayoutInflater inflater, int titleResId) {
        // Inflated without attaching so the row itself is returned, then added to the list
        // explicitly below.
        final RelativeLayout view = (RelativeLayout) inflater.inflate(R.layout.controlhub_privacy_options_row, binding.optOutOptionsList, false);

        final TextView titleView = view.findViewById(R.id.privacy_options_title);
        titleView.setText(titleResId);

        binding.optOutOptionsList.addView(view);

        return view;
    }

    public void initView(Context context) {
        // The binding attaches to this layout and must exist before setupTooltip and
        // setUpPreferences, which write into it.
        binding = PrivacyOptoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.optOutSave.setOnClickListener(this::savePreferences);
        setupTooltip();
        LayoutInflater inflater = LayoutInflater.from(context);
        setUpPreferences(inflater);
    }

    public void loadInitialPreferences() {
        // Reads the stored flags through the presenter, so setPresenter must have run; it is
        // called again after a successful save to move the baseline.
        affiliatesInitialValue = presenter.getPreference(AFFILIATES_KEY);
        otherInstitutionsInitialValue = presenter.getPreference(OTHER_INSTITUTIONS_KEY);
    }

    public final void toggleAffiliates(View v) {

        final CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();
        // Flips the stored value rather than reading the checkbox, so the session record decides
        // the state; updateCheckbox then redraws the box from storage.
        presenter.updatePreference(AFFILIATES_KEY, !customerInfo.getPrivacyOptions().getAffiliates());
        updateCheckbox(AFFILIATES_KEY, v);

    }

    @Override
    public void updateSubmitState() {
        boolean enableSubmit;

        // For example, with a snapshot of affiliates false and other institutions true, toggling
        // affiliates stores true, which differs, so save turns on; toggling back makes both match
        // and save turns off again.
        enableSubmit = !presenter.getPreference(AFFILIATES_KEY).equals(affiliatesInitialValue) || !presenter.getPreference(OTHER_INSTITUTIONS_KEY).equals(otherInstitutionsInitialValue);

        setSubmitEnabled(enableSubmit);
    }

    @Override
    public void disableSubmit() {
        setSubmitEnabled(false);
    }

    public final void toggleOtherInstitutions(View v) {

        final CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();
        presenter.updatePreference(OTHER_INSTITUTIONS_KEY, !customerInfo.getPrivacyOptions().getOtherInstitutions());
        updateCheckbox(OTHER_INSTITUTIONS_KEY, v);
    }

    // Puts the values loaded when the page opened back into storage and the checkboxes.
    public void commitPreferences() {
        presenter.updatePreference(AFFILIATES_KEY, affiliatesInitialValue);
        presenter.updatePreference(OTHER_INSTITUTIONS_KEY, otherInstitutionsInitialValue);
        showPreferences(affiliatesInitialValue, otherInstitutionsInitialValue);
    }

    public final void setSubmitEnabled(boolean enabled) {
        binding.optOutSave.setEnabled(enabled);
        // Clickable is set together with enabled, so a disabled button also ignores taps.
        binding.optOutSave.setClickable(enabled);
    }

    public final void setupTooltip() {
        String privacyMsg = getString(R.string.control_hub_privacy_optout_title);
        final SpannableTooltipConfig spannableTooltipConfig =
                new SpannableTooltipConfig(privacyMsg,
                        getString(R.string.question_mark),
                        (int) getResources().getDimension(R.dimen.tooltip_size_danger_day),
                        (int) getResources().getDimension(R.dimen.tooltip_size_danger_day),
                        (int) getResources().getDimension(R.dimen.zelle_activity_event_medium_size),
                        ThemeUtilsKt.getColorAttr(getContext(), R.attr.indicatorIconColor, ThemeColors.colorResourceA2),
                        new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {

                                // Tapping the tooltip builds a policy dialog where Close dismisses
                                // it and Continue dismisses it, then opens the privacy policy page
                                // in a browser tab.
                                new GenericDialog.Builder(widget.getContext())
                                        .setTitleRes(R.string.privacy_policy)
                                        .setMessageRes(R.string.privacy_policy_text)
                                        .setButtonOrientation(LinearLayout.HORIZONTAL)
                                        .setNegativeButton(R.string.close, GenericDialog::dismiss)
                                        .setPositiveButton(R.string.continue_button, genericDialog -> {
                                            genericDialog.dismiss();

                                            CustomBrowserTabs.openUrl(widget.getContext(), "https://www.bank.example/en/privacy-policy.html?lnksrc=moba");
                                        })
                                        .build();
                            }
                        });

        // The title becomes the message followed by the question-mark image span.
        binding.optOutTitle.setText(ViewUtil.buildImageSpannable(spannableTooltipConfig));
        // The movement method is what lets the ClickableSpan in the title receive taps.
        binding.optOutTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void savePreferences() {

        final CustomerInfoResponse customerInfo = AppSessionState.getInstance().getCustomerInfo();

        // Sends the stored flags, so nothing happens without a customer record; toggles have
        // already written any change there.
        if (customerInfo != null) {
            presenter.savePreferences(customerInfo.getPrivacyOptions().getAffiliates(), customerInfo.getPrivacyOptions().getOtherInstitutions());
        }
    }

    public void updateCheckbox(String key, View v) {

        CheckBox cb = v.findViewById(R.id.privacy_options_checkbox);
        // Redraws from storage after the flip and recomputes submit state, keeping the checkbox,
        // the session record and the button in step.
        cb.setChecked(presenter.getPreference(key));
        updateSubmitState();
    }

    @Override
    public String getString(int resid, Object... args) {
        // Resolves strings through the view helper, with this view as context.
        return ViewHelper.getString(this, resid, args);
    }
}
