/*
 * View binding for a confirmation row whose LinearLayout root holds a title and a content text
 * view. inflate creates the row unattached, optionally adds it to parent, and passes the root to
 * bind. bind finds rowContent and then rowTitle by id, and throws a NullPointerException naming
 * the first one missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A class based binding for the {@code zelle_enrollment_confirmation_row} layout file.
 */
public final class ZelleEnrollmentConfirmationRowBinding implements ViewBinding {

    /**
     * The root layout of the row.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Sub-component: The content text of this row.
     */
    @NonNull
    public final AppCompatTextView rowContent;
    /**
     * Sub-component: The title for this row.
     */
    @NonNull
    public final AppCompatTextView rowTitle;

    /**
     * Takes views that bind has already checked for null; nothing is looked up here.
     */
    public ZelleEnrollmentConfirmationRowBinding(
            @NonNull final LinearLayout root,
            @NonNull final AppCompatTextView rowContent,
            @NonNull final AppCompatTextView rowTitle
    ) {
        this.root = root;
        this.rowContent = rowContent;
        this.rowTitle = rowTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ZelleEnrollmentConfirmationRowBinding bind(@NonNull final View rootView) {
        // Set before each lookup, so after a break it identifies the view that was not found.
        int id;
        // On a missing view, break out with its id.
        missingId:
        {
            // rowContent is looked up first, so when both views are missing the error names
            // rowContent.
            id = R.id.rowContent;
            @Nullable final AppCompatTextView rowContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (rowContent == null) {
                break missingId;
            }

            id = R.id.rowTitle;
            @Nullable final AppCompatTextView rowTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (rowTitle == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed; a root that is not a LinearLayout
            // fails here with ClassCastException.
            return new ZelleEnrollmentConfirmationRowBinding((LinearLayout) rootView, rowContent, rowTitle);
        }
        // The message carries the full resource name of the failed id.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ZelleEnrollmentConfirmationRowBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned row itself, for example by
        // adding it to a list container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZelleEnrollmentConfirmationRowBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflated unattached so bind gets the row root; attachToParent true needs a non-null
        // parent for addView.
        @NonNull final View root = inflater.inflate(R.layout.zelle_enrollment_confirmation_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
