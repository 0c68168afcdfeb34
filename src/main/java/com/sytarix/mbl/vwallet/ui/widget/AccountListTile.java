/*
 * Shows the session's accounts as an accordion list inside a tile. onCreateView inflates the
 * layout and binds the accordion field. bindData can run only after that, because it registers
 * this tile as the accordion's header view and entry source and then populates the accordion.
 * While the accordion is populated, it can call back into getTiles for its entries and
 * createAccordionHeader for its header. A click on an entry counts as user activity and is then
 * reported upward as a tile click.
 */
package com.sytarix.mbl.vwallet.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.services.registry.ServiceRegistry;
import com.sytarix.mbl.framework.ux.components.tile.BaseTileView;
import com.sytarix.mbl.framework.ux.components.tile.ComponentData;
import com.sytarix.mbl.vwallet.store.SelectedDateStore;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionComponent;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionHeaderView;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionTile;
import com.sytarix.mbl.vwallet.ui.widget.view.AccountAccordionEntries;
import com.sytarix.mbl.vwallet.ui.widget.view.VWAccountAccordionComponent;
import com.sytarix.mbl.vwallet.ui.widget.view.VWAccountAccordionHeader;

import java.util.List;
import java.util.Objects;

public class AccountListTile extends BaseTileView implements AccordionHeaderView, AccordionTile {

  @BindView(R.id.vw_account_accordion)
  public AccordionComponent accountAccordion;

  @Override
  public AccordionTile.AccordionHeader createAccordionHeader() {
    VWAccountAccordionHeader vwAccordionHeader = new VWAccountAccordionHeader();
    accountAccordion.addHeader(vwAccordionHeader);
    return vwAccordionHeader;
  }

  @Override
  public void onAccordionOpened() {
  }

  @Override
  public void onAccordionClosed() {
  }

  @Override
  public void bindData(ComponentData.ComponentPageData componentPageData) {
    super.bindData(componentPageData);
    accountAccordion.setHeaderView(this);
    accountAccordion.withTile(this).populate();
  }

  @Override
  public void onEntryClicked(AccordionTile.AccordionEntry accordionEntry) {
    //logic to handle when an entry is clicked
    VWAccountAccordionComponent entry = (VWAccountAccordionComponent) accordionEntry;
    entry.getAccount();
    // Records the click as user activity before the tile click is reported.
    ServiceRegistry.notifyUserActivity();
    notifyTileClicked();
  }

  @Override
  public void setLoading(Boolean isVisible) {
  }

  @Override
  public View onCreateView(Context context, ViewGroup viewGroup) {
    View view = LayoutInflater.from(context).inflate(R.layout.vw_account_accordion_tile, viewGroup, false);
    // Binding after inflation fills accountAccordion, which bindData and createAccordionHeader
    // both use.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public List<AccordionTile.AccordionEntry> getTiles() {
    // requireNonNull throws if the session has no account list. The selected-date store must
    // already hold an account, which WidgetManager.populate sets, or the getId call fails.
    return AccountAccordionEntries
      .create(Objects.requireNonNull(SessionManager.getInstance().getAccounts()), SelectedDateStore.getInstance().getAccount().getId());
  }
}
