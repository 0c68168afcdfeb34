/*
 * Binds a layout whose root is a single CardView with no looked-up children, so the binding only
 * exposes that root. inflate builds the view and passes it to bind, which casts it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CcaCancelMessageTileBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    public CcaCancelMessageTileBinding(@NonNull CardView cardView) {
        this.rootView = cardView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CcaCancelMessageTileBinding bind(@NonNull View view) {
        // A null view raises NullPointerException with the message rootView. A root that is not a
        // CardView fails the cast with ClassCastException.
        if (view != null) {
            return new CcaCancelMessageTileBinding((CardView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static CcaCancelMessageTileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CcaCancelMessageTileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflated CardView itself is returned for bind; the manual
        // addView needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.cca_cancel_message_tile, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
