/*
 * Binds the account_selection_row layout to typed references: the RelativeLayout root, an
 * account-name text view, an inline loading indicator and a right-arrow image. Both inflate
 * overloads build the view tree and pass its root to bind. bind finds each child by id and builds
 * the holder only when all three are present; otherwise it throws. The holder keeps no state
 * beyond its final view references.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class AccountSelectionRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final EllipsizeAccountTextView accountName;

    @NonNull
    public final InlineLoadingIndicator dotLoader;

    @NonNull
    public final AppCompatImageView rightArrow;

    /**
     * Stores the views exactly as given and performs no lookup, so a caller that bypasses bind
     * must pass views taken from the same tree.
     */
    public AccountSelectionRowBinding(
            @NonNull final RelativeLayout root,
            @NonNull final EllipsizeAccountTextView accountName,
            @NonNull final InlineLoadingIndicator dotLoader,
            @NonNull final AppCompatImageView rightArrow) {
        this.root = root;
        this.accountName = accountName;
        this.dotLoader = dotLoader;
        this.rightArrow = rightArrow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static AccountSelectionRowBinding bind(@NonNull final View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Labeled block: any break leaves it with id still holding the id that just failed, so the
        // code after the block can name that view. For example, if account_name is found but
        // dot_loader is not, the exception message ends with the resource name of dot_loader.
        missingId:
        {
            id = R.id.account_name;
            final EllipsizeAccountTextView accountName = ViewBindings.findChildViewById(rootView, id);
            if (accountName == null) {
                break missingId;
            }

            id = R.id.dot_loader;
            final InlineLoadingIndicator dotLoader = ViewBindings.findChildViewById(rootView, id);
            if (dotLoader == null) {
                break missingId;
            }

            id = R.id.right_arrow;
            final AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
            if (rightArrow == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new AccountSelectionRowBinding((RelativeLayout) rootView, accountName, dotLoader, rightArrow);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AccountSelectionRowBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountSelectionRowBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout parameters and the
        // inflater returns the row's own root rather than the parent. Attaching is then done by
        // hand, which keeps bind working on the row. Passing attachToParent true requires a
        // non-null parent.
        final View root = inflater.inflate(R.layout.account_selection_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
