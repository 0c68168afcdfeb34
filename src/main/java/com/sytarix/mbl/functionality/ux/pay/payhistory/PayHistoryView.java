/*
 * Hosts the pay history screen: a tab strip linked to a two-page ViewPager2 whose pages come from
 * PayHistoryPagerAdapter. The presenter, the optional payee filter and the page set-up flag are
 * stored through their setters. showPayFlow then builds the adapter and the tab mediator from
 * whatever values those fields hold at that moment, so the setters must run before it. Selecting a
 * tab sends an analytics action for the scheduled or the recent tab.
 */
package com.sytarix.mbl.functionality.ux.pay.payhistory;

import SelvoFen.accessibility.ViewUtil;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.tracking.TrackingEvent;
import SelvoFen.viewhelpers.ViewHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

public final class PayHistoryView extends LinearLayout implements PayHistoryContract.PayHistoryView {
    /**
     * Must be set before showPayFlow, since the pager adapter rejects a null presenter.
     */
    public PayHistoryContract.PayHistoryPresenter presenter;
    public ViewPager2 viewPager;
    /**
     * When true, tab configuration moves the pager to the recent page.
     */
    public boolean pageSetUp;

    public TabLayout tabLayout;

    @Nullable
    public String filteredPayeeId;

    public PayHistoryView(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    public PayHistoryView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    public PayHistoryView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews();
    }

    private void initViews() {
        // Inflates into this layout itself, so the tab and pager views become its children and can
        // be found right after.
        LayoutInflater.from(getContext()).inflate(R.layout.pay_history_page, this);
        this.tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        this.viewPager = (ViewPager2) findViewById(R.id.viewpager);

        // add a listener
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(@NotNull TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }

            @Override
            public void onTabUnselected(@NotNull TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
            }

            @Override
            public void onTabSelected(@NotNull TabLayout.Tab tab) {
                Intrinsics.checkNotNullParameter(tab, "tab");
                PayHistoryView.this.onTabSelected(tab.getPosition());
            }
        });
        ViewUtil.applyTabStyle(tabLayout);
        ViewUtil.setTabMargin(tabLayout, R.dimen.tab_margin);
    }

    @Override
    public void showPayFlow(@NotNull PayFlowModel payFlowModel) {
        Intrinsics.checkNotNullParameter(payFlowModel, "payFlowModel");
        setViews(payFlowModel);
    }

    private void setViews(PayFlowModel payFlowModel) {
        String[] titles;
        // Two titles give the adapter two pages; their order must match the adapter, scheduled at
        // position 0 and recent at position 1.
        titles = new String[]{getContext().getString(R.string.scheduled), getContext().getString(R.string.recent)};

        // Attaches tabs to ViewPager2 and syncs them

        viewPager.setAdapter(new PayHistoryPagerAdapter(getContext(), payFlowModel, filteredPayeeId, titles, presenter));
        // On attach the mediator calls configureTab once per page, labelling the tab at position N
        // with titles[N].
        TabLayoutMediator.TabConfigurationStrategy mediatorCallback = (tab, position) -> configureTab(titles, this, tab, position);
        new TabLayoutMediator(tabLayout, viewPager, mediatorCallback)
                .attach();
    }

    /**
     * Only positions 0 and 1 are tracked; any other position sends nothing.
     */
    public void onTabSelected(int position) {
        switch (position) {
            case 0:
                AdobeAnalytics.trackAction(TrackingEvent.forScheduledTab(null));
                break;
            case 1:
                AdobeAnalytics.trackAction(TrackingEvent.forRecentTab(null));
                break;
        }
    }

    private static void configureTab(@NotNull final String[] titles,
                                     @NotNull final PayHistoryView view,
                                     @NotNull final TabLayout.Tab tab,
                                     int position) {
        Intrinsics.checkNotNullParameter(titles, "$titles");
        Intrinsics.checkNotNullParameter(view, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        tab.setText(titles[position]);
        // With pageSetUp true this runs for each tab during attach, so the pager is sent to the
        // recent page with a smooth scroll each time; the flag must be set before showPayFlow to
        // have any effect.
        if (view.pageSetUp) {
            view.viewPager.setCurrentItem(1, true);
        }
    }

    @NotNull
    @Override
    public ViewGroup getPageView() {
        return this;
    }

    @Override
    public void setUpPage(boolean setUp) {
        // Only read by configureTab, which runs when showPayFlow attaches the tabs.
        pageSetUp = setUp;
    }

    @Override
    public String getString23(int resId, Object... format) {
        // Delegates to ViewHelper with this view as the target, passing the resource id and format
        // arguments through unchanged.
        return ViewHelper.getString23(this, resId, format);
    }

    @Override
    public void setLoading(boolean show) {
        ViewHelper.setLoading(this, show);
    }

    @Override
    public void setPresenter(@NotNull PayHistoryContract.PayHistoryPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override
    public void setFilteredPayee(@NotNull String filteredPayeeId) {
        Intrinsics.checkNotNullParameter(filteredPayeeId, "filteredPayeeId");
        this.filteredPayeeId = filteredPayeeId;
    }
}
