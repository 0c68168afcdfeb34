/*
 * Connects VWTrackPreAuthPageController to its submit button, header link and three strings, after
 * the base binding has handled the inherited fields. Both clicks call the controller's annotated
 * handlers through debounced listeners. unbind reverses the wiring and can succeed only once per
 * instance.
 */
package com.sytarix.mbl.vwallet.ui.pre_auth;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class VWTrackPreAuthPageController_ViewBinding extends VWPreAuthBasePageController_ViewBinding {

    private VWTrackPreAuthPageController target;
    private View submitButtonView;
    private View learnMoreLinkView;

    public VWTrackPreAuthPageController_ViewBinding(final VWTrackPreAuthPageController target, View source) {
        super(target, source);

        this.target = target;


        View view;
        // findRequiredView throws when the id is missing from the layout. The description string
        // names the field and the method in that error message.
        view = Utils.findRequiredView(source, R.id.vw_track_preauth_submit_button, "field 'trackButton' and method 'onSubmitButtonClicked'");
        target.trackButton = Utils.castView(view, R.id.vw_track_preauth_submit_button, "field 'trackButton'", RippleButton.class);
        submitButtonView = view;
        // ButterKnife's debouncing listener drops taps that follow too quickly after an accepted
        // one, so a double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.vw_track_preauth_header_link_tv, "method 'onLearnAboutButtonClicked'");
        learnMoreLinkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLearnAboutButtonClicked();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.pageTitle = res.getString(R.string.vw_track_preauth_title);
        target.defaultPreAuthLearnMoreBody = res.getString(R.string.vw_pre_auth_learn_more_body);
        target.defaultpreAuthLearnMoreTitle = res.getString(R.string.vw_pre_auth_learn_more_title);
    }

    @Override
    public void unbind() {
        VWTrackPreAuthPageController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind throw.
        this.target = null;

        target.trackButton = null;

        // Removing the listeners stops the views from keeping a reference to the controller. The
        // base unbind runs last.
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        learnMoreLinkView.setOnClickListener(null);
        learnMoreLinkView = null;

        super.unbind();
    }
}
