/*
 * Shows a tutorial page with a header, a numbered list and a footer, plus a Get Started button
 * that routes to PncpayFicoTermsAndConditionController through the PncpayNavigator router.
 * onCreateView inflates the layout, binds the annotated fields with ButterKnife and then calls
 * populateContent, which needs those fields already bound. The entering flag is true from the
 * moment the enter animator is built until the exit animator is built, and isEntering reports it.
 * Each onShown call tracks one screen-view analytics event.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.screen.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.navigation.PncpayNavigator;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.util.ViewTextUtils;

public class PncpayFicoTutorialPageController extends PncpayBaseController {

    /**
     * Set by the two animator factories below; false until createEnterAnimator first runs.
     */
    private boolean entering = false;

    @BindView(R.id.pncpay_fico_tutorial_content)
    /* package */ LinearLayout mFicoContent;
    @BindView(R.id.pncpay_fico_tutorial_header)
    /* package */ TextView mHeaderTv;
    @BindView(R.id.pncpay_fico_tutorial_footer)
    /* package */ TextView mFooterTv;
    @BindView(R.id.pncpay_fico_get_started)
    /* package */ Button mGetStarted;

    @Override
    public String getTitle() {
        return getActivity().getString(R.string.pncpay_fico_tutorial_title);
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        // Not attached to parent here; the inflated view is stored in balanceDisposable and is the
        // root the binding searches.
        balanceDisposable = (ViewGroup) layoutInflater.inflate(R.layout.pncpay_fico_tutorial, parent, false);
        ((GlobalPage)this.getView()).getContentView().setPadding(0,0,0,0);

        // Must come before populateContent, which reads mHeaderTv, mFooterTv and mFicoContent;
        // before binding they are null.
        ButterKnife.bind(this, balanceDisposable);

        populateContent();
    }

    @Override
    public int getToolbarMode() {
        return 3;
    }

    @Override
    public void onShown(Page page, boolean isTransitioning) {
        logScreenView();
    }

    private void logScreenView() {
        AnalyticsTracker.track(AnalyticsEvents.create(null));
    }

    @Override
    public void onConfigureToolbar(Toolbar toolbar, Page page) {
        super.onConfigureToolbar(toolbar, page);

        ViewTextUtils.setText(toolbar.getTitleTextView(),
            getActivity().getString(R.string.pncpay_fico_tutorial_title));
    }

    @Override
    public Animator createEnterAnimator(Rect previousLayoutSize, boolean animate) {
        entering = true;
        // Passes true whatever animate the caller gave, so the enter transition is requested with
        // animation every time.
        return super.createEnterAnimator(previousLayoutSize, true);
    }

    @Override
    public Animator createExitAnimator(boolean immediate, boolean animate) {
        entering = false;
        // Passes false for immediate whatever the caller gave, while animate is forwarded
        // unchanged.
        return super.createExitAnimator(false, animate);
    }

    @Override
    public boolean isEntering() {
        return entering;
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    private void populateContent() {
        ViewTextUtils.setText(mHeaderTv, getActivity().getString(R.string.pncpay_fico_tutorial_header_text));
        ViewTextUtils.setText(mFooterTv, getActivity().getString(R.string.pncpay_fico_tutorial_footer));

        String[] descriptionArray = getActivity().getResources().getStringArray(R.array.pncpay_fico_tutorial_content_list);

        LayoutInflater inflater =
            (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Rows are numbered from 1 in array order; an empty array adds no rows.
        int itemNumber = 1;
        for (String itemDescription : descriptionArray) {
            // Inflating against mFicoContent with attach false gives the row layout params from
            // that container; addView below attaches it.
            View item = inflater.inflate(R.layout.pncpay_fico_content_item, mFicoContent, false);
            TextView itemNumberTv = (TextView) item.findViewById(R.id.pncpay_fico_item_num);
            TextView itemDescriptionTv = (TextView) item.findViewById(R.id.pncpay_fico_item_text);

            // The number is padded with one space on each side, so the third entry shows " 3 ".
            itemNumberTv.setText(" " + String.valueOf(itemNumber) + " ");
            ViewTextUtils.setText(itemDescriptionTv, itemDescription);

            mFicoContent.addView(item);
            itemNumber++;
        }
    }

    @OnClick(R.id.pncpay_fico_get_started)
    void handleGetStartedButton() {
        PncpayNavigator.getInstance().getRouter()
            .forController(PncpayFicoTermsAndConditionController.class)
            .show();
    }
}
