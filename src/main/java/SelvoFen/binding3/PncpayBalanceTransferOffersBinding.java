/*
 * Binds a layout whose LinearLayout root holds a single RecyclerView with id recycler_view. bind
 * checks only that one child and casts the root; inflate and inflateAndAttach inflate a new tree,
 * optionally add it to a parent, and hand it to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PncpayBalanceTransferOffersBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public PncpayBalanceTransferOffersBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView2) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PncpayBalanceTransferOffersBinding bind(@NonNull View view) {
        // With only one lookup there is no running id variable, and the throw resolves
        // recycler_view directly.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
        if (recyclerView != null) {
            // The view passed to bind must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new PncpayBalanceTransferOffersBinding((LinearLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recycler_view)));
    }

    @NonNull
    public static PncpayBalanceTransferOffersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and does not attach.
        return inflateAndAttach(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayBalanceTransferOffersBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, when given, is used only to build layout params. The view is added to
        // viewGroup below only when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.pncpay_balance_transfer_offers, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
