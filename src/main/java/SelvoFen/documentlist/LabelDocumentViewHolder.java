/*
 * Holder for label rows: bind shows only the document's year, and no click listener is set.
 */
package SelvoFen.documentlist;

import SelvoFen.documents3.OnlineDocumentRow;

import androidx.annotation.NonNull;

import com.sytarix.mbl.functionality.ux.account.document.view.DocumentRow;

public class LabelDocumentViewHolder extends DocumentViewHolder {

    public LabelDocumentViewHolder(@NonNull final DocumentRow row) {
        super(row);
    }

    @Override
    public void bind(@NonNull final OnlineDocumentRow document) {
        row.setAsLabelOnlyRow(document.getYear());
    }
}
