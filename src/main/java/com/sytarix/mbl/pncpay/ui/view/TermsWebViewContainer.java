/*
 * Hosts the terms web view between a top and a bottom gradient view and keeps the gradients'
 * visibility in step with the web view's scroll position.
 */
package com.sytarix.mbl.pncpay.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class TermsWebViewContainer extends FrameLayout {

    @BindView(R.id.terms_and_condition_web_view)
    TermsWebView termsWebView;
    @BindView(R.id.top_gradient)
    View topGradient;
    @BindView(R.id.bottom_gradient)
    View bottomGradient;

    /**
     * Applies the visibilities that TermsWebView computes directly to the two gradients.
     */
    public final TermsWebView.ScrollListener scrollListener = new TermsWebView.ScrollListener() {
        @Override
        public void onScrollPositionChanged(int topVisibility, int bottomVisibility) {
            topGradient.setVisibility(topVisibility);
            bottomGradient.setVisibility(bottomVisibility);
        }
    };

    public TermsWebViewContainer(Context context) {
        super(context);
    }

    public TermsWebViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TermsWebViewContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binding waits until inflation finishes because only then do the child views exist; bind
        // must come before setScrollListener, which needs termsWebView filled in.
        setupViews();
    }

    public final void setupViews(){
        ButterKnife.bind(this);
        termsWebView.setScrollListener(scrollListener);
    }
}
