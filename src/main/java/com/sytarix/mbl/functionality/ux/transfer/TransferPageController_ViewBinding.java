/*
 * Connects a TransferPageController to its inflated view tree and to resource values, and later
 * disconnects the views. The constructor looks up each view by id under the source view, casts it
 * where a type is given, and writes it straight into a field of the controller, so those fields
 * must be visible in this package. It then reads colors, pixel sizes, a drawable and strings
 * through the source view's context. unbind() must follow construction and runs only once: it
 * drops the held controller and nulls every view field it set.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.ActionTile;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.components.WrapHeightViewPager;
import com.sytarix.mbl.framework.ux.components.XTRippleButton;
import com.sytarix.mbl.functionality.ux.account.AccountsHiddenDisclaimerView;

public class TransferPageController_ViewBinding implements Unbinder {
  /**
   * The controller being bound; set in the constructor and set to null by unbind(), which uses
   * that null to detect a second call.
   */
  private TransferPageController target;

  /**
   * The source must already contain every id looked up below. Butter Knife's required lookups
   * throw an IllegalStateException naming the quoted field description when a view is missing, and
   * the typed lookups also fail when the found view is not of the requested class.
   */
  public TransferPageController_ViewBinding(TransferPageController target, View source) {
    this.target = target;

    target.transfersTab = Utils.findRequiredViewAsType(source, R.id.transfers_tab, "field 'transfersTab'", TabLayout.class);
    target.transfersViewPager = Utils.findRequiredViewAsType(source, R.id.transfers_view_pager, "field 'transfersViewPager'", WrapHeightViewPager.class);
    // This field and the two untyped lookups below receive a plain View, so any view class under
    // the id is accepted.
    target.collapsingCoolThing = Utils.findRequiredView(source, R.id.collapsing_cool_thing, "field 'collapsingCoolThing'");
    target.mainContentArea = Utils.findRequiredView(source, R.id.main_content, "field 'mainContentArea'");
    target.pageContentContainer = Utils.findRequiredViewAsType(source, R.id.page_content_container, "field 'pageContentContainer'", ViewGroup.class);
    target.accountSelectionButtonCard = Utils.findRequiredViewAsType(source, R.id.account_selection_button_container, "field 'accountSelectionButtonCard'", CardView.class);
    target.accountSelector = Utils.findRequiredViewAsType(source, R.id.account_selection_button, "field 'accountSelector'", AccountSelectorView.class);
    target.transferFromAccountsListView = Utils.findRequiredViewAsType(source, R.id.transfer_from_accounts_list_view, "field 'transferFromAccountsListView'", LinearLayout.class);
    target.transferFromAccountsCardView = Utils.findRequiredViewAsType(source, R.id.transfer_from_accounts_card_view, "field 'transferFromAccountsCardView'", CardView.class);
    target.animatedContainerOfAccounts = Utils.findRequiredViewAsType(source, R.id.animating_container_of_accounts, "field 'animatedContainerOfAccounts'", ViewGroup.class);
    target.extendedAppBar = Utils.findRequiredView(source, R.id.extended_app_bar, "field 'extendedAppBar'");
    target.contextualActions = Utils.findRequiredViewAsType(source, R.id.transfers_contextual_actions, "field 'contextualActions'", HorizontalMenuBar.class);
    target.instructionTextView = Utils.findRequiredViewAsType(source, R.id.transfer_instruction_text, "field 'instructionTextView'", TextView.class);
    target.externalTransfersButton = Utils.findRequiredViewAsType(source, R.id.external_transfers_button, "field 'externalTransfersButton'", XTRippleButton.class);
    target.internalAccountsCard = Utils.findRequiredViewAsType(source, R.id.internal_accounts_card, "field 'internalAccountsCard'", TitleCardView.class);
    target.externalAccountsCard = Utils.findRequiredViewAsType(source, R.id.external_accounts_card, "field 'externalAccountsCard'", TitleCardView.class);
    target.manageAccountsTile = Utils.findRequiredViewAsType(source, R.id.xt_manage_transfer_tile, "field 'manageAccountsTile'", ActionTile.class);
    target.noAccountsView = Utils.findRequiredViewAsType(source, R.id.no_accounts_view, "field 'noAccountsView'", TextView.class);
    target.accountsHiddenDisclaimerView = Utils.findRequiredViewAsType(source, R.id.accounts_hidden_disclaimer, "field 'accountsHiddenDisclaimerView'", AccountsHiddenDisclaimerView.class);

    // Resources come from the source view's context, so colors, sizes and strings resolve against
    // that context's configuration, such as locale and density, once at bind time.
    Context context = source.getContext();
    Resources res = context.getResources();

    target.darkBlueColor = ContextCompat.getColor(context, R.color.persistent_selector_background_dark);
    target.transparentColor = ContextCompat.getColor(context, R.color.transparent);
    // getDimensionPixelSize converts the dimension to whole pixels for the current density,
    // rounding so that a nonzero size yields at least one pixel.
    target.pageVerticalMargin = res.getDimensionPixelSize(R.dimen.page_vertical_margin);
    target.pageHorizontalMargin = res.getDimensionPixelSize(R.dimen.page_horizontal_margin);
    target.moreLessTextPadding = res.getDimensionPixelSize(R.dimen.transfers_more_less_text_padding);
    // ContextCompat resolves the drawable with the context's theme on every API level.
    target.persistentSelectorBackground = ContextCompat.getDrawable(context, R.drawable.persistent_selector_background);
    target.title = res.getString(R.string.transfer);
    target.transferFromText = res.getString(R.string.transfer_from_);
    target.fromText = res.getString(R.string.from_);
    target.oneTimeOnlyText = res.getString(R.string.one_time_only);
    target.transferDetailsText = res.getString(R.string.transfer_details);
    target.transferReviewText = res.getString(R.string.transfer_review);
    target.transferInformationText = res.getString(R.string.transfer_information);
    target.selectAnAccountString = res.getString(R.string.select_account);
    target.transferInstructionText = res.getString(R.string.select_an_account_to_transfer_money_from);
    target.scheduledTransfersTitle = res.getString(R.string.scheduled_transfers);
    target.addAccountString = res.getString(R.string.add_account);
  }

  @Override
  public void unbind() {
    TransferPageController target = this.target;
// A second unbind() fails here instead of silently doing nothing.
if (target == null) throw new IllegalStateException("Bindings already cleared.");
// Clearing the reference first means the binding no longer keeps the controller reachable, while
// the local copy finishes nulling the fields.
this.target = null;

    // Only view fields are nulled, in the order they were bound; the colors, sizes, drawable and
    // strings set in the constructor remain on the controller.
    target.transfersTab = null;
    target.transfersViewPager = null;
    target.collapsingCoolThing = null;
    target.mainContentArea = null;
    target.pageContentContainer = null;
    target.accountSelectionButtonCard = null;
    target.accountSelector = null;
    target.transferFromAccountsListView = null;
    target.transferFromAccountsCardView = null;
    target.animatedContainerOfAccounts = null;
    target.extendedAppBar = null;
    target.contextualActions = null;
    target.instructionTextView = null;
    target.externalTransfersButton = null;
    target.internalAccountsCard = null;
    target.externalAccountsCard = null;
    target.manageAccountsTile = null;
    target.noAccountsView = null;
    target.accountsHiddenDisclaimerView = null;
  }
}
