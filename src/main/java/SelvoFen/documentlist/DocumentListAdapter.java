/*
 * RecyclerView adapter over a list of document rows: each row's type picks a label holder for type
 * 0 or a clickable holder for any other type. Binding passes the row at that position to the
 * holder.
 */
package SelvoFen.documentlist;

import SelvoFen.documents3.OnlineDocumentRow;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.document.view.DocumentRow;

import java.util.List;

public class DocumentListAdapter extends RecyclerView.Adapter<DocumentViewHolder> {

    public final List<OnlineDocumentRow> documents;
    public final OnDocumentRowClickListener listener;

    /**
     * Keeps the caller's list reference without copying, so later list changes show only after the
     * matching notify call.
     */
    public DocumentListAdapter(List<OnlineDocumentRow> documents, OnDocumentRowClickListener listener) {
        this.documents = documents;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own type becomes the view type, which onCreateViewHolder maps to a holder
        // class.
        return documents.get(position).getType();
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder holder, int position) {
        holder.bind(documents.get(position));
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DocumentRow row = (DocumentRow) LayoutInflater.from(parent.getContext()).inflate(R.layout.document_row, parent, false);

        // View type 0 is a label-only row; every other type is clickable
        switch (viewType) {
            case 0:
                return new LabelDocumentViewHolder(row);
            default:
                return new ClickableDocumentViewHolder(row, listener);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull final DocumentViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Set on every attach, true for label rows and false otherwise, so a view's heading flag
        // always matches its holder type.
        ViewCompat.setAccessibilityHeading(holder.itemView, holder instanceof LabelDocumentViewHolder);
    }
}
