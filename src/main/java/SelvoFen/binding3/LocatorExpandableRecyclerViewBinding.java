/*
 * Binds the views of an inflated layout to typed fields: a LinearLayout root holding a
 * RecyclerView and two TextViews. Callers can call inflate, which builds the view and hands it to
 * bind, or they can pass an existing view straight to bind. bind looks up each child by resource
 * id in a fixed order. It fails with a NullPointerException naming the first id it cannot find.
 * The fields are final and set once, so a binding keeps referring to the views found at bind time.
 */
package SelvoFen.binding3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

public final class LocatorExpandableRecyclerViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView sectionRecyclerView;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final TextView viewMore;

    public LocatorExpandableRecyclerViewBinding(@NonNull final LinearLayout root, @NonNull final RecyclerView sectionRecyclerView, @NonNull final TextView sectionTitle,
            @NonNull final TextView viewMore) {
        this.root = root;
        this.sectionRecyclerView = sectionRecyclerView;
        this.sectionTitle = sectionTitle;
        this.viewMore = viewMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LocatorExpandableRecyclerViewBinding bind(@NonNull final View rootView) {
        // On a missing child view, 'id' holds the id that was not found.
        int id;
        // The labeled block lets each failed lookup jump straight to the shared error path below.
        // The return inside the block runs only when all three children are found.
        missingId: {
            id = R.id.section_recycler_view;
            RecyclerView sectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (sectionRecyclerView == null) {
                break missingId;
            }

            id = R.id.section_title;
            TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle == null) {
                break missingId;
            }

            id = R.id.view_more;
            TextView viewMore = ViewBindings.findChildViewById(rootView, id);
            if (viewMore == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a LinearLayout throws
            // ClassCastException here, after all three children have been found.
            return new LocatorExpandableRecyclerViewBinding((LinearLayout) rootView, sectionRecyclerView, sectionTitle,
                    viewMore);
        }
        // This is reached only through a break, so id is always the one whose lookup returned
        // null. For example, a missing view_more gives a message ending in that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LocatorExpandableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocatorExpandableRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only reads the parent's layout params. addView
        // below does the attaching, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.locator_expandable_recycler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
