/*
 * Base holder that keeps its item view typed as a DocumentRow; subclasses fill it in bind from one
 * document.
 */
package SelvoFen.documentlist;

import SelvoFen.documents3.OnlineDocumentRow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.functionality.ux.account.document.view.DocumentRow;

public abstract class DocumentViewHolder extends RecyclerView.ViewHolder {

    public DocumentRow row;

    public DocumentViewHolder(@NonNull final DocumentRow row) {
        super(row);

        this.row = row;
    }

    public abstract void bind(@NonNull final OnlineDocumentRow document);
}
