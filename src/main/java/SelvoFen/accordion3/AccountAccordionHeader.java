/*
 * Builds the accordion header that shows the current wallet account and reacts to selection and
 * open/close events. The starting account comes from the shared AccountState singleton, and
 * selecting an item writes the new account back into that singleton before the title is redrawn.
 * The header view is inflated once and cached. createHeaderView must run before updateTitle or the
 * open/close callbacks, because they dereference the cached views.
 */
package SelvoFen.accordion3;

import SelvoFen.binding3.AccountAccordionHeaderBinding;
import SelvoFen.vwallet.AccountState;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionListener;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionProvider;

public class AccountAccordionHeader implements AccordionProvider.AccordionHeader, AccordionListener {
    public View rootView;
    public TextView titleView;
    public ImageView arrowView;
    public Account account;

    public AccountAccordionHeader() {
        account = AccountState.getInstance().getAccount();
    }

    /**
     * The title comes from AccountViewUtil.getDisplayTitle, and the same text goes into the
     * accessibility string so screen readers announce the current account.
     */
    public final void updateTitle() {
        String title = AccountViewUtil.getDisplayTitle(titleView.getContext(), account);
        titleView.setText(title);
        titleView.setContentDescription(titleView.getContext().getString(R.string.view_collapsed_accessibility, title));
    }

    @Override
    public void onItemSelected(final AccordionProvider.AccordionItem<VirtualWalletAccount> item) {
        // The cast assumes every item in this accordion is an AccountAccordionItem; any other item
        // type would throw ClassCastException here.
        account = ((AccountAccordionItem) item).getAccount();
        AccountState.getInstance().setAccount(account);
        updateTitle();
    }

    @Override
    public View createHeaderView(Context context, ViewGroup parent) {
        if (rootView == null) {
            AccountAccordionHeaderBinding b = AccountAccordionHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
            rootView = b.getRoot();
            titleView = b.accountAccordionHeaderName;
            arrowView = b.accountAccordionHeaderIndicator;
            updateTitle();
        }
        return rootView;
    }

    @Override
    public void onAccordionOpened() {
        // Turns the indicator arrow to face the other way while the accordion is open;
        // onAccordionClosed sets it back to 0.
        arrowView.setRotation(180);
        titleView.setContentDescription(titleView.getContext().getString(R.string.view_collapsed_accessibility, titleView.getText().toString()));
        // Focus is requested and a focused event is sent so accessibility services move to the
        // header after it opens.
        rootView.requestFocus();
        rootView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public void onAccordionClosed() {
        arrowView.setRotation(0);
        titleView.setContentDescription(titleView.getContext().getString(R.string.view_expanded_accessibility, titleView.getText().toString()));
    }
}
