/*
 * Shows the confirmation page reached after a successful privacy save. onCreateView inflates a
 * completion layout, sets the success text and starts its animated icon. onAnimationPrepared then
 * sets up the action button from the page data and records an analytics state. onCreateView must
 * run first, since the button setup uses the fields it assigns.
 */
package SelvoFen.privacyoptout;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.adobeanalytics.InternalLinkData;
import SelvoFen.routes.ProfileRoute2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import SelvoFen.binding3.FtuEnrollmentCompletedBinding;

import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.profile.PrivacyPreferencesSuccessPageData;

public class PrivacyPreferencesSuccessFragment extends BasePage {

    /**
     * Used whenever the incoming page data is null or of another type, so the button still gets a
     * label and a listener.
     */
    public static final PrivacyPreferencesSuccessPageData DEFAULT_DATA = new PrivacyPreferencesSuccessPageData();

    public RippleButton actionButton;
    public ViewGroup rootView;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean animate) {
        super.onAnimationPrepared(data, animate);
        PrivacyPreferencesSuccessPageData successData = data instanceof PrivacyPreferencesSuccessPageData ?
                (PrivacyPreferencesSuccessPageData) data : DEFAULT_DATA;
        setActionButton(successData.getButtonTextResourceId(), successData.getButtonOnClickListener());
        reportAnalytics(data);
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
    public ViewGroup getPageView() {
        return rootView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.privacy_optout_toolbar_title);
    }

    /**
     * Sets the button's text from a string resource and replaces its click listener.
     */
    public final void setActionButton(@StringRes int buttonText, View.OnClickListener listener) {
        actionButton.setText(buttonText);
        actionButton.setOnClickListener(listener);
    }

    public final void reportAnalytics(PageData data) {
        // Tags the save state with the navigation data when the page data carries it, otherwise
        // with a no-source link record.
        AdobeAnalytics.trackState(ProfileRoute2.ofPrivacySave(data instanceof NavigationContext ? ((NavigationContext) data).getNavigationData() : InternalLinkData.noSourceLinkData()));
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        final FtuEnrollmentCompletedBinding binding = FtuEnrollmentCompletedBinding.inflate(layoutInflater);
        rootView = binding.getRoot();
        // The layout's get-started button serves as the action button, and its text and listener
        // come from the page data.
        actionButton = binding.getStartedButton;

        // The success icon's drawable is then cast to Animatable and started, so the layout must
        // give it an animatable drawable.
        binding.successText.setText(getContext().getString(R.string.privacy_optout_success));
        ((Animatable) binding.successView.getDrawable()).start();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
