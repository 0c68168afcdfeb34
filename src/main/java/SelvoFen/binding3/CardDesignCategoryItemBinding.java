package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.viewbinding.ViewBindings;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

/**
 * A view binding class for the layout: R.layout.pncpay_card_design_category_item_viewholder
 */
public final class CardDesignCategoryItemBinding implements ViewBinding {
    /**
     * All four child fields are non-null, because bind throws rather than return a partial
     * binding.
     */
    @NonNull2

    public final ConstraintLayout root;

    @NonNull2

    public final TextView categoryNameView;

    @NonNull2

    public final RecyclerView recyclerView;

    @NonNull2

    public final LinearLayout sectionLayout;

    @NonNull2

    public final TextView seeAllView;

    public CardDesignCategoryItemBinding(@NonNull2 ConstraintLayout root,
                                          @NonNull2 TextView categoryNameView,
                                          @NonNull2 RecyclerView recyclerView,
                                          @NonNull2 LinearLayout sectionLayout,
                                          @NonNull2 TextView seeAllView) {
        this.root = root;
        this.categoryNameView = categoryNameView;
        this.recyclerView = recyclerView;
        this.sectionLayout = sectionLayout;
        this.seeAllView = seeAllView;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull2
    public static CardDesignCategoryItemBinding inflate(@NonNull2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached, and parent, when given, only supplies layout
     * params. Attaching on request needs a non-null parent.
     */
    @NonNull2
    public static CardDesignCategoryItemBinding inflate(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup parent,
                                                        boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_card_design_category_item_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order: name, horizontal list, section layout, see-all. The exception
     * names only the first one missing.
     */
    @NonNull2
    public static CardDesignCategoryItemBinding bind(@NonNull2 View rootView) {
        int id;
        missingId: {
            id = R.id.card_design_category_name_view;
            TextView categoryNameView = ViewBindings.findChildViewById(rootView, id);
            if (categoryNameView == null) {
                break missingId;
            }

            id = R.id.card_design_recyclerview_horizontal;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.card_design_section_layout_view;
            LinearLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
            if (sectionLayout == null) {
                break missingId;
            }

            id = R.id.card_design_see_all_view;
            TextView seeAllView = ViewBindings.findChildViewById(rootView, id);
            if (seeAllView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new CardDesignCategoryItemBinding((ConstraintLayout) rootView, categoryNameView,
                    recyclerView, sectionLayout, seeAllView);
        }
        // id still holds the identifier of the failed lookup, so the message is resolved from it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
