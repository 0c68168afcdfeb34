/*
 * Shows the user's savings rules as a list in a recycler view and sends user actions to a
 * presenter. onCreateView must run before anything else, because it creates the root view, the
 * presenter and the adapter that all later callbacks use. Page data from onPageData goes to the
 * presenter. The presenter then calls back addItems or showEmptyState to fill the list, and calls
 * openCreatePage, openEditPage, confirmDelete or the error methods for navigation and dialogs.
 * Each list this class builds ends with a create-button item whose tap goes back to the presenter.
 * When the page stops being visible, the presenter is cleared and the page is popped.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.viewmore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.vwallet.session.ChangeUserIdContract;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.dao.repository.VWSavingsRulesRepository;
import com.sytarix.mbl.vwallet.model.widget.SavingsRulesPageData;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController;
import com.sytarix.mbl.vwallet.ui.savingsrules.create.SavingsRulesCreatePageController;
import com.sytarix.mbl.vwallet.ui.savingsrules.edit.SavingsRulesEditPageController;
import com.sytarix.mbl.vwallet.ui.savingsrules.viewmore.adapter.SavingsRulesAdapter;
import com.sytarix.mbl.vwallet.ui.savingsrules.viewmore.adapter.item.CreateButtonItem;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.item.CalendarListItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SavingsRulesViewMorePageController extends VWBasePageController implements ContextColorCompat.View {

    @BindView(R.id.savings_rules_page_view)
    public VWCustomRecyclerView vwCustomRecyclerView;

    private ContextColorCompat.Presenter savingsRulesMorePresenter;
    private SavingsRulesAdapter savingsRulesAdapter;
    private ViewGroup rootView;
    private String title;

    @Override
    public int getSpanCount() {
        return 2;
    }

    @Override
    public int getMaxColumns() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; the page framework adds it
        // through getRootView and getContentView.
        rootView = (ViewGroup) inflater.inflate(R.layout.vw_savings_rules_page_layout, container, false);
        // Binding must come before any use of vwCustomRecyclerView below.
        ButterKnife.bind(this, rootView);
        // The presenter gets this page as its view and the shared rules repository.
        savingsRulesMorePresenter = new SavingsRulesViewMorePresenter(this, VWSavingsRulesRepository.getInstance());
        savingsRulesAdapter = new SavingsRulesAdapter();
        vwCustomRecyclerView.setAdapter(savingsRulesAdapter);
        // Change and move durations of zero make refresh updates show at once, with no item
        // animation.
        vwCustomRecyclerView.getItemAnimator().setChangeDuration(0L);
        vwCustomRecyclerView.getItemAnimator().setMoveDuration(0L);
        // divider
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_divider));
        vwCustomRecyclerView.addItemDecoration(divider);
    }

    @Override
    public void onResume() {
        // Scrolls back to the top each time the page resumes. Loading is shown only when no dialog
        // held in progressDialog is already on screen; this includes the delete and payday-down
        // dialogs assigned below.
        vwCustomRecyclerView.getLayoutManager().scrollToPosition(0);
        if (progressDialog == null || !progressDialog.isShowing())
            showLoading();
    }

    @Override
    public void onPause() {
        //no-op
    }

    @Override
    public void onNavigationChanged(Navigator.NavigationListener listener) {
        super.onNavigationChanged(listener);
        // Once the page is hidden, the user-id contract is reset, the presenter is cleared and
        // this page is removed from the stack.
        if (!listener.visible) {
            ChangeUserIdContract.getInstance().reset();
            savingsRulesMorePresenter.clear();
            Navigator.getInstance().popPage();
        }
    }

    @Override
    public void onBack() {
        hideLoading();
    }

    @Override
    public void onPageData(Page data, final boolean error) {
        AnalyticsTracker.track(AnalyticsEvents.current());
        // The page data must be a SavingsRulesPageData; any other Page type throws
        // ClassCastException here.
        SavingsRulesPageData savingsRulesPageData = (SavingsRulesPageData) data;
        savingsRulesMorePresenter.setPageData(savingsRulesPageData);
    }

    @Override
    public void addItems(List<CalendarListItem> newItems) {
        // The create button is appended to the caller's list itself, so newItems must be
        // modifiable and it always ends with that button.
        CreateButtonItem createButtonItem = new CreateButtonItem();
        createButtonItem.setClickListener(v -> onCreateClicked(v));
        newItems.add(createButtonItem);
        savingsRulesAdapter.setItems(newItems);
        savingsRulesAdapter.refresh();
    }

    @Override
    public void showEmptyState() {
        CreateButtonItem createButtonItem = new CreateButtonItem();
        createButtonItem.setClickListener(v -> onCreateClicked(v));
        // The single-item list is copied into an ArrayList so that it can grow; Arrays.asList
        // alone has a fixed size.
        List<CalendarListItem> items = new ArrayList<CalendarListItem>(Arrays.asList(createButtonItem));
        savingsRulesAdapter.setItems(items);
        savingsRulesAdapter.refresh();
    }

    private void onCreateClicked(final View view) {
        // The tapped view is not passed on; the presenter decides what the create action opens.
        savingsRulesMorePresenter.onCreateClicked();
    }

    @Override
    public void openCreatePage(VWCreateSavingsRulesPageData createSavingsRulesPageData) {
        Navigator.startNavigation().withData(createSavingsRulesPageData)
                .toPage(SavingsRulesCreatePageController.class).build().go();
    }

    @Override
    public void confirmDelete(final VWSavingsRuleResponse vwSavingsRuleResponse) {
        // The confirmation is stored in progressDialog and can't be dismissed by back or by an
        // outside touch. Yes sends the rule to the presenter for deletion, and No has no action.
        progressDialog = new Dialog2.DialogBuilder(rootView.getContext()).setTitleResId(R.string.vw_sr_delete_confirmation_title)
                .setTitleGravity(1).setMessageResId(R.string.vw_sr_delete_confirmation_message)
                .setPositiveButton(R.string.yes, () -> deleteSavingsRule(vwSavingsRuleResponse))
                .setNegativeButton(R.string.no, null).setCancelable(false)
                .setCanceledOnTouchOutside(false).setStyle(1).build();
    }

    @Override
    public void openEditPage(VWCreateSavingsRulesPageData createSavingsRulesPageData) {
        Navigator.startNavigation().withData(createSavingsRulesPageData).toPage(SavingsRulesEditPageController.class).build().go();
    }

    @Override
    public void showServiceError() {
        // The generic message comes from the application's resources rather than from this page's
        // context.
        String errorMessage = PNCApplication.getInstance().getString(R.string.vw_generic_service_error_text);
        new Dialog2.DialogBuilder(getContext()).setMessage(errorMessage).setPositiveButton(R.string.ok, null)
                .setStyle(1).build();
    }

    @Override
    public void showError(String errorMessage) {
        new Dialog2.DialogBuilder(getContext()).setMessage(errorMessage).setPositiveButton(R.string.ok, null)
                .setStyle(1).build();
    }

    @Override
    public void showPaydayDownDialog() {
        // This dialog also replaces progressDialog and can only be closed with OK, which goes
        // through onPaydayDownDismissed.
        progressDialog = new Dialog2.DialogBuilder(rootView.getContext()).setMessageResId(R.string.vw_sr_payday_down_message)
                .setPositiveButton(R.string.ok, () -> onPaydayDownDismissed())
                .setCancelable(false).setCanceledOnTouchOutside(false).setStyle(1).build();
    }

    @Override
    public void hideLoading2() {
        savingsRulesMorePresenter.hideLoading();
    }

    private void onPaydayDownDismissed() {
        // Dismisses whichever dialog progressDialog holds at that moment. That is the payday-down
        // dialog unless another assignment has replaced it since.
        progressDialog.dismiss();
    }

    private void deleteSavingsRule(VWSavingsRuleResponse vwSavingsRuleResponse) {
        savingsRulesMorePresenter.deleteRule(vwSavingsRuleResponse);
    }

    @Override
    public String getTitle() {
        // setTitle must be called before the title is read; a null title throws
        // NullPointerException.
        return title.toUpperCase();
    }

    public void setTitle(String title){
        this.title = title;
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public ViewGroup getContentView() {
        // The content view and the root view are the same inflated layout.
        return rootView;
    }
}
