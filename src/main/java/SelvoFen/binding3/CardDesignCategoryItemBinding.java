/*
 * Binds a list item made of a category name, a horizontal RecyclerView, a section container and a
 * see-all text, all under a ConstraintLayout root. inflate creates the tree, or the caller
 * supplies one, and bind resolves the four children in a fixed order. bind stops at the first
 * child it cannot find and throws with that child's resource name, so a returned binding always
 * has all five fields set.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A view binding class for the layout: R.layout.pncpay_card_design_category_item_viewholder
 */
public final class CardDesignCategoryItemBinding implements ViewBinding {
    @Nonnull

    public final ConstraintLayout root;

    @Nonnull

    public final TextView categoryNameView;

    @Nonnull

    public final RecyclerView recyclerView;

    @Nonnull

    public final LinearLayout sectionLayout;

    @Nonnull

    public final TextView seeAllView;

    public CardDesignCategoryItemBinding(@Nonnull ConstraintLayout root,
                                          @Nonnull TextView categoryNameView,
                                          @Nonnull RecyclerView recyclerView,
                                          @Nonnull LinearLayout sectionLayout,
                                          @Nonnull TextView seeAllView) {
        this.root = root;
        this.categoryNameView = categoryNameView;
        this.recyclerView = recyclerView;
        this.sectionLayout = sectionLayout;
        this.seeAllView = seeAllView;
    }

    @Override
    @Nonnull
    public ConstraintLayout getRoot() {
        return root;
    }

    @Nonnull
    public static CardDesignCategoryItemBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static CardDesignCategoryItemBinding inflate(@Nonnull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root pick up the parent's layout
        // parameters without being added. This matters when the view is created for a
        // RecyclerView, which adds item views itself and expects attachToParent to be false.
        View root = inflater.inflate(R.layout.pncpay_card_design_category_item_viewholder, parent, false);
        if (attachToParent) {
            // Manual attach path: parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static CardDesignCategoryItemBinding bind(@Nonnull View rootView) {
        int id;
        // Lookups run in the order name, list, section, see-all, and only the first failure is
        // reported. A tree lacking both the list and the see-all view reports the list's ID, and
        // the see-all view is never searched for.
        missingId: {
            id = R.id.card_design_category_name_view;
            // The declared type of each local decides the cast applied to the lookup result. A
            // view with the right ID but the wrong class throws ClassCastException.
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

            // The root is cast last, so a root that is not a ConstraintLayout is caught only after
            // every child is found.
            return new CardDesignCategoryItemBinding((ConstraintLayout) rootView, categoryNameView,
                    recyclerView, sectionLayout, seeAllView);
        }
        // Reached only through a break, with id still holding the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
