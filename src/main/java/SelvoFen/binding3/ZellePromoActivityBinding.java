/*
 * Binds the zelle_promo_activity layout to a typed field for its single RecyclerView. inflate
 * builds the layout and passes its root to bind. bind throws if that child is missing. getRoot
 * returns the root ConstraintLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ZellePromoActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView promoActivityList;

    public ZellePromoActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView promoActivityList) {
        this.rootView = rootView;
        this.promoActivityList = promoActivityList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZellePromoActivityBinding bind(@NonNull View view) {
        // With only one required view, bind uses a single check in place of a labelled block. The
        // id is written out directly in both the lookup and the error path.
        RecyclerView promoActivityList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.zelle_promo_activity_list);
        if (promoActivityList == null) {
            // For example, if the layout lacks zelle_promo_activity_list, the message ends with
            // that id's full package:id/name form.
            String missingId = view.getResources().getResourceName(R.id.zelle_promo_activity_list);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return new ZellePromoActivityBinding((ConstraintLayout) view, promoActivityList);
    }

    @NonNull
    public static ZellePromoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZellePromoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return this layout's root rather than parent, so bind always
        // receives the view it expects.
        View root = inflater.inflate(R.layout.zelle_promo_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
