/*
 * Drives a settings page whose switch turns fingerprint sign-in on or off, with the switch's
 * starting state read from FeatureFlags.isFingerprintEnabled() each time the page is shown.
 * Turning it on either sends the user to device security settings, when PayFlowEditView reports
 * that security setup is needed, or forwards to FingerprintTermsController, after a
 * SecurityPrompts fingerprint prompt the first time. Turning it off decrypts the stored token and
 * calls the disableFingerprint API, clearing the fingerprint flags on success and flipping the
 * switch back on failure. The listener is held in checkedChangeListener so code that sets the
 * switch itself can detach it and reattach it without re-entering CheckedListener.
 */
package com.sytarix.mbl.functionality.ux.settings;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.events.ScreenEvents;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.core.prefs.FeatureFlags;
import com.sytarix.mbl.framework.core.prefs.PayFlowEditView;
import com.sytarix.mbl.framework.rx.ObserverCallback;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.util.SecureStore;
import com.sytarix.mbl.framework.util.SecurityPrompts;
import SelvoFen.api2.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.model.request.DisableFingerprintBody;
import com.sytarix.mbl.functionality.model.ServiceError;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class FingerprintSettingsPageController extends BaseController {


    @Override
    public int getBarVisibility() {
        return 2;
    }

    @Override
    public int getBackButtonVisibility() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup root, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to root; the framework gets it through
        // getRootView and getContentView.
        pageView = (ViewGroup) layoutInflater.inflate(R.layout.fingerprint_settings_page, root, false);
        // Binding fills the @BindView and @BindString fields from pageView, so it must run before
        // htmlTextView and descriptionString are used on the next line.
        ButterKnife.bind(this, pageView);
        // The description resource holds HTML markup, which is turned into styled text here rather
        // than shown as raw tags.
        htmlTextView.setText(KeyboardUtils.fromHtml(descriptionString));
    }

    @Override
    public void onShow(Page page, boolean reusing) {
        // The switch is rebuilt on every show so that it reflects the stored flag after the user
        // comes back from the terms page.
        initSwitch();
        reportScreen();
    }

    @Override
    public ViewGroup getRootView() {
        return pageView;
    }

    @Override
    public ViewGroup getContentView() {
        return pageView;
    }

    @BindView(R.id.fingerprint_enable_switch)
    Switch fingerprintSwitch;

    @BindView(R.id.html_textview)
    TextView htmlTextView;

    @BindString(R.string.fingerprint_settings_title)
    String titleString;

    @BindString(R.string.fingerprint_description_text)
    String descriptionString;

    public void showLoading() {
        // Neither the back key nor a touch outside closes this dialog, so it stays until
        // hideLoading dismisses it; the reference is kept so hideLoading closes this exact dialog.
        loadingDialog = new Dialog2.DialogBuilder(getActivity()).loading().setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

    public void hideLoading() {
        // The null check makes a call with no dialog showing harmless, and clearing the field
        // stops a second call from dismissing twice.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void reportScreen () {
        AnalyticsTracker.track(ScreenEvents.fingerprintSettings(null));
    }

    private Dialog2 loadingDialog;

    protected ViewGroup pageView;

    @Override
    public String getTitle() {
        return titleString;
    }

    private void openSecuritySettings() {
        // The switch goes back to off before the prompt because fingerprint cannot be enabled
        // without device security; the listener is still attached, so this change reaches
        // CheckedListener like a user tap.
        fingerprintSwitch.setChecked(false);
        SecurityPrompts.showSecuritySettingsPrompt(getActivity(), new SecurityPrompts.Callback() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent();
                // This intent opens the system security screen, where the user can set up a screen
                // lock.
                intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
                getActivity().startActivity(intent);
            }

            @Override
            public void onDecline() {
                // NO OP
            }

            @Override
            public void onCancel() {
                // NO OP
            }
        });
    }

    /**
     * Handles every change of the switch: turnOn true starts enrollment and false starts the
     * disable request. Other code that calls setChecked first detaches this listener so the change
     * does not loop back here.
     */
    private class CheckedListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean turnOn) {
            if (turnOn) {
                if (PayFlowEditView.needsSecuritySetup(getActivity())) {
                    // prompt the user to set up device security and send them to the system settings
                    openSecuritySettings();
                } else if (FeatureFlags.hasSeenFingerprintPrompt()) {
                    // go straight to the terms screen
                    Navigator.getInstance().forward().to(FingerprintTermsController.class).go();
                    // After forwarding, the listener is removed, so the switch stays checked and
                    // later setChecked calls do not re-enter this handler; initSwitch attaches a
                    // new listener when the page is shown again.
                    fingerprintSwitch.setOnCheckedChangeListener(null);
                } else {
                    // First-time path: the prompt explains fingerprint sign-in, and only onConfirm
                    // goes on to the terms page.
                    SecurityPrompts.showFingerprintPrompt(getActivity(), new SecurityPrompts.Callback() {
                        @Override
                        public void onConfirm() {
                            Navigator.getInstance().forward().to(FingerprintTermsController.class).go();
                        }

                        @Override
                        public void onDecline() {
                            // Declining is handled exactly like cancelling.
                            onCancel();
                        }

                        @Override
                        public void onCancel() {
                            // Detach, set, reattach: putting the switch back to off with the
                            // listener attached would re-enter onCheckedChanged with turnOn false
                            // and start the disable request.
                            fingerprintSwitch.setOnCheckedChangeListener(null);
                            fingerprintSwitch.setChecked(false);
                            fingerprintSwitch.setOnCheckedChangeListener(checkedChangeListener);
                        }
                    });
                }
            } else {
                // decrypt token
                String encryptedToken = null;
                try {
                    // The value returned by SecureStore.decrypt is what the disable request sends;
                    // any listed crypto or IO failure, or any RuntimeException, is logged and
                    // leaves encryptedToken null.
                    encryptedToken = SecureStore.decrypt(getActivity(), FeatureFlags.getEncryptedToken());
                } catch (NoSuchAlgorithmException e) {
                    ErrorLogger.log(e);
                } catch (NoSuchPaddingException e) {
                    ErrorLogger.log(e);
                } catch (InvalidKeyException e) {
                    ErrorLogger.log(e);
                } catch (BadPaddingException e) {
                    ErrorLogger.log(e);
                } catch (IllegalBlockSizeException e) {
                    ErrorLogger.log(e);
                } catch (InvalidKeySpecException e) {
                    ErrorLogger.log(e);
                } catch (IOException e) {
                    ErrorLogger.log(e);
                } catch (NoSuchProviderException e) {
                    ErrorLogger.log(e);
                } catch (RuntimeException e) {
                    ErrorLogger.log(e);
                }
                // With no token no request is made and no dialog appears, and the switch is left
                // in the off position.
                if (encryptedToken != null) {

                    showLoading();

                    // Results are delivered on the main thread because both callbacks touch the
                    // dialog and the switch.
                    ServiceLocator.getInstance().api()
                            .disableFingerprint(DisableFingerprintBody.create(encryptedToken))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ObserverCallback<Response<ResponseBody>>() {
                                @Override
                                public void onSuccess(Response<ResponseBody> response) {
                                    hideLoading();
                                    // The stored fingerprint state is cleared only after the
                                    // server call succeeds.
                                    FeatureFlags.setFingerprintEnabled(false);
                                    FeatureFlags.clearFingerprintData();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    hideLoading();
                                    // On failure the switch is put back on with the listener
                                    // detached, so the revert is not treated as a new toggle; the
                                    // mapped ServiceError message then appears in a dialog whose
                                    // OK button only closes it.
                                    fingerprintSwitch.setOnCheckedChangeListener(null);
                                    fingerprintSwitch.setChecked(true);
                                    fingerprintSwitch.setOnCheckedChangeListener(checkedChangeListener);
                                    ErrorLogger.log(e);
                                    ServiceError error = ErrorMapper.map(e);
                                    new Dialog2.DialogBuilder(getActivity())
                                            .setTitle(R.string.fingerprint_error).setTitleStyle(1)
                                            .setMessage(error.getMessage()).setCanceledOnTouchOutside(false).setCancelable(false)
                                            .setPositiveButton(R.string.ok, (Dialog2.OnButtonClickListener) null)
                                            .setButtonStyle(1)
                                            .show();
                                }
                            });
                }
            }
        }
    }

    /**
     * Kept as a field so callbacks can reattach the same listener after setting the switch
     * themselves; assigned in initSwitch.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener;

    private void initSwitch() {
        // The saved state is applied before the listener is attached, so loading it does not
        // trigger enrollment or the disable request.
        fingerprintSwitch.setChecked(FeatureFlags.isFingerprintEnabled());
        checkedChangeListener = new CheckedListener();
        fingerprintSwitch.setOnCheckedChangeListener(checkedChangeListener);
    }

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }
}
