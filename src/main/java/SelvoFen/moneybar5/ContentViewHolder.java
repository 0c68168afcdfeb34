/*
 * Holds a TransferFormPresenter built over the item view and hands it the form listener; the
 * methods move the form between hidden, reset and shown. hideContent returns the form to its form
 * state before setting the container to GONE. updateContent always ends with the container
 * VISIBLE.
 */
package SelvoFen.moneybar5;

import SelvoFen.transfer.selector.TransferFormPresenter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Money Bar view holder for the form in the primary view
 */
public class ContentViewHolder extends RecyclerView.ViewHolder {

    public final TransferFormPresenter content;

    public ContentViewHolder(View view, TransferFormPresenter.TransferFormListener listener) {
        super(view);
        content = new TransferFormPresenter(view);
        content.setListener(listener);
    }

    public void hideContent() {
        content.showFormState();
        content.setContainerVisibility(View.GONE);
    }

    /**
     * Re-enables the pay button that updateContent disables when asked to reset.
     */
    public void resetContent() {
        content.enablePayButton();
    }

    /**
     * With resetContent true, it shows the form state and disables pay. With isExpanded true, it
     * shows the form state. With both false, only visibility changes.
     */
    public void updateContent(boolean resetContent, boolean isExpanded) {
        if (resetContent) {
            content.showFormState();
            content.disablePayButton();
        }

        if (isExpanded) {
            content.showFormState();
        }

        content.setContainerVisibility(View.VISIBLE);
    }
}
