/*
 * Holds the views of a checklist section header: a constraint-layout root with description, header
 * and item counter text views and an icon image. inflate builds the layout and passes it to bind,
 * which finds each child by id in order and throws a NullPointerException with the resource name
 * of the first missing one. The constructor only stores references, so only bind checks that every
 * view exists.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * A class that holds a checklist section header view.
 */
public final class ChecklistSectionHeaderBinding implements ViewBinding{

    /**
     * Root of the header layout; bind obtains it by casting rootView.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView header;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView itemCounter;

    public ChecklistSectionHeaderBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView description,
            @NonNull TextView header,
            @NonNull ImageView icon,
            @NonNull TextView itemCounter) {
        this.root = root;
        this.description = description;
        this.header = header;
        this.icon = icon;
        this.itemCounter = itemCounter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChecklistSectionHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attach, so the header comes back detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChecklistSectionHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater uses parent only to build layout params; attaching is left to the check
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pncpay_bbva_onboarding_checklist_section_header,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ChecklistSectionHeaderBinding.bind(root);
    }

    @NonNull
    public static ChecklistSectionHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Order of checks: description, header, icon, item counter; the first failure is the
            // one reported.
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            // This id is taken from butterknife.R rather than the app's R, so the icon is found
            // only if the layout assigns that same id.
            id = butterknife.R.id.j;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.item_counter;
            TextView itemCounter = ViewBindings.findChildViewById(rootView, id);
            if (itemCounter == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails here with a ClassCastException after all
            // four lookups succeed.
            return new ChecklistSectionHeaderBinding((ConstraintLayout) rootView, description,
                    header, icon, itemCounter);
        }
        // Reports the id of the lookup that failed, since id was set just before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
