/*
 * Binds DigitalAdvisorOfferView's views, strings and open-account click, then releases them. The
 * one-argument constructor passes the view as its own source, because init inflates the layout
 * into the view itself. The two-argument form looks up eleven required views, wires the
 * open-account button and loads ten strings from the source view's resources. unbind clears the
 * view fields and the click listener once.
 */
package com.sytarix.mbl.pncautoloan.ux.digitaladvisor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class DigitalAdvisorOfferView_ViewBinding implements Unbinder {

    public DigitalAdvisorOfferView target;
    /**
     * Kept so unbind can detach the open-account listener, since that button has no field on the
     * view.
     */
    public View openAccountView;

    @UiThread
    public DigitalAdvisorOfferView_ViewBinding(final DigitalAdvisorOfferView target) {
        // The view is both target and source because its layout is inflated directly into it.
        this(target, target);
    }

    @UiThread
    public DigitalAdvisorOfferView_ViewBinding(final DigitalAdvisorOfferView target, final View source) {
        this.target = target;

        // Each lookup throws an error naming the field if its id is missing or the view has
        // another type, so a layout lacking any of these ids fails here during construction.
        target.daLandingView = Utils.findRequiredViewAsType(source, R.id.digital_advisor_landing_view, "field 'daLandingView'", FrameLayout.class);
        target.daFeaturesHeader = Utils.findRequiredViewAsType(source, R.id.da_features_header, "field 'daFeaturesHeader'", TextView.class);
        target.daFeaturesHeaderTwo = Utils.findRequiredViewAsType(source, R.id.da_features_header_two, "field 'daFeaturesHeaderTwo'", TextView.class);
        target.daCall = Utils.findRequiredViewAsType(source, R.id.da_call, "field 'daCall'", TextView.class);
        target.daFeaturesDescription = Utils.findRequiredViewAsType(source, R.id.da_features_description, "field 'daFeaturesDescription'", TextView.class);
        target.daFeaturesDescriptionCallInvest = Utils.findRequiredViewAsType(source, R.id.da_features_description_call_invest, "field 'daFeaturesDescriptionCallInvest'", TextView.class);
        target.daDisclosureCard = Utils.findRequiredViewAsType(source, R.id.da_disclosure_text, "field 'daDisclosureCard'", TextView.class);
        target.daFaqsButton = Utils.findRequiredViewAsType(source, R.id.da_view_faqs, "field 'daFaqsButton'", RippleButton.class);
        target.digitalAdvisorImageView = Utils.findRequiredViewAsType(source, R.id.da_thumbnail_icon, "field 'digitalAdvisorImageView'", ImageView.class);
        target.digitalAdvisorVideoView = Utils.findRequiredViewAsType(source, R.id.digital_advisor_video_view, "field 'digitalAdvisorVideoView'", RelativeLayout.class);
        target.digitalAdvisorVideo = Utils.findRequiredViewAsType(source, R.id.digital_advisor_video, "field 'digitalAdvisorVideo'", VideoView.class);
        // This id has a click method but no field, so it is fetched untyped and kept in
        // openAccountView.
        View view = Utils.findRequiredView(source, R.id.da_explore_and_open_account, "method 'digitalAdvisorOpenAnAccount'");
        openAccountView = view;
        // Debounced, so a quick double tap calls digitalAdvisorOpenAnAccount once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.digitalAdvisorOpenAnAccount();
            }
        });

        // Strings come from the source view's resources. They must be in place before init formats
        // them, right after ButterKnife.bind returns.
        Resources res = source.getContext().getResources();

        target.digitalAdvisorDescriptionHeader = res.getString(R.string.digital_advisor_feature_description_header);
        target.digitalAdvisorComesWith = res.getString(R.string.digital_advisor_comes_with);
        target.digitalAdvisorDescription = res.getString(R.string.digital_advisor_description);
        target.digitalAdvisorDisclosureTwo = res.getString(R.string.digital_advisor_disclosure_two);
        target.digitalAdvisorCallPnc = res.getString(R.string.digital_advisor_call_pnc);
        target.digitalAdvisorCallPncNumber = res.getString(R.string.digital_advisor_call_pnc_number);
        target.digitalAdvisorCallInvest = res.getString(R.string.digital_advisor_description_call_invest);
        target.digitalAdvisorCallInvestNumber = res.getString(R.string.digital_advisor_call_pnc_invest);
        target.daCountryCode = res.getString(R.string.digital_advisor_country_code);
        target.digitalAdvisorViewFaqs = res.getString(R.string.digital_advisor_view_faqs);
    }

    @Override
    @CallSuper
    public void unbind() {
        DigitalAdvisorOfferView target = this.target;
        // A second unbind throws, so each binding is released once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled, and the string fields keep their values.
        target.daLandingView = null;
        target.daFeaturesHeader = null;
        target.daFeaturesHeaderTwo = null;
        target.daCall = null;
        target.daFeaturesDescription = null;
        target.daFeaturesDescriptionCallInvest = null;
        target.daDisclosureCard = null;
        target.daFaqsButton = null;
        target.digitalAdvisorImageView = null;
        target.digitalAdvisorVideoView = null;
        target.digitalAdvisorVideo = null;

        // The anonymous listener holds the target view, so detaching it releases the view from the
        // button.
        openAccountView.setOnClickListener(null);
        openAccountView = null;
    }
}
