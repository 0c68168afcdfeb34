/*
 * Binds a school-selection layout made of a LinearLayout root holding one RecyclerView. Callers
 * either inflate the layout through one of the inflate overloads or pass an already-inflated view
 * to bind. The inflate overloads end in bind. That call looks up the list by id and fails fast if
 * it is absent, so the final fields are never null once the object exists.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class CampusCardSelectSchoolBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView universityRecyclerView;

    public CampusCardSelectSchoolBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.universityRecyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CampusCardSelectSchoolBinding bind(@NonNull View view) {
        // The lookup searches the descendants of the given view, so the root itself cannot match
        // the id.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.university_recycler_view);
        if (recyclerView != null) {
            return new CampusCardSelectSchoolBinding((LinearLayout) view, recyclerView);
        }
        // This is reached only when the list is missing. The message names the missing id by its
        // resource name, not its number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.university_recycler_view)));
    }

    @NonNull
    public static CampusCardSelectSchoolBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static CampusCardSelectSchoolBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // from it. Attaching is then done by hand, so a true flag with a null parent would fail in
        // addView.
        View inflate = layoutInflater.inflate(R.layout.pncpay_campus_card_select_school_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
