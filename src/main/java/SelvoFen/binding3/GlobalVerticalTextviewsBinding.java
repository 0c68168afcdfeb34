/*
 * Binds the global_vertical_textviews layout: a LinearLayout root and two text views found by the
 * ids text_view_1 and text_view_2. inflate builds the tree and passes its root to bind, which
 * returns a holder only when both children are present and otherwise throws naming the missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class GlobalVerticalTextviewsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Assigns the references unchanged; no id lookup or null check happens here.
     */
    public GlobalVerticalTextviewsBinding(
            @NonNull final LinearLayout root,
            @NonNull final TextView firstText,
            @NonNull final TextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GlobalVerticalTextviewsBinding bind(@NonNull final View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Each break exits the block with id left at the lookup that failed. For example, if
        // text_view_1 is found and text_view_2 is not, id is R.id.text_view_2 and its resource
        // name goes into the exception message.
        missingId:
        {
            id = R.id.text_view_1;
            final TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.text_view_2;
            final TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new GlobalVerticalTextviewsBinding((LinearLayout) rootView, firstText, secondText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GlobalVerticalTextviewsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GlobalVerticalTextviewsBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated root, not the parent, and
        // bind can search it; the parent only supplies layout parameters. Passing attachToParent
        // true requires a non-null parent.
        final View root = inflater.inflate(R.layout.global_vertical_textviews, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
