/*
 * Supplies an AccordionComponent with its header and its VirtualWalletAccount items. Each item
 * builds its own row, holds a selected flag that the component flips on taps, and exposes its
 * data.
 */
package com.sytarix.mbl.vwallet.ui.view.accordion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

import java.util.List;

public interface AccordionProvider {

    List<AccordionItem<VirtualWalletAccount>> getItems();

    AccordionHeader getHeader();

    interface AccordionItem<T> {
        View createItemView(Context context, ViewGroup container);

        void setSelected(boolean isSelected);

        boolean isSelected();

        T getData();
    }

    interface AccordionHeader extends AccordionListener {
        View createHeaderView(Context context, ViewGroup container);
    }
}
