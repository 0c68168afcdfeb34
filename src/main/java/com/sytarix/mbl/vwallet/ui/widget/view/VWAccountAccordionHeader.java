/*
 * Shows the currently selected account's name in the accordion header and flips the indicator
 * arrow on expand and collapse. The starting account comes from SelectedDateStore when the header
 * is constructed. Choosing an entry writes that entry's account back to the store and refreshes
 * the header text.
 */
package com.sytarix.mbl.vwallet.ui.widget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.vwallet.store.SelectedDateStore;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionHeaderView;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionTile;

/**
 * Account Accordion tile header for rendering the current selected account
 */
public class VWAccountAccordionHeader implements  AccordionHeaderView, AccordionTile.AccordionHeader {

    @BindView(R.id.vw_account_accordion_header_name) public TextView headerText;
    @BindView(R.id.vw_account_accordion_header_indicator) public ImageView headerIndicator;

    /**
     * Read when the header object is constructed, not when its view is created, so a store change
     * in between is not picked up until an entry is selected.
     */
    private Account account = SelectedDateStore.getInstance().getSelectedAccount();
    private View rootView;

    private void bindHeaderText() {
        // Uses the same name formatting as the accordion rows, so the header matches the chosen
        // row.
        headerText.setText(AccountFormatter.getAccountName(headerText.getContext(), account));
    }

    @Override
    public void collapse() {
        // Rotation is absolute: 0 degrees is the collapsed direction and 180 flips the arrow for
        // the expanded state.
        headerIndicator.setRotation(0f);
    }

    @Override
    public void expand() {
        headerIndicator.setRotation(180f);
    }

    @Override
    public View getView(Context context, ViewGroup container) {
        // Only the first call inflates and binds; later calls return the cached view.
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.vw_account_accordion_header, container, false);
            ButterKnife.bind(this, rootView);
            bindHeaderText();
        }
        return rootView;
    }

    @Override
    public void onEntrySelected(AccordionTile.AccordionEntry entry) {
        // The cast expects every entry to be a VWAccountAccordionComponent; any other entry type
        // throws ClassCastException.
        account = ((VWAccountAccordionComponent) entry).getAccount();
        SelectedDateStore.getInstance().setSelectedAccount(account);
        bindHeaderText();
    }
}
