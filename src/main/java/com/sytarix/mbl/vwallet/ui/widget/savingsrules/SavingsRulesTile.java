/*
 * Shows a tile of savings rules for an account and sends its actions to a presenter, built in
 * onCreateView with the shared rules repository. bindData acts only on SavingsRulesTileData: it
 * passes the account id and name to the presenter and loads rules. The presenter then calls back
 * to switch between the create-rule prompt and the rules list, fill the list, and mark the tile
 * available or unavailable. It also calls back to show dialogs and to open the view-more, create
 * or edit pages. The dialog field holds the last payday or delete dialog, which
 * onSelectedAccountValidated closes before it refreshes the rules.
 */
package com.sytarix.mbl.vwallet.ui.widget.savingsrules;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.ux.components.tile.BaseTileView;
import com.sytarix.mbl.framework.ux.components.tile.TileData.ComponentPageData;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.Dialog2.DialogBuilder;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRuleResponse;
import com.sytarix.mbl.vwallet.dao.repository.VWSavingsRulesRepository;
import com.sytarix.mbl.vwallet.model.widget.SavingsRulesPageData;
import com.sytarix.mbl.vwallet.model.widget.SavingsRulesTileData;
import com.sytarix.mbl.vwallet.model.widget.VWCreateSavingsRulesPageData;
import com.sytarix.mbl.vwallet.ui.savingsrules.create.SavingsRulesCreatePageController;
import com.sytarix.mbl.vwallet.ui.savingsrules.edit.SavingsRulesEditPageController;
import com.sytarix.mbl.vwallet.ui.savingsrules.viewmore.SavingsRulesViewMorePageController;
import com.sytarix.mbl.vwallet.ui.savingsrules.viewmore.adapter.model.SavingsRuleAdapterItem;
import com.sytarix.mbl.vwallet.ui.savingsrules.viewmore.adapter.viewholder.SRViewHolder;
import com.sytarix.mbl.vwallet.ui.widget.WidgetManager;
import com.sytarix.mbl.vwallet.ui.widget.savingsrules.SavingsRulesTileContract.SavingsRulesTilePresenter;
import com.sytarix.mbl.vwallet.ui.widget.savingsrules.SavingsRulesTileContract.SavingsRulesTileView;

import java.util.List;

public class SavingsRulesTile extends BaseTileView implements SavingsRulesTileView {

    @BindView(R.id.create_savings_rules_text_view)
    TextView createSavingsRulesTextView;
    @BindView(R.id.vw_savings_rule_tile)
    LinearLayout savingsRuleTile;
    @BindView(R.id.create_savings_rules_container)
    LinearLayout createSavingsRulesContainer;
    @BindView(R.id.savings_rules_list_container)
    LinearLayout savingsRulesListContainer;
    @BindView(R.id.button_divider)
    View buttonDivider;
    @BindView(R.id.view_more_text_view)
    RippleButton viewMoreBtn;
    @BindView(R.id.calendar_unavailable_label_tv)
    TextView savingsRuleUnavailableError;
    /**
     * Set as the bottom drawable of the create text while the tile is available; greyPlusDrawable
     * replaces it while unavailable.
     */
    @BindDrawable(R.drawable.ic_saving_rule_create)
    Drawable bluePlusDrawable;
    @BindDrawable(R.drawable.ic_saving_rule_create_disabled)
    Drawable greyPlusDrawable;

    private SavingsRulesTilePresenter presenter;
    /**
     * Holds only dialogs from showPaydayDownDialog and showDeleteConfirmation; the service error
     * dialog is never stored here.
     */
    private Dialog2 dialog;
    /**
     * May be null; it is set only through setRefreshListener, and onRefreshRequested does nothing
     * without it.
     */
    private WidgetManager.RefreshListener refreshListener;

    @Override
    public View onCreateView(Context context, ViewGroup parent) {
        View widgetView = LayoutInflater.from(context).inflate(R.layout.vw_savings_rule_tile, parent, false);
        ButterKnife.bind(this, widgetView);
        // VWSavingsRulesRepository.getInstance supplies the repository, and the presenter is built
        // after the views are bound.
        presenter = new SavingsRulesTilePresenterImpl(this, VWSavingsRulesRepository.getInstance());
        return widgetView;
    }

    @Override
    public void onInitialize() {
        // Not implemented.
    }

    @Override
    public void bindData(ComponentPageData data) {
        super.bindData(data);
        // Any other data type leaves the presenter alone and starts no load.
        if (data instanceof SavingsRulesTileData) {
            presenter.setAccountId(((SavingsRulesTileData) data).accountId());
            presenter.setAccountName(((SavingsRulesTileData) data).accountName());
            refreshPresenter();
        }
    }

    @Override
    public void onLoadingComplete() {
        hideProgress();
    }

    @Override
    public void onLoadingStart() {
        // loading comes from BaseTileView; progress is shown only when the tile is not already
        // loading, so repeated starts don't show it again.
        if (!this.loading) {
            showProgress();
        }
    }

    @Override
    public void onLoadingCancelled() {
        // Not implemented.
    }

    private void refreshPresenter() {
        if (presenter != null) {
            presenter.loadRules();
        }
    }

    @Override
    public void setViewMoreText(String buttonText) {
        this.viewMoreBtn.setText(buttonText);
    }

    @Override
    public void showCreateRule() {
        // showCreateRule and showRulesList set the same four views to opposite states: either the
        // create prompt alone, or the list with its divider and view-more button.
        this.createSavingsRulesContainer.setVisibility(View.VISIBLE);
        this.buttonDivider.setVisibility(View.GONE);
        this.viewMoreBtn.setVisibility(View.GONE);
        this.savingsRulesListContainer.setVisibility(View.GONE);
    }

    @Override
    public void showRulesList() {
        this.createSavingsRulesContainer.setVisibility(View.GONE);
        this.buttonDivider.setVisibility(View.VISIBLE);
        this.viewMoreBtn.setVisibility(View.VISIBLE);
        this.savingsRulesListContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServiceError(String errorMessage) {
        // The dialog text is a fixed generic error string read from the application instance; the
        // OK button has no action of its own.
        String buttonText = PNCApplication.getInstance().getString(R.string.vw_generic_service_error_text);
        new DialogBuilder(savingsRuleTile.getContext())
                .setMessageText(buttonText)
                .setPositiveButton(R.string.ok, null)
                .setDialogType(1)
                .show();
    }

    @Override
    public void onRefreshRequested() {
        // The tile's own refresh request is forwarded to the outer listener instead of reloading
        // rules here.
        if (refreshListener != null) {
            refreshListener.onRefreshVirtualWalletWidget();
        }
    }

    @Override
    public void showUnavailable() {
        // Disables and dims the whole tile, swaps in the grey plus, hides view-more and the
        // divider and shows the error label; the list container is left as it was.
        savingsRuleTile.setEnabled(false);
        savingsRuleTile.setAlpha(0.25f);
        this.createSavingsRulesTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, this.greyPlusDrawable);
        this.viewMoreBtn.setVisibility(View.GONE);
        this.buttonDivider.setVisibility(View.GONE);
        savingsRuleUnavailableError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAvailable() {
        savingsRuleTile.setEnabled(true);
        savingsRuleTile.setAlpha(1f);
        this.createSavingsRulesTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, this.bluePlusDrawable);
        // These are shown even if showCreateRule had hidden them; a later showCreateRule hides
        // them again.
        this.viewMoreBtn.setVisibility(View.VISIBLE);
        this.buttonDivider.setVisibility(View.VISIBLE);
        savingsRuleUnavailableError.setVisibility(View.GONE);
    }

    @Override
    public void navigateToViewMore(SavingsRulesPageData data, String title) {
        // The controller is created through ControllerFactory so its title can be set before
        // navigating; the edit and create pages pass only a controller class.
        SavingsRulesViewMorePageController controller = ControllerFactory.create(SavingsRulesViewMorePageController.class);
        controller.setTitle(title);
        Navigator.builder().withPageData(data).withController(controller).build().navigate();
    }

    @Override
    public void navigateToEditRule(VWCreateSavingsRulesPageData savingsRuleAdapterViewMoreModelList) {
        Navigator.builder().withPageData(savingsRuleAdapterViewMoreModelList).withControllerClass(SavingsRulesEditPageController.class).build().navigate();
    }

    @Override
    public void navigateToCreateRule(VWCreateSavingsRulesPageData savingsRulesEditPageData) {
        Navigator.builder().withPageData(savingsRulesEditPageData).withControllerClass(SavingsRulesCreatePageController.class).build().navigate();
    }

    @Override
    public void showPaydayDownDialog() {
        // Back and outside touches can't close this dialog; only OK closes it, through
        // dismissDialog.
        dialog = new DialogBuilder(savingsRuleTile.getContext()).setMessageRes(R.string.vw_sr_payday_down_message)
                .setPositiveButton(R.string.ok, this::dismissDialog)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDialogType(1)
                .show();
    }

    @Override
    public void showDeleteConfirmation(VWSavingsRuleResponse savingsRuleResponse) {
        // Deletion runs only on Yes, and No has no action. The dialog is stored so
        // onSelectedAccountValidated can close it.
        dialog = new DialogBuilder(savingsRuleTile.getContext()).setTitleRes(R.string.vw_sr_delete_confirmation_title)
                .setTitleType(1)
                .setMessageRes(R.string.vw_sr_delete_confirmation_message)
                .setPositiveButton(R.string.yes, () -> deleteSavingsRule(savingsRuleResponse))
                .setNegativeButton(R.string.no, null)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setDialogType(1)
                .show();
    }

    @OnClick(R.id.view_more_text_view)
    public void onViewMoreButtonClick() {
        presenter.onViewMoreClicked();
    }

    @OnClick(R.id.create_savings_rules_view)
    public void onCreateSavingsRuleButtonClick() {
        presenter.onCreateRuleClicked();
    }

    public void setRefreshListener(WidgetManager.RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /**
     * Reloads with whatever account id and name the presenter already holds.
     */
    public void refresh() {
        refreshPresenter();
    }

    @Override
    public void onSelectedAccountValidated(Boolean selectedAccountValid) {
        // Closes an open payday or delete dialog before the rules reload, so a delete confirmation
        // from before can't be answered afterwards.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        presenter.refreshRules();
    }

    @Override
    public void showSavingsRules(List<SavingsRuleAdapterItem> listItems) {
        LayoutInflater inflater = LayoutInflater.from(createSavingsRulesContainer.getContext());
        // The list is rebuilt from scratch on each call; the separator count below depends on the
        // container starting empty.
        savingsRulesListContainer.removeAllViews();
        for (SavingsRuleAdapterItem item : listItems) {
            View savingsRuleView = inflater.inflate(R.layout.vw_sr_item_layout, savingsRulesListContainer, false);
            SRViewHolder srViewHolder = new SRViewHolder(savingsRuleView);
            srViewHolder.bindPrimary(item.getPrimaryCopy());
            srViewHolder.bindSecondary(item.getSecondaryCopy());
            srViewHolder.bindPrimary(item.getTertiaryCopy());
            srViewHolder.bindSecondary(item.getQuaternaryCopy());
            srViewHolder.bindDue(item.getDue());
            srViewHolder.bind(item.getDueLabel());
            srViewHolder.bind(item.getError());
            srViewHolder.bindStatus(item.getStatus(), item.getStatusText());

            savingsRulesListContainer.addView(savingsRuleView);

            // Separators go between rows only, not after the last one
            int childCount = savingsRulesListContainer.getChildCount();
            // n rows need n - 1 separators, so 2n - 1 children in all. With 3 items the total is
            // 5. After row 1 there is 1 child, so a separator is added; after row 2 there are 3,
            // so another is added; after row 3 there are 5, so none is added. An empty list adds
            // nothing.
            int totalItemCount = listItems.size() * 2 - 1;
            if (childCount < totalItemCount) {
                View separator = inflater.inflate(R.layout.vw_simple_line_view_layout, savingsRulesListContainer, false);
                savingsRulesListContainer.addView(separator);
            }
        }
    }

    private void deleteSavingsRule(VWSavingsRuleResponse ruleToDelete) {
        presenter.deleteRule(ruleToDelete);
    }

    private void dismissDialog() {
        // Dismisses whichever dialog the field holds when OK is pressed.
        dialog.dismiss();
    }
}
