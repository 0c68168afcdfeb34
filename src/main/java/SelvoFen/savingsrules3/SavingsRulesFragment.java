/*
 * Builds the savings-rules tile, a collapsible card whose views, buttons and presenter all come
 * from createContent. That method has to run before bind, onSetup, setExpanded or getPrimaryState,
 * because these use the presenter without a null check. bind hands the account id and name to the
 * presenter. The presenter then calls back into showRules, setButtonText and showRulesState or
 * showEmptyState3 to fill and switch the layout, and into the navigate and dialog methods for
 * clicks and results. The last dialog built by showRuleDetails or showSaveSuccess is kept so that
 * expanding or collapsing can dismiss it.
 */
package SelvoFen.savingsrules3;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.repository.AccountRepositoryProvider;
import SelvoFen.analytics.VwDrawerEvent;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.binding3.SavingsRuleTileBinding;
import SelvoFen.cards.CardContract;
import SelvoFen.cards.CardState;
import androidx.core.content.ContextCompat;
import SelvoFen.holders.RulesViewHolder;
import SelvoFen.lookup.LookupResult;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.savingsrules2.CreateSavingsRulesFragment;
import SelvoFen.vwsavingsrules.SavingsRuleFragmentBase;
import SelvoFen.scheduledrules.ScheduledRuleItem;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.tilehost.TileHost;
import SelvoFen.tiles.CollapsibleTileView;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.usersession.UserSessionProvider;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.mbl.framework.android.PNCApplication;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.model.widget.SavingsRulesPageData;
import com.sytarix.mbl.vwallet.model.widget.SavingsRulesTileData;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;

import java.util.List;

public class SavingsRulesFragment extends CollapsibleTileView implements SavingsRulesContract.SavingsRulesView, CardContract.CardHolderListener {
    /**
     * View references are copied from the binding in createContent. They are null before that
     * call, and the show and hide methods below depend on them.
     */
    public LinearLayout createContainer;
    public RippleButton createButton;
    public LinearLayout emptyContainer;
    public LinearLayout rulesContainer;
    public View loadingView;
    /**
     * CardState from the last getPrimaryState call (1) or getSecondaryState call (0);
     * setExpanded(false) clears it to null.
     */
    public CardState pendingRequest;
    public SavingsRulesContract.Presenter presenter;
    public TileHost.TileReadyCallback listener;
    public TextView titleText;
    public TextView emptyText;
    /**
     * Holds the dialog from showRuleDetails or showSaveSuccess. The showEmptyState and showMessage
     * dialogs are not stored, so setExpanded and dismissDialog never reach them.
     */
    public GenericDialog dialog;


    /**
     * The callback is optional: showRulesList is its only caller here and skips it when it is
     * null.
     */
    public void setListener(TileHost.TileReadyCallback tileReadyCallback) {
        listener = tileReadyCallback;
    }

    /** Refreshes the tile: the selected account's rules load again. */
    @Override
    public void onSetup() {
        presenter.refresh();
    }

    /* The rules list's steps the shared rules presenter names, by the tile's dialogs and pages. */

    @Override
    public void showLoading() {
        // Goes through onLoadingShown, so the loader stays hidden while interceptTouches is set.
        onLoadingShown();
    }

    @Override
    public void hideLoading() {
        onLoadingHidden();
    }

    @Override
    public void showDialog() {
        // Unlike showLoading, this calls showLoader directly, without the interceptTouches check.
        showLoader();
    }

    @Override
    public void dismissDialog3() {
        hideLoader();
    }

    @Override
    public void showError() {
        // showMessage ignores its argument and always shows the generic service error text, so
        // passing null has no effect on the dialog.
        showMessage(null);
    }

    /** The payday service is down: the tile's payday-down dialog. */
    @Override
    public void showPaydayError() {
        showSaveSuccess();
    }

    /** The rows arrive again through the presenter's load. */
    @Override
    public void onRulesUpdated() {
    }

    /** A deleted rule is confirmed with the delete-success dialog. */
    @Override
    public void onRuleDeleted() {
        showEmptyState();
    }

    @Override
    public void showDeleteConfirmation(VWSavingsRuleResponse rule) {
        // Opens the Yes/No confirmation that showRuleDetails builds for this rule.
        showRuleDetails(rule);
    }

    /** A rule is edited on the create page, with the rule's data. */
    @Override
    public void showEditRule(VWCreateSavingsRulesPageData data) {
        showCreateRulesPage(data);
    }

    @Override
    public CardState getPrimaryState() {
        // The order matters: the open event is tracked, earlier presenter requests are disposed
        // before refresh starts a new load, and only then is state 1 recorded and returned.
        AdobeAnalytics.trackAction(VwDrawerEvent.openSavingsRulesDrawerEvent());
        detachPresenter();
        // the opened card loads the account's rules, as the money bar card loads its bar
        presenter.refresh();
        pendingRequest = new CardState(1);
        return pendingRequest;
    }

    @Override
    public CardState getSecondaryState() {
        // Closing only tracks the event and records state 0; no reload happens here.
        AdobeAnalytics.trackAction(VwDrawerEvent.closeSavingsRulesDrawerEvent());
        pendingRequest = new CardState(0);
        return pendingRequest;
    }

    @Override
    public void setExpanded(Boolean aBoolean) {
        // A stored dialog that is still showing is dismissed first. Rules then reload on every
        // call, whether expanding, collapsing or given null.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        presenter.loadSavingsRules();
        // Only an explicit false clears pendingRequest; a null Boolean keeps it.
        if (aBoolean != null && !aBoolean) {
            setPendingRequest(null);
        }
    }

    /**
     * Inflates the tile content and creates the presenter.
     */
    @Override
    public View createContent(Context context, ViewGroup root) {
        // The binding is inflated without a parent, so the root argument is unused; the inflated
        // root view is returned at the end.
        SavingsRuleTileBinding mBinding = SavingsRuleTileBinding.inflate(LayoutInflater.from(context));
        titleText = mBinding.titleText;
        createContainer = mBinding.createContainer;
        emptyContainer = mBinding.emptyContainer;
        rulesContainer = mBinding.rulesContainer;
        loadingView = mBinding.loadingView;
        createButton = mBinding.createButton;
        RippleButton viewDetailsButton = mBinding.viewDetailsButton;
        emptyText = mBinding.emptyText;

        // The spoken label is the see_all string and the savings-rules string joined by one space.
        createButton.setContentDescription(
           String.format("%s %s", context.getString(R.string.see_all), context.getString(R.string.vw_savings_rules))
        );
        // createButton runs the see-all path and viewDetailsButton runs the create-rule path, each
        // through a presenter call.
        createButton.setOnClickListener(this::onSeeAllClick);
        viewDetailsButton.setOnClickListener(this::onCreateClick);
        // A fresh presenter, with this fragment as its view, is built on each createContent call;
        // the virtual-wallet flag is read once, here.
        presenter = new SavingsRulesPresenter(
                this,
                UserSessionProvider.getInstance(),
                new AccountRepositoryProvider(ApiClient.getInstance(),
                        SessionStorageKt.getSessionStorage().isNewVirtualWalletEnabled())
        );

        return mBinding.getRoot();
    }

    @Override
    public void showCreateRulesPage(VWCreateSavingsRulesPageData data) {
        // Goes to SavingsRuleFragmentBase, while navigateToCreate goes to
        // CreateSavingsRulesFragment; both pass the given page data.
        NavigationEngine.newAction().pageData(data).pageClass(SavingsRuleFragmentBase.class).build().navigate();
    }

    public final void openCreateRule() {
        presenter.onCreateRuleClicked();
    }

    @Override
    public void bind(LookupResult model) {
        // super.bind runs first. A model of any other type leaves the presenter's account id and
        // name as they were.
        super.bind(model);
        if (model instanceof SavingsRulesTileData) {
            presenter.setAccountId(((SavingsRulesTileData) model).accountId());
            presenter.setAccountName(((SavingsRulesTileData) model).accountName());
        }
    }

    private void onSeeAllClick(View v) {
        openSeeAll();
    }

    private void onCreateClick(View v) {
        openCreateRule();
    }

    private void openSeeAll() {
        presenter.onSeeAllClicked();
    }

   @Override
   public void onLoadingHidden() {
      hideLoader();
   }

   @Override
   public void onLoadingShown() {
      // interceptTouches comes from the superclass. While it is true the loader is not shown, but
      // onLoadingHidden still hides it.
      if (!interceptTouches) {
         showLoader();
      }
   }

    /**
     * These collapse and expand callbacks do nothing in this tile.
     */
    @Override
    public void onCollapseStarted() { }

    @Override
    public void onExpandFinished() { }

    @Override
    public void onCollapsed() {
    }

    @Override
    public void showProgress() {
        // Sets the disabled look: the create container is disabled and fully transparent, the
        // create button and loadingView are hidden, and emptyText is shown. hideProgress undoes
        // each of these steps.
        titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(PNCApplication.getInstance(), R.drawable.ic_saving_rule_create_disabled));
        createContainer.setEnabled(false);
        createContainer.setAlpha(0);
        createButton.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState3() {
        // showEmptyState3 and showRulesState set the same four views to opposite visibilities, so
        // either call fully switches the layout.
        emptyContainer.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        createButton.setVisibility(View.GONE);
        rulesContainer.setVisibility(View.GONE);
    }

    @Override
    public void showRulesList() {
        // Only signals readiness to the tile host callback, if one was set.
        if (listener != null) {
            listener.onTileReady();
        }
    }

    @Override
    public void setButtonText(String label) {
        createButton.setText(label);
    }

    @Override
    public void showRuleDetails(VWSavingsRuleResponse rule) {
        // The dialog is stored so it can be dismissed on expand or collapse. Back and outside taps
        // cannot cancel it, Yes routes to confirmDelete, and No has no listener.
        dialog = new GenericDialog.Builder(createContainer.getContext())
                .setTitleRes(R.string.vw_sr_delete_confirmation_title)
                .setTitleLayoutType(1)
                .setMessageRes2(R.string.vw_sr_delete_confirmation_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.yes, (genericDialog) -> confirmDelete(rule, genericDialog))
                .setNegativeButton(com.qualevik.fidosdklib.R.string.no, null )
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .show();
    }

    public final void confirmDelete(VWSavingsRuleResponse rule, GenericDialog d){
        // The dialog argument is unused; the rule goes to the presenter's onRuleSaved.
        presenter.onRuleSaved(rule);
    }

    @Override
    public void hideProgress() {
        createContainer.setEnabled(true);
        createContainer.setAlpha(1);
        titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, ContextCompat.getDrawable(PNCApplication.getInstance(), R.drawable.ic_saving_rule_create));
        createButton.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);
    }

    @Override
    public void showRulesState() {
        emptyContainer.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        createButton.setVisibility(View.VISIBLE);
        rulesContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        // Takes its context from the inherited container rather than createContainer, and this
        // dialog is not kept in the dialog field.
        new GenericDialog.Builder(container.getContext())
                .setTitleRes(R.string.vw_sr_update_confirmation_title)
                .setTitleLayoutType(1)
                .setMessageRes2(R.string.vw_sr_delete_success_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok , null)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .show();
    }

    @Override
    public void showSaveSuccess() {
        // The dialog is stored, so its OK button's dismissDialog call closes this one, unless
        // another dialog has replaced the field in the meantime.
        dialog = new GenericDialog.Builder(createContainer.getContext())
                .setMessageRes2(R.string.vw_sr_payday_down_message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok , (genericDialog) -> dismissDialog(genericDialog))
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .setButtonMode(1)
                .show();
    }

    @Override
    public void showMessage(String s) {
        // The message argument is ignored; no cancel settings are made here, and the dialog is not
        // stored.
        new GenericDialog.Builder(createContainer.getContext())
                .setMessage(PNCApplication.getInstance().getString(R.string.vw_generic_service_error_text))
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok , null)
                .setButtonMode(1)
                .show();
    }

    @Override
    public void showRules(@NonNull List<ScheduledRuleItem> rules) {
        LayoutInflater inflater = LayoutInflater.from(emptyContainer.getContext());
        // Clearing first makes each call replace the rows instead of appending to them; an empty
        // list leaves the container empty.
        rulesContainer.removeAllViews();
        for (ScheduledRuleItem item : rules) {
            // Each row is inflated with attachToRoot false and added explicitly below.
            // RulesViewHolder fills it from the item: the title id feeds the icon background, the
            // frequency feeds the status, and the status text feeds the value.
            View layout = inflater.inflate(R.layout.vw_sr_item_layout, rulesContainer, false);
            RulesViewHolder viewHolder = new RulesViewHolder(layout);
            viewHolder.setIconResource(item.getIconResId());
            viewHolder.setIconBackground(item.getTitleResId());
            viewHolder.setStatus(item.getFrequency());
            viewHolder.setValue(item.getStatusText());
            viewHolder.setSubtitle(item.getSubtitle());
            viewHolder.setTitle(item.getTitle());
            viewHolder.bindRules(item.getFields());
            viewHolder.applyState(item.isEnabled(), item.isPaused());
            // The row is added before the check, so getChildCount counts it. For three rules, the
            // counts after rows one, two and three are 1, 3 and 5, and only 1 and 3 are below
            // 2*3-1 = 5.
            rulesContainer.addView(layout);
            // A divider line goes between rules, not after the last one
            if (rulesContainer.getChildCount() < (rules.size() * 2) -1) {
                ViewGroup lineView =  rulesContainer;
                View view = inflater.inflate(R.layout.vw_simple_line_view_layout, lineView, false);
                lineView.addView(view);
            }
        }
    }

    public CardState getPendingRequest() {
        return pendingRequest;
    }

    public void setPendingRequest(CardState pendingRequest) {
        this.pendingRequest = pendingRequest;
    }

    @Override
    public void navigateToRules(SavingsRulesPageData data, String accountName) {
        // Uses the registered instance of the other savings-rules page, sets its title to the
        // account name and navigates with that instance rather than a page class.
        SelvoFen.savingsrules4.SavingsRulesFragment fragment = PluginRegistry.getPlugin(SelvoFen.savingsrules4.SavingsRulesFragment.class);
        fragment.setTitleText(accountName);
        NavigationEngine.newAction().pageData(data).page(fragment).build().navigate();
    }

    @Override
    public void navigateToCreate(VWCreateSavingsRulesPageData data) {
        NavigationEngine.newAction().pageData(data).pageClass(CreateSavingsRulesFragment.class).build().navigate();
    }

    public final void dismissDialog(GenericDialog g) {
        // Ignores g and dismisses whatever the dialog field holds when the button is pressed.
        dialog.dismiss();
    }

    private void detachPresenter() {
        // The null check lets onDestroyView run before createContent has built a presenter.
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onDestroyView() {
        detachPresenter();
    }
}
