package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.account.document.view.DocumentRow;

public final class DocumentRowBinding implements SelvoFen.M5.b {

    @SelvoFen.W.O
    public final DocumentRow rootView;

    public DocumentRowBinding(@SelvoFen.W.O DocumentRow documentRow) {
        this.rootView = documentRow;
    }

    @SelvoFen.W.O
    public static DocumentRowBinding bind(@SelvoFen.W.O View view) {
        // A null view fails with a NullPointerException whose message is rootView. A view that is
        // not a DocumentRow fails the cast with ClassCastException.
        if (view != null) {
            return new DocumentRowBinding((DocumentRow) view);
        }
        throw new NullPointerException("rootView");
    }

    @SelvoFen.W.O
    public static DocumentRowBinding inflate(@SelvoFen.W.O LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    @SelvoFen.W.O
    public static DocumentRowBinding inflateAndAttach(@SelvoFen.W.O LayoutInflater layoutInflater, @SelvoFen.W.Q ViewGroup viewGroup, boolean z) {
        // The row itself, not viewGroup, is what gets bound. When z is true, viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.document_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @SelvoFen.W.O
    public DocumentRow getRoot() {
        return this.rootView;
    }
}
