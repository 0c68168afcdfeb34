/*
 * Shows a FICO score in a pager with two tabs, one for the score and one for its history, under a
 * shared score text. On a forward arrival onPageVisible reads the page data as
 * PncpayFicoScoreData, splits it into score and history, and hands both to the pager adapter along
 * with the score text view. The tab buttons are built in code rather than bound. Tapping one calls
 * selectTab, which sets the button states, writes the score from a static field on the matching
 * page view class, and moves the pager. Swiping is off, and each page change records a tab
 * analytics event.
 */
package com.sytarix.mbl.pncpay.ui.fico;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.AnalyticsEvent;
import com.sytarix.analytics.screens.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.tracking.ScreenTracker;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoScoreData;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScoreHistory;
import com.sytarix.mbl.pncpay.ui.text.ViewTextUtils;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.fico.view.PncpayFicoHistoryPageView;
import com.sytarix.mbl.pncpay.ui.fico.view.PncpayFicoScorePageView;
import com.sytarix.mbl.pncpay.ui.fico.view.PncpayFicoTabButton;
import com.sytarix.mbl.pncpay.ui.fico.view.PncpayFicoViewPager;

public class PncpayFicoScoreTabController extends PncpayBaseController implements View.OnClickListener {

    @BindView(R.id.pncpay_fico_pager)
    PncpayFicoViewPager viewPager;

    @BindView(R.id.pncpay_fico_page_tabs_container)
    LinearLayout buttonContainer;

    /**
     * This is created in setupTabs, not bound from the layout, so it is null until the page first
     * becomes visible without back navigation.
     */
    PncpayFicoTabButton scoreTab;

    PncpayFicoTabButton historyTab;

    @BindView(R.id.fico_score)
    TextView mScore;

    /**
     * loadScoreData sets this from the page data. Its score and history parts are what the pager
     * adapter receives.
     */
    private PncpayFicoScoreData scoreData;
    private PncpayFicoScore score;
    private PncpayFicoScoreHistory history;

    @Override
    public String getTitle() {
        // The title is empty because setupToolbar writes the visible toolbar text directly.
        return "";
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = (ViewGroup) inflater.inflate(R.layout.pncpay_fico_tab_screen, container, false);
        GlobalPage globalPage = (GlobalPage) getPageView();
        // The content view of the enclosing global page gets zero padding on every side, so the
        // tab layout is not inset by it.
        globalPage.getContentView().setPadding(0, 0, 0, 0);
        ButterKnife.bind(this, view);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, Page parentPage) {
        super.setupToolbar(toolbar, parentPage);
        // This runs after the base toolbar setup, so the tutorial title string replaces whatever
        // text that setup put there.
        ViewTextUtils.setText(toolbar.getTitleTextView(), getContext().getString(R.string.pncpay_fico_tutorial_title));
    }

    @Override
    public void onPageVisible(Page fromPage, boolean viaBackNavigation) {
        super.onPageVisible(fromPage, viaBackNavigation);
        trackScreenView();
        // Score data and tabs are built only when viaBackNavigation is false. On back navigation, only
        // the screen-view event is tracked.
        if (!viaBackNavigation) {
            loadScoreData();
            setupTabs();
            // Unlike trackScreenView above, this screen tracker call sits inside the guard, so it
            // runs only on a forward arrival.
            ScreenTracker.trackScreen(getContext(), "FICO", null, true);
        }
    }

    @Override
    public boolean hasBackNavigation() {
        return false;
    }

    @Override
    public int getPageStyle() {
        return 1;
    }

    @Override
    public int getNavigationType() {
        return 3;
    }

    private void loadScoreData() {
        // The cast assumes the page was opened with PncpayFicoScoreData as its data. Any other
        // type throws ClassCastException, and null fails on the next line with
        // NullPointerException.
        scoreData = (PncpayFicoScoreData) getPageData();
        score = scoreData.mScore;
        history = scoreData.mFicoHistory;
    }

    private void setupTabs() {
        // Old buttons are removed first, so the container holds two tabs again when a later
        // forward arrival rebuilds them.
        buttonContainer.removeAllViews();
        LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Both buttons share these params. A weight of 1 on each gives them equal shares of the
        // container's spare width.
        lllp.weight = 1;
        scoreTab = new PncpayFicoTabButton(getContext());
        scoreTab.setLayoutParams(lllp);
        scoreTab.setButtonText(getContext().getString(R.string.pncpay_fico_tab_score));
        // onClick reads this index back to decide which tab was tapped: 0 is the score tab and 1
        // is the history tab.
        scoreTab.setIndex(0);
        scoreTab.refresh();
        buttonContainer.addView(scoreTab);
        scoreTab.setOnClickListener(this);

        historyTab = new PncpayFicoTabButton(getContext());
        historyTab.setLayoutParams(lllp);
        historyTab.setButtonText(getContext().getString(R.string.pncpay_fico_tab_history));
        historyTab.setIndex(1);
        historyTab.refresh();
        buttonContainer.addView(historyTab);
        historyTab.setOnClickListener(this);

        // The page opens on the score tab. This selection runs before the adapter is attached
        // below.
        selectTab(0);

        // Besides the score and history, the adapter also receives the shared score text view.
        viewPager.setAdapter(new FicoPagerAdapter(getContext(), score, history, mScore));
        // With swiping off, in this code the pager changes pages only through setCurrentItem in
        // selectTab.
        viewPager.setPagingEnabled(false);//Disable swipe

        // The listener is registered after the initial selectTab(0), so the opening selection
        // records no score-tab event.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Any position other than 0 counts as the history tab.
                if (position == 0) {
                    trackScoreTab();
                } else {
                    trackHistoryTab();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        PncpayFicoTabButton ficoTabButton = (PncpayFicoTabButton) v;
        // Maps the button's stored index to a tab number. Any index other than 0 or 1 returns
        // without changing the selection.
        int index = 0;
        switch (ficoTabButton.getIndex()) {
            case 0:
                index = 0;
                break;
            case 1:
                index = 1;
                break;
            default:
                return;
        }
        selectTab(index);
    }

    private void selectTab(int tab) {
        if (tab == 0) {
            scoreTab.select();
            historyTab.deselect();
            // The score text comes from a static field on PncpayFicoScorePageView, not from this
            // controller's score field.
            mScore.setText(String.valueOf(PncpayFicoScorePageView.score));
        } else {
            historyTab.select();
            scoreTab.deselect();
            // The history tab shows displayedScore, a static field on PncpayFicoHistoryPageView,
            // instead of the score tab's value.
            mScore.setText(String.valueOf(PncpayFicoHistoryPageView.displayedScore));
        }

        // The page scroll is animated. The page-change listener fires only when the chosen page
        // differs from the current one.
        viewPager.setCurrentItem(tab, true);
    }

    private void trackScoreTab() {
        AnalyticsTracker.track(AnalyticsEvent.scoreTabClick(null));
    }

    private void trackHistoryTab() {
        AnalyticsTracker.track(AnalyticsEvent.historyTabClick(null));
    }

    public void trackScreenView() {
        AnalyticsTracker.track(AnalyticsEvents.ficoScreenView(null));
    }
}
