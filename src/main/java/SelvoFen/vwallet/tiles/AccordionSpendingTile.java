/*
 * Shows a collapsible tile whose content is an accordion of virtual wallet accounts. createContent
 * inflates the layout and keeps its accordion component; bind and onSetup then register the tile
 * as both listener and data provider and refresh, which pulls a header and items back through
 * getHeader and getItems. Choosing an item clears the cached calendar and redraws the canvas.
 */
package SelvoFen.vwallet.tiles;

import SelvoFen.accordion3.AccountAccordionHeader;
import SelvoFen.accordion3.AccountViewUtil;
import SelvoFen.vwallet.AccountState;
import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.binding3.VwAccountAccordionTileBinding;
import SelvoFen.lookup.LookupResult;
import SelvoFen.tiles.CollapsibleTileView;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionComponent;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionListener;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionProvider;

import java.util.Objects;

import java.util.List;

public class AccordionSpendingTile extends CollapsibleTileView implements
        AccordionProvider, AccordionListener {

    /**
     * Null until createContent runs, so bind, onSetup and getHeader must come after it.
     */
    public AccordionComponent accordionComponent;

    @Override
    public void bind(LookupResult result) {
        super.bind(result);
        accordionComponent.addListener(this);
        accordionComponent.setProvider(this)
                .refresh();
    }

    @Override
    public View createContent(Context context, ViewGroup parentContainer) {
        VwAccountAccordionTileBinding viewBinding = VwAccountAccordionTileBinding.inflate(LayoutInflater.from(context));
        accordionComponent = viewBinding.vwAccountAccordion;
        return viewBinding.getRoot();
    }

    @Override
    public AccordionHeader getHeader() {
        AccountAccordionHeader header = new AccountAccordionHeader();
        accordionComponent.addListener(header);
        return header;
    }

    @Override
    public List<AccordionItem<VirtualWalletAccount>> getItems() {
        // Throws NullPointerException when the current account has no spend wallet, rather than
        // building items without one.
        return AccountViewUtil.buildAccordionItems(
                AccountsCacheProvider.getInstance().getAccounts(),
                Objects.requireNonNull(AccountState.getInstance().getAccount().spend()
                )
        );
    }

    @Override
    public void onAccordionOpened() {

    }

    @Override
    public void onAccordionClosed() {

    }

    @Override
    public void onItemSelected(AccordionItem<VirtualWalletAccount> state) {
        // The calendar cache is cleared before refreshCanvas so the redraw does not reuse calendar
        // data loaded for the earlier selection; the selected item itself is not read.
        VirtualWalletCacheManager.cleanCalendar();
        refreshCanvas();
    }

    @Override
    public void setExpanded(Boolean isExpanded) {

    }

    @Override
    public void onSetup() {
        accordionComponent.addListener(this);
        accordionComponent.setProvider(this)
                .refresh();
    }
}
