/*
 * Shows the fingerprint terms as HTML in a WebView and enrolls fingerprint sign-in when the user
 * accepts. Accepting decrypts the stored token and sends it with the enrollFingerprint request; on
 * success it saves a TermsContract, sets the fingerprint flag and goes home, and on failure it
 * shows the mapped error and goes home once OK is pressed. Declining clears the fingerprint flag
 * and goes home with no request. Views are bound in onCreateView before loadTerms and
 * bindClickListeners use them.
 */
package com.sytarix.mbl.functionality.ux.settings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.events.ScreenEvents;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.core.prefs.FeatureFlags;
import SelvoFen.terms6.TermsContract;
import com.sytarix.mbl.framework.rx.ObserverCallback;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.util.SecureStore;
import SelvoFen.api2.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.model.request.EnrollFingerprintBody;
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

public class FingerprintTermsController extends BaseController {

    @SuppressLint("NewApi")
    private void bindClickListeners() {
        // The lambdas only forward the clicked view; neither handler reads it.
        acceptView.setOnClickListener(view -> {
            acceptTerms(view);
        });
        cancelView.setOnClickListener(view -> {
            declineTerms(view);
        });
    }

    @Override
    public int getBarVisibility() {
        return 3;
    }

    @Override
    public int getBackButtonVisibility() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup root, Bundle savedInstanceState) {
        pageView = (ViewGroup) layoutInflater.inflate(R.layout.fingerprint_terms_page, root, false);
        ButterKnife.bind(this, pageView);
        // loadTerms needs termsView and bindClickListeners needs both buttons, so both calls must
        // follow the bind.
        loadTerms(getActivity().getString(R.string.fingerprint_terms_text));
        bindClickListeners();
        // The screen is reported once per view creation, while the settings page reports on every
        // show.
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

    @BindView(R.id.fingerprint_terms_web_view)
    WebView termsView;

    @BindView(R.id.fingerprint_terms_accept)
    RippleButton acceptView;

    @BindView(R.id.fingerprint_terms_cancel)
    RippleButton cancelView;

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void reportScreen () {
        AnalyticsTracker.track(ScreenEvents.fingerprintTerms(null));
    }

    private Dialog2 loadingDialog;

    protected ViewGroup pageView;

    @Override
    public String getTitle() {
        return getActivity().getString(R.string.fingerprint_terms_title);
    }

    @Override
    public boolean hasOptionsMenu() {
        return false;
    }

    private static void declineTerms(View view) {
        // Only the enabled flag is cleared; the stored token and other fingerprint data stay as
        // they are, and the server is not contacted.
        FeatureFlags.setFingerprintEnabled(false);
        Navigator.getInstance().home().go();
    }

    private void loadTerms(String termsRawText) {
        // The terms resource string is rendered as HTML, with the MIME type carrying the UTF-8
        // charset.
        termsView.loadData(termsRawText, "text/html; charset=UTF-8", null);
    }

    private void acceptTerms(View view) {
        String accessToken = null;
        try {
            // The decrypted token authorises the enrollment; a listed crypto or IO failure is
            // logged and leaves accessToken null, in which case no request is sent and the page
            // stays as it is.
            accessToken = SecureStore.decrypt(getActivity(), FeatureFlags.getEncryptedToken());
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
        }
        if (accessToken != null) {
            showLoading();
            // The second argument to EnrollFingerprintBody.create is the same fixed value on every
            // request.
            ServiceLocator.getInstance().api()
                    .enrollFingerprint(EnrollFingerprintBody.create(accessToken, "7"))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObserverCallback<Response<ResponseBody>>() {
                        @Override
                        public void onSuccess(Response<ResponseBody> response) {
                            hideLoading();
                            // On success the dialog closes, terms acceptance is recorded, and the
                            // enabled flag is set before navigating home, so the flag is already
                            // true when the settings page next reads it.
                            new TermsContract().save();

                            FeatureFlags.setFingerprintEnabled(true);
                            Navigator.getInstance().home().go();
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorLogger.log(e);
                            ServiceError error = ErrorMapper.map(e);
                            hideLoading();
                            // The error dialog can be closed only with OK, which goes home through
                            // navigateHome; the enabled flag is left unchanged on this path.
                            new Dialog2.DialogBuilder(getActivity())
                                    .setTitle(R.string.fingerprint_error).setTitleStyle(1)
                                    .setMessage(error.getMessage()).setCanceledOnTouchOutside(false).setCancelable(false)
                                    .setPositiveButton(R.string.ok, (Dialog2.OnButtonClickListener) this::navigateHome)
                                    .setButtonStyle(1)
                                    .show();
                        }

                        private void navigateHome() {
                            Navigator.getInstance().home().go();
                        }
                    });
        }
    }

    private void showLoading() {
        // Back and outside touches cannot close this dialog, so the user stays on the page until
        // hideLoading runs in either callback.
        loadingDialog = new Dialog2.DialogBuilder(getActivity()).loading().setCancelable(false).setCanceledOnTouchOutside(false).show();
    }
}
