/*
 * Hosts the search screen as a page. onCreateView creates the presenter with this fragment as its
 * router, creates the view around that presenter, and hands the view back to the presenter. The
 * presenter and view fields are assigned there, so methods that use them rely on onCreateView
 * having run first. onAnimationPrepared adopts incoming ActivitySearchPageData and forwards it to
 * the presenter. The router methods navigate through NavigationEngine, either to a results page or
 * to a date-picker plugin.
 */
package SelvoFen.activitysearch;

import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment;
import SelvoFen.PaymentDatePicker.StatementQuery;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleActivityPageData;
import com.sytarix.mbl.functionality.ux.zelle.features.activity.ZelleActivitySearchFragment;
import com.sytarix.mbl.functionality.ux.zelle.features.activitysearch.view.ZelleActivitySearchView;

public class ActivitySearchFragment extends BasePage implements ActivitySearchContract.ActivitySearchRouter {
    public ActivitySearchPageData pageData;
    public ActivitySearchContract.ActivitySearchPageView pageView;
    public ActivitySearchContract.ActivitySearchPresenter presenter;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        resetFilters();
        // Incoming data of any other type, or null, leaves the previously stored page data in
        // place; isAssignableFrom also accepts subclasses.
        if (pageData != null && ActivitySearchPageData.class.isAssignableFrom(pageData.getClass())) {
            this.pageData = (ActivitySearchPageData) pageData;
        }
        this.presenter.onFilterChanged(this.pageData, !z);
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return this.pageView.getView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        // Before onCreateView the view is null, so this returns null instead of throwing, unlike
        // getChildContainer.
        ActivitySearchContract.ActivitySearchPageView activitySearchPageView = this.pageView;
        if (activitySearchPageView == null) {
            return null;
        }
        return activitySearchPageView.getView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_activity_search_title);
    }

    public final void resetFilters() {
        // Intentionally does nothing.
    }

    @Override
    public void navigateToSearchResults(@NonNull ActivitySearchPageData activitySearchPageData) {
        // The search data is wrapped, with a null first argument, into the results page's own data
        // type before navigating.
        NavigationEngine.newAction().builder().withPageClass(ZelleActivitySearchFragment.class).withPageData(ZelleActivityPageData.create(null, activitySearchPageData)).navigate();
    }

    @Override
    public void navigateToActivity(@NonNull StatementQuery statementQuery) {
        // The date picker is fetched from the plugin registry rather than constructed here, and it
        // receives the query through bindModel before navigation shows it.
        PaymentDatePickerFragment paymentDatePickerFragment = PluginRegistry.getPlugin(PaymentDatePickerFragment.class);
        paymentDatePickerFragment.bindModel(statementQuery);
        NavigationEngine.newAction().builder().withPage(paymentDatePickerFragment).withFlag(true).navigate();
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The presenter is created first because the view's constructor takes it. The view's
        // context comes from the parent ViewGroup, so that argument must not be null.
        ActivitySearchPresenterImpl activitySearchPresenterImpl = new ActivitySearchPresenterImpl(this);
        this.presenter = activitySearchPresenterImpl;
        ZelleActivitySearchView zelleActivitySearchView = new ZelleActivitySearchView(activitySearchPresenterImpl, viewGroup.getContext());
        this.pageView = zelleActivitySearchView;
        this.presenter.onPageDataChanged(zelleActivitySearchView);
    }
}
