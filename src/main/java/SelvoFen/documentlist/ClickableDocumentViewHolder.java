/*
 * Row holder for a document that can be tapped: bind shows the title and a short month-day date
 * and remembers the document, and a tap forwards the row and that document to the listener.
 */
package SelvoFen.documentlist;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.documents3.OnlineDocumentRow;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.functionality.ux.account.document.view.DocumentRow;

import java.util.Objects;

public class ClickableDocumentViewHolder extends DocumentViewHolder implements View.OnClickListener {

    public final OnDocumentRowClickListener listener;
    public OnlineDocumentRow document;

    public ClickableDocumentViewHolder(@NonNull final DocumentRow row, @Nullable final OnDocumentRowClickListener listener) {
        super(row);

        this.listener = listener;

        // The click listener is registered only when a listener exists, so onClick never runs with
        // a null one.
        if (listener != null) {
            row.setOnClickListener(this);
        }
    }

    @Override
    public void bind(@NonNull final OnlineDocumentRow document) {
        // Stored on every bind, so after recycling a tap reports the currently bound document.
        this.document = document;

        // A null document date throws NullPointerException here.
        row.setContent(document.getDocumentTitle(),
                DateUtils2.getMonthDayShortFormatter().format(
                        Objects.requireNonNull(document.getDocumentDate())));
    }

    @Override
    public void onClick(View v) {
        listener.onDocumentRowClick(row, document);
    }
}
