/*
 * Builds the settings landing page and routes taps on its rows: the profile and language rows
 * navigate directly, while the Quick Balance and Zelle rows may first call a service. Quick
 * Balance shows an inline loader inside its row while it fetches the enrolled accounts. Zelle
 * reuses the status cached in SessionManager, or else fetches it behind a modal progress dialog,
 * stores the result in the session and picks a destination or dialog from the status. Both
 * requests live in one CompositeDisposable that onNavigation clears on any transition, and
 * onPageShown restores the Quick Balance row each time the page appears.
 */
package com.sytarix.mbl.functionality.ux.settings;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.screens.SettingsScreens;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.data.local.FeatureFlags;
import com.sytarix.mbl.framework.data.local.SessionManager;
import SelvoFen.accessibility.DrawableUtils;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.util.LanguageUtils;
import com.sytarix.mbl.framework.util.SecureStore;
import SelvoFen.api2.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.ux.components.AppComponents;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleData;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.common.quickbalance.QuickBalanceAccountsData;
import com.sytarix.mbl.functionality.ux.quickbalance.terms.QuickBalanceTermsScreen;
import SelvoFen.controlhub.ControlHubFragment;
import SelvoFen.zelle.preferences3.ZellePreferencesFragment;
import SelvoFen.onboarding.ZelleEnrollmentTutorialPageController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Settings landing page with rows for profile, Quick Balance, Zelle and language. It listens for
 * navigation so that leaving the page drops any pending account request.
 */
public class SettingsPageController extends BaseController implements NavigationListener {

    static final String TAG = "SettingsPageController";

    @BindView(R.id.card_quick_balance)
    RelativeLayout quickBalanceAccount;
    @BindView(R.id.qb_enabled_text)
    TextView quickBalanceEnabledText;
    @BindView(R.id.qb_inline_loading_indicator)
    InlineLoadingIndicator qbInlineLoader;
    @BindView(R.id.qb_next_icon)
    ImageView qbRightArrow;
    @BindView(R.id.zelle)
    RelativeLayout zelle;
    @BindView(R.id.zelle_text)
    TextView zelleTextView;
    @BindView(R.id.user_account)
    RelativeLayout user_account;
    @BindView(R.id.zelle_next_icon)
    ImageView zelle_next_icon;
    @BindView(R.id.language_next_icon)
    ImageView language_next_icon;
    @BindView(R.id.user_icon)
    ImageView user_icon;
    @BindView(R.id.profile_next_icon)
    ImageView profile_next_icon;
    @BindView(R.id.settings_orange_badge)
    TextView ftuOrangeBadge;
    @BindView(R.id.card_language)
    CardView language_card;
    @BindView(R.id.language_change_text)
    TextView language_change_text;
    /**
     * Tint that loadIcon applies to the profile icon and to the chevron of each row.
     */
    @BindColor(R.color.pnc_lighter_text)
    int pnc_lighter_color;

    @BindString(R.string.settings)
    String TITLE;

    @BindString(R.string.zelle)
    String zelleTitle;

    /**
     * Used instead of zelleTitle by setupZelleRow on devices below API 21.
     */
    @BindString(R.string.zelle_sm_supscript)
    String zelleTitleAlt;
    /**
     * Inflated in onCreateLayout and returned as both the root layout and the content layout.
     */
    protected ViewGroup rootView;
    /**
     * Progress dialog for the Zelle fetch. It is non-null only between setLoadingVisible(true) and
     * setLoadingVisible(false); the false call nulls it, so the next true call builds a fresh
     * dialog.
     */
    private Dialog2 loadingDialog;

    /**
     * Holds the Quick Balance and Zelle account requests. clear() rather than dispose() is used on
     * it, so the container still accepts the request from the next tap.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getToolbarMode() {
        return 2;
    }

    @Override
    public int getContentMode() {
        return 0;
    }

    @Override
    public boolean isTopLevel() {
        return true;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    public void onCreateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.settings_landing_page, container, false);
        // Binding must come before the setup calls below, because each of them reads bound views,
        // strings or the tint color.
        ButterKnife.bind(this, rootView);

        setupProfileRow();
        setupQuickBalanceClick();
        setupZelleRow();
        setupLanguageRow();
        // The row is wired first and hidden afterwards. When Quick Balance is unavailable the
        // listener still exists, but a GONE row cannot be tapped.
        if (!AppComponents.getInstance().getConfiguration().isQuickBalanceAvailable()) {
            quickBalanceAccount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigureToolbar(Toolbar toolbar, Page page) {
        toolbar.setDarkScheme();
        super.onConfigureToolbar(toolbar, page);
    }

    private void setupQuickBalanceClick() {
        quickBalanceAccount.setOnClickListener(this::onQuickBalanceClicked);
    }

    /**
     * Tints the profile icon and its chevron. A tap opens the control hub with an animated
     * transition.
     */
    private void setupProfileRow() {
        loadIcon(user_icon, R.drawable.ic_profile, pnc_lighter_color);
        loadIcon(profile_next_icon, R.drawable.ic_chevron_east, pnc_lighter_color);

        user_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.getInstance().newRequest().setAnimated(true).to(ControlHubFragment.class).go();
            }
        });
    }
    /**
     * The language card is shown only when the configuration enables language settings. Its text
     * is the current language name, read once when the layout is created and not refreshed in
     * onPageShown.
     */
    private void setupLanguageRow() {
        if (AppComponents.getInstance().getConfiguration().isLanguageSettingsEnabled()) {
            language_card.setVisibility(View.VISIBLE);
            String language = LanguageUtils.getCurrentLanguageName();
            loadIcon(language_next_icon, R.drawable.ic_chevron_east, pnc_lighter_color);
            language_change_text.setText(language);
            language_card.setOnClickListener(SettingsPageController::openLanguagePreferences);
        } else {
            language_card.setVisibility(View.GONE);
        }
    }

    /**
     * Any transition cancels the pending requests, so their callbacks cannot open dialogs over
     * another page. Because of doFinally, cancelling the Zelle request also dismisses the progress
     * dialog.
     */
    @Override
    public void onNavigation(Navigator.Transition transition) {
        clearDisposables();
    }

    @Override
    public void onPageShown(Page page, boolean animated) {
        // Refresh the quick balance status text each time the page is shown
        qbInlineLoader.setVisibility(View.GONE);
        // This also undoes the loading state that onQuickBalanceClicked sets. If a navigation
        // cleared the request before it finished, neither callback ran, and without this reset the
        // loader would stay visible with the arrow hidden.
        quickBalanceEnabledText.setVisibility(View.VISIBLE);
        qbRightArrow.setVisibility(View.VISIBLE);
        // The on/off text follows the Quick Balance feature flag as it stands when the page is
        // shown.
        quickBalanceEnabledText.setText(FeatureFlags.isQuickBalanceEnabled() ? R.string.fingerprint_enabled_on
                : R.string.fingerprint_enabled_off);
        trackSettingsView();
    }

    private void trackSettingsView() {
        AnalyticsTracker.track(SettingsScreens.settingsViewed(null));
    }


    @Override
    public ViewGroup getRootLayout() {
        return rootView;
    }

    @Override
    public ViewGroup getContentLayout() {
        return rootView;
    }

    /**
     * Static, so the method reference can serve as a click listener without capturing the
     * controller.
     */
    private static void openLanguagePreferences(View view) {
        Navigator.getInstance().newRequest().setAnimated(true).to(LanguagePreferencesPageController.class).go();
    }

    /**
     * Tints the drawable resource with the given color through DrawableUtils, then sets the result
     * on the view.
     */
    private void loadIcon(final ImageView imageView, int resourceId, int color) {
        final Drawable icon = DrawableUtils.getTintedDrawable(getAppContext(), resourceId, color);

        imageView.setImageDrawable(icon);
    }

    /**
     * With the flag off, it goes straight to the terms screen with no params. With the flag on, it
     * fetches the accounts enrolled for the stored Quick Balance user and passes them to the same
     * screen.
     */
    private void onQuickBalanceClicked(View view) {
        if (!FeatureFlags.isQuickBalanceEnabled()) {
            Navigator.getInstance().newRequest().to(QuickBalanceTermsScreen.class).go();
        } else {
            // Retrieve the enrolled accounts before opening the quick balance screen
            quickBalanceEnabledText.setVisibility(View.GONE);
            qbRightArrow.setVisibility(View.GONE);
            qbInlineLoader.setVisibility(View.VISIBLE);
            // Stays null if decryption throws. The exception is logged and the request below still
            // runs with the null value.
            String fpUsername = null;

            try {
                fpUsername = SecureStore.decrypt(getPageContext(), FeatureFlags.getQuickBalanceUser());
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException |
                    BadPaddingException | IllegalBlockSizeException | InvalidKeySpecException |
                    IOException | NoSuchProviderException e) {
                ErrorLogger.log(e);
            }

            // Results are observed on the main thread because both callbacks change views and
            // navigate. Adding the request to disposables lets onNavigation cancel it.
            disposables.add(ServiceLocator.getInstance().api().getEnrolledAccounts(fpUsername).observeOn
                    (AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<List<String>>() {
                @Override
                public void onSuccess(List<String> accounts) {
                    qbInlineLoader.setVisibility(View.GONE);
                    quickBalanceEnabledText.setVisibility(View.VISIBLE);
                    qbRightArrow.setVisibility(View.VISIBLE);
                    // A null or empty list only restores the row, and no navigation happens.
                    if (accounts != null && accounts.size() > 0) {
                        Navigator.getInstance().newRequest().setParams(QuickBalanceAccountsData.of(accounts))
                                .to(QuickBalanceTermsScreen.class).go();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ErrorLogger.log(e);
                    ErrorMapper.toServiceError(e);
                    qbInlineLoader.setVisibility(View.GONE);
                    quickBalanceEnabledText.setVisibility(View.VISIBLE);
                    qbRightArrow.setVisibility(View.VISIBLE);
                    // Shows a dialog that cannot be cancelled by back or by touching outside, with
                    // no action attached to its OK button.
                    new Dialog2.DialogBuilder(getPageContext()).setTitle(R.string.quick_balance_error_title).setIconType(
                            1).setMessage(R.string.quick_balance_error_message).setPositiveButton(R.string.ok,
                            null).setPriority(1).setCancelable(false).setCanceledOnTouchOutside(false).show();
                }

            }));

        }
    }

    /**
     * The cached status is used only when SessionManager holds both a status and accounts. If
     * either is missing, the data is fetched again, and that fetch also refreshes the cache.
     */
    private void onZelleClicked(View view) {
        if (SessionManager.getInstance().getZelleStatus() != null && SessionManager.getInstance().getZelleAccounts() != null) {
            handleZelleStatus(SessionManager.getInstance().getZelleStatus());
        } else {
            fetchZelleAccounts();
        }
    }

    /**
     * The checks run in a fixed order. Enrolled or active wins and opens Zelle preferences.
     * Otherwise the first of call-bank, service-unavailable and watched-user that holds picks the
     * message, so a status that is both call-bank and service-unavailable shows the call-bank
     * text. Any other status offers enrollment.
     */
    void handleZelleStatus(ZelleCustomerStatus zelleStatus) {
        if (zelleStatus.isEnrolled() || zelleStatus.isActive()) {
            Navigator.getInstance().newRequest().to(ZellePreferencesFragment.class).go();
        } else if (zelleStatus.shouldCallBank() || zelleStatus.isServiceUnavailable() || zelleStatus.isWatchedUser()) {
            int messageId;
            if (zelleStatus.shouldCallBank()) {
                messageId = R.string.mbl_zelle_call_bank;
            } else if (zelleStatus.isServiceUnavailable()) {
                messageId = R.string.mbl_zelle_service_unavailable;
            } else {
                messageId = R.string.mbl_zelle_watched_user;
            }

            // The chosen message is wrapped in a PncError so that ErrorDialogs can show it under
            // the Zelle preferences error title.
            ErrorDialogs.showError(getPageContext(), PncError.create("", getPageContext().getString(messageId)), R.string.zelle_preferences_error_title, null);
        } else {
            // Not enrolled yet: offer the Zelle tutorial
            new Dialog2.DialogBuilder(getPageContext())
                    .setMessage(R.string.zelle_enrollment_settings).setCancelable(false).setCanceledOnTouchOutside(false)
                    .setPositiveButton(R.string.continue_button, SettingsPageController::openZelleTutorial)
                    .setNegativeButton(R.string.cancel_, null)
                    .setPriority(1)
                    .show();
        }
    }

    /**
     * Static, so it can serve as the Continue action of the enrollment dialog. Request code 7 is
     * attached to the navigation request.
     */
    private static void openZelleTutorial() {
        Navigator.getInstance().newRequest().to(ZelleEnrollmentTutorialPageController.class).setRequestCode(7).go();
    }

    /**
     * The progress dialog is shown before subscribing. doFinally hides it after success, after
     * error or on disposal, so it is dismissed however the request ends.
     */
    void fetchZelleAccounts() {
        setLoadingVisible(true);
        disposables.add(ServiceLocator.getInstance().apiExtended().getZelleAccounts()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingDialog)
                .subscribeWith(new DisposableSingleObserver<ZelleData>() {
                    @Override
                    public void onSuccess(ZelleData getAccountsResponse) {
                        // Store the response in the session
                        SessionManager sessionManager = SessionManager.getInstance();
                        // All four parts are cached before the accounts are checked, so the
                        // session is updated even when the empty-accounts error is shown.
                        sessionManager.setZelleUserInfo(getAccountsResponse.getUserInfo());
                        sessionManager.setZelleStatus(getAccountsResponse.getStatus());
                        sessionManager.setZelleSettings(getAccountsResponse.getSettings());
                        sessionManager.setZelleBankAccounts(getAccountsResponse.getBankAccounts());

                        // An empty bank account list shows an error instead of routing by status.
                        if (getAccountsResponse.getBankAccounts().isEmpty()) {
                            ErrorDialogs.showError(getPageContext(), PncError.create("", getPageContext().getString(R.string.zelle_invalid_bank_accounts)), R.string.zelle_preferences_error_title, null);
                        } else {
                            handleZelleStatus(getAccountsResponse.getStatus());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorLogger.log(e);

                        // Unlike the Quick Balance path, this path shows the mapped error to the
                        // user, titled with the Zelle preferences page title.
                        PncError serviceErr = ErrorMapper.toServiceError(e);
                        ErrorDialogs.showError(getPageContext(), serviceErr, R.string.zelle_preferences_page_title, null);
                    }
                }));
    }

    /**
     * Declares Exception only to match the RxJava Action signature that doFinally accepts.
     */
    private void hideLoadingDialog() throws Exception {
        setLoadingVisible(false);
    }

    void setLoadingVisible(boolean visible) {
        if (visible) {
            // Returns early when a progress dialog is already showing, so repeated calls do not
            // stack dialogs.
            if (loadingDialog != null && loadingDialog.isShowing())
                return;

            loadingDialog = new Dialog2.DialogBuilder(getPageContext())
                    .asProgress().setCanceledOnTouchOutside(false).setCancelable(false).show();

        } else if (loadingDialog != null) {
            // Reached only when a dialog exists; a false call with no dialog does nothing.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void setupZelleRow() {
        // Devices below API 21 use the alternate Zelle title
        zelleTextView.setText(KeyboardUtils.toDisplayText(Build.VERSION.SDK_INT < 21 ? zelleTitleAlt : zelleTitle));

        loadIcon(zelle_next_icon, R.drawable.ic_chevron_east, pnc_lighter_color);
        zelle.setOnClickListener(this::onZelleClicked);
    }

    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }
}
