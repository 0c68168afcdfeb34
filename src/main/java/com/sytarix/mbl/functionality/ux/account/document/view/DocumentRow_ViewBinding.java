/*
 * Connects a DocumentRow's annotated fields to its child views and releases them again.
 * ButterKnife.bind looks this class up by the target class name. The constructor finds each of the
 * four views by id in the given root and assigns it to the row. findRequiredViewAsType throws if
 * an id is missing or the view has the wrong type, and the quoted field names appear in that
 * error. unbind clears the fields and this binding's reference, so a second unbind throws.
 */
package com.sytarix.mbl.functionality.ux.account.document.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public class DocumentRow_ViewBinding implements Unbinder {
    public DocumentRow row;

    @UiThread
    public DocumentRow_ViewBinding(DocumentRow documentRow) {
        // The row is its own root, since the layout is inflated into it.
        this(documentRow, documentRow);
    }

    @UiThread
    public DocumentRow_ViewBinding(DocumentRow documentRow, View view) {
        this.row = documentRow;
        documentRow.label = Utils.findRequiredViewAsType(view, R.id.document_row_label, "field 'label'", TextView.class);
        documentRow.title = Utils.findRequiredViewAsType(view, R.id.document_row_title, "field 'title'", TextView.class);
        documentRow.date = Utils.findRequiredViewAsType(view, R.id.document_row_date, "field 'date'", TextView.class);
        documentRow.loader = Utils.findRequiredViewAsType(view, R.id.loader, "field 'loader'", InlineLoadingIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentRow documentRow = this.row;
        // A null reference here means unbind already ran once.
        if (documentRow == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.row = null;
            documentRow.label = null;
            documentRow.title = null;
            documentRow.date = null;
            documentRow.loader = null;
        }
    }
}
