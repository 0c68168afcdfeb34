/*
 * Wraps a layout whose root is itself a DocumentRow view and needs no child lookups. inflate and
 * inflateAndAttach build the view and pass it to bind, which casts it. getRoot returns that view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.document.view.DocumentRow;

public final class DocumentRowBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final DocumentRow rootView;

    public DocumentRowBinding(@androidx.annotation.NonNull DocumentRow documentRow) {
        this.rootView = documentRow;
    }

    @androidx.annotation.NonNull
    public static DocumentRowBinding bind(@androidx.annotation.NonNull View view) {
        // The only check is for null, which throws with the message "rootView". A non-null view of
        // another type fails the cast with a ClassCastException.
        if (view != null) {
            return new DocumentRowBinding((DocumentRow) view);
        }
        throw new NullPointerException("rootView");
    }

    @androidx.annotation.NonNull
    public static DocumentRowBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DocumentRowBinding inflateAndAttach(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // When z is true the view is added to the parent after inflation, so the parent must then
        // be non-null.
        View inflate = layoutInflater.inflate(R.layout.document_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public DocumentRow getRoot() {
        return this.rootView;
    }
}
