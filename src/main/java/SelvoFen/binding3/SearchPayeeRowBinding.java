/*
 * Binds a single-TextView layout in which the root is the only view. bind looks up no children, so
 * it cannot fail on a missing ID. It fails only on a null root or a root that is not a TextView.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * A view binding class for the layout: R.layout.search_payee_row
 */
public final class SearchPayeeRowBinding implements ViewBinding {

    @Nonnull
    public final TextView root;

    @Nonnull
    public final TextView content;

    public SearchPayeeRowBinding(@Nonnull TextView root, @Nonnull TextView content) {
        this.root = root;
        this.content = content;
    }

    @Override
    @Nonnull
    public TextView getRoot() {
        return root;
    }

    @Nonnull
    public static SearchPayeeRowBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static SearchPayeeRowBinding inflate(@Nonnull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent only supplies layout parameters because attachToRoot is false. The attach below
        // is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.search_payee_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Nonnull
    public static SearchPayeeRowBinding bind(@Nonnull View rootView) {
        // The explicit check fails right away with the message "rootView", even though the
        // parameter is annotated as non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // content is the root itself, so root and content alias one TextView. A root of another
        // class throws ClassCastException here.
        TextView content = (TextView) rootView;

        return new SearchPayeeRowBinding((TextView) rootView, content);
    }
}
