/*
 * Hosts the savings-rule edit screen in a full-screen vertical LinearLayout holding a toolbar
 * above the inherited page view. onCreateView first lets SavingsRuleFragmentBase create the
 * presenter, then builds this layout and calls onAnimationPrepared with the stored page data and
 * shouldAnimate true, which loads that data into the form and wires the save and delete buttons.
 * Leaving the screen goes through the page manager of NavigationEngine. Only the back-press path
 * also notifies the optional BackListener, one second later.
 */
package SelvoFen.vwsavingsrules;

import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.NavigationEngine;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;

public class CreateSavingsRuleFragment extends SavingsRuleFragmentBase implements SavingsRuleEditContract.SavingsRuleEditView {
    /**
     * Optional, and called only from onBackPressed, never from the toolbar's back icon.
     */
    public BackListener listener;
    public LinearLayout contentLayout;
    /**
     * Must be set before onCreateView, which hands it to the presenter; a null value or one of
     * another type is ignored there, leaving the form unfilled.
     */
    public VWCreateSavingsRulesPageData pageData;
    public static final int DELAY_MILLIS = 1000;
    public interface BackListener {
        void onBack();
    }
    public BackListener getListener() {
        return this.listener;
    }
    public void setListener(BackListener backListener) {
        this.listener = backListener;
    }
    public VWCreateSavingsRulesPageData getPageData() {
        return this.pageData;
    }
    public void setPageData(VWCreateSavingsRulesPageData pageData) {
        this.pageData = pageData;
    }
    /**
     * Passed with the title and toolbar type to Toolbar.transitionTo in buildLayout.
     */
    @Override
    public int getLayoutType() {
        return 2;
    }
    @Override
    public int getToolbarType() {
        return 2;
    }
    /**
     * Returns the wrapper built in buildLayout, so it is null until onCreateView has run.
     */
    @Override
    public ViewGroup getPageView() {
        return this.contentLayout;
    }
    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstanceState) {
        super.onCreateView(inflater, container, saveInstanceState);
        // Runs after super.onCreateView, because the base class creates the presenter there, and
        // onAnimationPrepared calls that presenter next.
        buildLayout();
        onAnimationPrepared(getPageData(), true);
    }
    public final void buildLayout() {
        this.contentLayout = new LinearLayout(getContext());
        // -1 is MATCH_PARENT for both width and height, and the orientation value 1 below is
        // VERTICAL.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        this.contentLayout.setLayoutParams(layoutParams);
        this.contentLayout.setOrientation(1);
        // A clickable wrapper consumes touches on its empty areas instead of letting them reach
        // views underneath.
        this.contentLayout.setClickable(true);
        Toolbar toolbar = new Toolbar(getContext());
        // Width wraps its content (-2), and height comes from the toolbar_height dimension
        // resource.
        toolbar.setLayoutParams(new RelativeLayout.LayoutParams(-2, (int) getContext().getResources().getDimension(R.dimen.toolbar_height)));
        toolbar.transitionTo(getTitleText(), getLayoutType(), getToolbarType());
        toolbar.getLeftIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onToolbarBackClicked(view);
            }
        });
        // The order of addView calls sets the vertical order: toolbar on top, page view below.
        this.contentLayout.addView(toolbar);
        this.contentLayout.addView(this.pageView);
    }
    /**
     * Static and only navigates back; unlike onBackPressed it never notifies the BackListener.
     */
    public static void onToolbarBackClicked(View view) {
        NavigationEngine.getInstance().getNavigator().getPageManager().goBack();
    }
    @Override
    public boolean onBackPressed() {
        NavigationEngine.getInstance().getNavigator().getPageManager().goBack();
        // The listener callback is posted 1000 ms after navigating back, on the looper of the
        // thread that created this Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CreateSavingsRuleFragment.this.notifyBackListener();
            }
        }, 1000L);
        // Returning true reports the back press as handled.
        return true;
    }
    public final void notifyBackListener() {
        if (getListener() != null) {
            getListener().onBack();
        }
    }
    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean shouldAnimate) {
        super.onAnimationPrepared(pageData, shouldAnimate);
    }
    @Override
    public boolean shouldHideToolbar() {
        return true;
    }
}
