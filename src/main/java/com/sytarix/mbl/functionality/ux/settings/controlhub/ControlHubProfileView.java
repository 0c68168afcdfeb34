/*
 * Builds the settings control hub screen. It shows the signed-in customer's name, the last sign-in
 * time, a rebuilt list of feature rows and several document tiles, and passes taps to a
 * ControlHubContract.Presenter. The constructor inflates the layout, binds fields through
 * ButterKnife and fills in the name from SessionManager. The presenter arrives later through
 * setPresenter, and handlers read it only when tapped. populateFeatureList must run before
 * showTileLoaded, because populateFeatureList creates the language row.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.core.app.DeviceChecks;
import com.sytarix.mbl.framework.core.app.FeatureFlags;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.util.LanguageUtils;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.ux.components.AppComponents;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import SelvoFen.widgets.ViewFactory;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.data.customer.AccountInfo;
import com.sytarix.mbl.functionality.data.customer.LastAccessDetails;
import com.sytarix.mbl.functionality.ux.settings.SettingsPageController;

import java.text.MessageFormat;

public class ControlHubProfileView extends CoordinatorLayout implements ControlHubContract.View {
    @BindView(R.id.controlhub_user_name)
    TextView userName;
    @BindView(R.id.controlhub_feature_list)
    LinearLayout featureList;
    @BindView(R.id.controlhub_last_signin)
    TextView lastSignIn;
    @BindString(R.string.profile_information_is_temporarily_unavailable)
    String profileErrorText;
    @BindView(R.id.onlineStatementsTile)
    FeatureRow onlineStatementsTile;
    @BindView(R.id.onlineDocumentsTile)
    FeatureRow onlineDocumentsTile;
    @BindView(R.id.otherDocumentsTile)
    FeatureRow otherDocumentsTile;
    @BindView(R.id.controlhub_tile)
    FeatureRow pncControlHub;
    @BindView(R.id.personal_information_tile)
    FeatureRow personalInfoTile;
    @BindView(R.id.privacy_opt_out)
    TextView privacyOptOut;

    /**
     * Null until setPresenter is called; the click handlers and updateLastSignIn dereference it
     * without a check.
     */
    private ControlHubContract.Presenter presenter;
    /**
     * Reassigned only when biometrics are available during populateFeatureList.
     */
    private RelativeLayout fingerprintRow;
    /**
     * Assigned on every populateFeatureList call, even when the row is hidden, so showTileLoaded
     * can always reach its loader and arrow.
     */
    private RelativeLayout languageRow;


    public ControlHubProfileView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * title and info are string resource ids, while status is literal text. The row is returned so
     * callers can attach a listener or change its visibility.
     */
    private View addFeatureRow(int title, int info, String status, boolean shouldAddDivider) {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // attachToRoot is false, so the row takes featureList's layout params but inflate returns
        // the row itself rather than featureList; it is added explicitly below.
        RelativeLayout row = (RelativeLayout) layoutInflater.inflate(R.layout.controlhub_feature_row, featureList, false);
        TextView featureName = row.findViewById(R.id.controlhub_feature_name);
        featureName.setText(title);
        TextView featureInfo = row.findViewById(R.id.controlhub_feature_info);
        featureInfo.setText(info);
        TextView featureStatus = row.findViewById(R.id.controlhub_feature_status);
        featureStatus.setText(status);
        row.findViewById(R.id.controlhub_right_arrow).setBackgroundResource(R.drawable.ic_controlhub_right_arrow);

        featureList.addView(row);
        // The divider is a separate child after the row, so a row with a divider adds two children
        // to featureList.
        if (shouldAddDivider) {
            featureList.addView(ViewFactory.createDivider(getContext(), 14.0F, 0.0F, 0.0F, 0.0F));
        }
        return row;
    }

    private RelativeLayout addClickableRow(View.OnClickListener listener) {
        RelativeLayout row = (RelativeLayout) addFeatureRow(R.string.virtual_assistant_settings_option_title, R.string.virtual_assistant_settings_description, "", false);
        row.setOnClickListener(listener);
        return row;
    }

    /**
     * The dialog ignores back and outside taps, so the only way out is OK, which navigates to the
     * settings page.
     */
    private void showErrorDialog(String text) {
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.failed_to_retrieve_customer_information_error)
                .setType(1)
                .setMessage(text)
                .setPositiveButton(R.string.ok, (Dialog2.ButtonClickListener) () -> openSettingsPage())
                .setStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    private void onNicknamesRowClicked(View view) {
        presenter.openVirtualAssistantSettings();
    }

    private void onLanguageRowClicked(View view) {
        presenter.openLanguageSettings();
    }

    private void onFingerprintRowClicked(View v) {
        presenter.openFingerprintSettings();
    }

    private void onPersonalInfoRowClicked(View view) {
        presenter.openPersonalInformation();
    }

    private void onPncControlHubRowClicked(View view) {
        presenter.openControlHub();
    }

    private void onPrivacyOptOutClicked(View view) {
        // Without session account info the opt-out page is not opened and the
        // temporarily-unavailable text is shown instead.
        if (SessionManager.getInstance().getAccountInfo() != null) {
            presenter.openPrivacyOptOut();
        } else {
            showErrorDialog(profileErrorText);
        }
    }

    /**
     * Keeps the inflated text when the session has no account info; otherwise each name goes
     * through PhoneFormatter.formatName and MessageFormat joins them with one space.
     */
    private void updateUserName() {
        AccountInfo accountInfo = SessionManager.getInstance().getAccountInfo();
        if (accountInfo != null) {
            userName.setText(MessageFormat.format("{0} {1}", PhoneFormatter.formatName(accountInfo.getFirstName()), PhoneFormatter.formatName(accountInfo.getLastName())));
        }
    }

    private static void openSettingsPage() {
        Navigator.getInstance().newTransaction().setTarget(SettingsPageController.class).commit();
    }



    @Override
    public void startOnlineStatementsLoading() {
        onlineStatementsTile.showLoading();
    }

    @Override
    public void startOnlineDocumentsLoading() {
        onlineDocumentsTile.showLoading();
    }

    @Override
    public void startOtherDocumentsLoading() {
        otherDocumentsTile.hideLoading();
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind, which finds
     * ControlHubProfileView_ViewBinding by name and fills the annotated fields. The three
     * listeners set here cover views that the binding class leaves unwired.
     */
    void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.control_hub_with_profile_view, this);
        ButterKnife.bind(this);
        updateUserName();
        privacyOptOut.setOnClickListener(view -> onPrivacyOptOutClicked(view));
        pncControlHub.setOnClickListener(view -> onPncControlHubRowClicked(view));
        personalInfoTile.setOnClickListener(view -> onPersonalInfoRowClicked(view));
    }

    @Override
    public void stopOnlineStatementsLoading() {
        onlineStatementsTile.hideLoading();
    }

    /**
     * Unlike showErrorDialog, no title is set and OK carries no action.
     */
    @Override public void showErrorMessage(int stringId) {
        new Dialog2.DialogBuilder(getContext())
                .setMessage(stringId)
                .setPositiveButton(R.string.ok, (Dialog2.ButtonClickListener) null)
                .setStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    @Override
    public void stopOnlineDocumentsLoading() {
        onlineDocumentsTile.hideLoading();
    }

    @Override
    public void stopOtherDocumentsLoading() {
        otherDocumentsTile.showLoading();
    }

    /**
     * Show all tiles loaded
     */
    @Override
    public void showTilesLoaded() {
        // Relies on languageRow, so populateFeatureList must already have run.
        showTileLoaded();
        stopOnlineStatementsLoading();
        stopOnlineDocumentsLoading();
        startOtherDocumentsLoading();
    }

    /**
     * Shows the documents error message.
     */
    @Override
    public void showDocumentsError() {
        showErrorMessage(R.string.documents_error_message);
    }

    /**
     * Uses the cached session record when present; otherwise asks the presenter to load it, and
     * setLastAccessedDetails is the contract method that displays a result.
     */
    public void updateLastSignIn() {
        LastAccessDetails lastAccessDetails = SessionManager.getInstance().getLastAccessDetails();
        if (lastAccessDetails != null) {
            setLastAccessedDetails(lastAccessDetails);
        } else {
            presenter.loadLastAccessDetails();
        }
    }

    public void populateFeatureList() {
        // Clearing first makes repeated calls rebuild the rows instead of duplicating them.
        featureList.removeAllViews();
        // The flag is switched off before it is read, so a compromised device always shows the off
        // status.
        if (DeviceChecks.isDeviceCompromised(getContext())) {
            FeatureFlags.setFingerprintEnabled(false);
        }
        String fingerprintEnabled = FeatureFlags.isFingerprintEnabled() ?
                getContext().getString(R.string.fingerprint_enabled_on) :
                getContext().getString(R.string.fingerprint_enabled_off);
        String language = LanguageUtils.getLanguageName();
        // Only the fingerprint and language rows get dividers; the fingerprint row needs
        // biometrics and the nicknames row needs the app config flag.
        if (DeviceChecks.isBiometricAvailable(getContext())) {
            fingerprintRow = (RelativeLayout) addFeatureRow(R.string.settings_fingerprint, R.string.control_hub_biometric_info, fingerprintEnabled, true);
            fingerprintRow.setOnClickListener(v -> onFingerprintRowClicked(v));
        }
        languageRow = (RelativeLayout) addFeatureRow(R.string.control_hub_app_language, R.string.control_hub_app_language_info, language, true);
        // With language selection disabled the row is still built, but it is hidden with GONE and
        // gets no click listener.
        if (AppComponents.getInstance().getAppConfig().isLanguageSelectionEnabled()) {
            languageRow.setOnClickListener(view -> onLanguageRowClicked(view));
            languageRow.setVisibility(VISIBLE);
        } else {
            languageRow.setVisibility(GONE);
        }
        if (AppComponents.getInstance().getAppConfig().isNicknamesEnabled()) {
            addClickableRow(view -> onNicknamesRowClicked(view));
        }
    }

    /**
     * Throws a NullPointerException if populateFeatureList has not yet assigned languageRow.
     */
    public void showTileLoaded() {
        languageRow.findViewById(R.id.controlhub_dcm_dot_loader).setVisibility(GONE);
        languageRow.findViewById(R.id.controlhub_right_arrow).setVisibility(VISIBLE);
    }

    @OnClick(R.id.displayOrHideAccountsTile) void onDisplayOrHideAccountsTileClicked() {
        presenter.onDisplayOrHideAccountsClicked();
    }

    @OnClick(R.id.nicknamesTile) void onNicknamesClicked() {
        presenter.openNicknamesTile();
    }

    @OnClick(R.id.onlineDocumentsTile) void onOnlineDocumentsTileClick() {
        presenter.openOnlineDocuments();
    }

    @OnClick(R.id.onlineStatementsTile) void onOnlineStatementsTileClick() {
        presenter.openOnlineStatements();
    }

    @OnClick(R.id.otherDocumentsTile) void onOtherDocumentsTileClick() {
        presenter.openOtherDocuments();
    }

    @Override
    public void setLastAccessedDetails(LastAccessDetails lastAccessDetails) {
        // The same date value is formatted twice, once with the app's date format and once as a
        // time, and the two are passed in that order as format arguments.
        String formattedDate = DateFormats.formatDate(lastAccessDetails.getDate(), DateFormats.getDateFormat());
        String formattedTime = DateFormats.formatTime(lastAccessDetails.getDate());
        lastSignIn.setVisibility(VISIBLE);
        lastSignIn.setText(String.format(getContext().getString(R.string.control_hub_last_signed_in), formattedDate, formattedTime));
    }

    @Override
    public void setPresenter(ControlHubContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
