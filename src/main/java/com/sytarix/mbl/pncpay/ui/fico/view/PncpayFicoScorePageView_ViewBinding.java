/*
 * Generated-style ButterKnife binding for PncpayFicoScorePageView. The constructor looks up each
 * required child in the source view, casts it and stores it on the target. It also attaches
 * debounced click listeners that call onViewFicoFaq and onOptOutFico. unbind nulls every bound
 * field and detaches both listeners, and throws if it is called twice.
 */
package com.sytarix.mbl.pncpay.ui.fico.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayFicoScorePageView_ViewBinding implements Unbinder {

    private PncpayFicoScorePageView target;
    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    private View viewFaqsButton, optOutButton;

    public PncpayFicoScorePageView_ViewBinding(PncpayFicoScorePageView target) {
        this(target, target);
    }

    public PncpayFicoScorePageView_ViewBinding(PncpayFicoScorePageView target, View source) {
        this.target = target;

        target.mKeyFactorsHeader = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_key_factors_header, "field 'mKeyFactorsHeader'", TextView.class);
        target.pncpayFicoScoreTitleMsg = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_score_title_msg, "field 'pncpayFicoScoreTitleMsg'", TextView.class);
        target.mKeyFactorsTitle = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_key_factors_title, "field 'mKeyFactorsTitle'", TextView.class);
        target.mKeyFactorsContent = Utils.findRequiredViewAsType(source, R.id.key_factors_content, "field 'mKeyFactorsContent'", LinearLayout.class);
        target.mFicoContentFactorsLayout = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_content_factors_layout, "field 'mFicoContentFactorsLayout'", LinearLayout.class);
        // findRequiredView throws if the id is missing; the description string names both the
        // field and the click method, so the error points to either.
        View viewFaqsButtonView = Utils.findRequiredView(source, R.id.pncpay_fico_view_score_button, "field 'mViewFaqs' and method 'onViewFicoFaq'");
        target.mViewFaqs = Utils.castView(viewFaqsButtonView, R.id.pncpay_fico_view_score_button, "field 'mViewFaqs'", RippleButton.class);
        viewFaqsButton = viewFaqsButtonView;
        // ButterKnife's DebouncingOnClickListener swallows repeated clicks in quick succession, so
        // a double tap does not open the FAQ dialog twice.
        viewFaqsButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewFicoFaq();
            }
        });
        // Same lookup, cast and listener steps as the FAQ button, here routed to onOptOutFico.
        View optOutButtonView = Utils.findRequiredView(source, R.id.pncpay_fico_opt_out, "field 'mOptOut' and method 'onOptOutFico'");
        target.mOptOut = Utils.castView(optOutButtonView, R.id.pncpay_fico_opt_out, "field 'mOptOut'", RippleButton.class);
        optOutButton = optOutButtonView;
        optOutButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOptOutFico();
            }
        });
        target.mFicoDescPartOne = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_desc_part_one, "field 'mFicoDescPartOne'", TextView.class);
        target.mFicoDescLink = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_desc_link, "field 'mFicoDescLink'", TextView.class);
        target.mFicoDescPartTwo = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_desc_part_two, "field 'mFicoDescPartTwo'", TextView.class);
        target.mGaugeView = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_gauge_view, "field 'mGaugeView'", PncpayFicoScoreGaugeView.class);
        target.mFicoDetail1 = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_more_details_1, "field 'mFicoDetail1'", TextView.class);
        target.mFicoDetail2 = Utils.findRequiredViewAsType(source, R.id.pncpay_fico_more_details_2, "field 'mFicoDetail2'", TextView.class);
        // The divider is bound as a plain View because bindScore only changes its visibility.
        target.mDividerHorizontal = Utils.findRequiredView(source, R.id.divider_horizontal, "field 'mDividerHorizontal'");
    }

    @Override
    public void unbind() {
        PncpayFicoScorePageView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mKeyFactorsHeader = null;
        target.pncpayFicoScoreTitleMsg = null;
        target.mKeyFactorsTitle = null;
        target.mKeyFactorsContent = null;
        target.mFicoContentFactorsLayout = null;
        target.mViewFaqs = null;
        target.mOptOut = null;
        target.mFicoDescPartOne = null;
        target.mFicoDescLink = null;
        target.mFicoDescPartTwo = null;
        target.mGaugeView = null;
        target.mFicoDetail1 = null;
        target.mFicoDetail2 = null;
        target.mDividerHorizontal = null;

        // Listeners are removed so the detached buttons no longer hold this binding or, through
        // it, the page view.
        viewFaqsButton.setOnClickListener(null);
        viewFaqsButton = null;
        optOutButton.setOnClickListener(null);
        optOutButton = null;
    }
}
