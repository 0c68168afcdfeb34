/*
 * Callbacks AccordionComponent sends when an item is selected and whenever the list is toggled.
 */
package com.sytarix.mbl.vwallet.ui.view.accordion;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

public interface AccordionListener {
    void onItemSelected(AccordionProvider.AccordionItem<VirtualWalletAccount> item);

    void onAccordionOpened();

    void onAccordionClosed();
}
