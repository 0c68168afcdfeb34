/*
 * Binds the account_text layout, whose ConstraintLayout root must contain an
 * EllipsizeAccountTextView with ID accountText. inflate creates the tree and calls bind. bind
 * fails with a NullPointerException naming that ID when the child is absent.
 */
package SelvoFen.binding2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.mbl.android.module.uicomponents.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class AccountTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EllipsizeAccountTextView accountText;

    public AccountTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull EllipsizeAccountTextView accountText) {
        this.rootView = rootView;
        this.accountText = accountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given LayoutParams from a
     * container.
     */
    @NonNull
    public static AccountTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes LayoutParams here; the root is added to it by hand afterwards
        // when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.account_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The (inflater, parent, attachToParent) form under the name the accordion item calls it. */
    @NonNull
    public static AccountTextBinding inflateWithAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Behaves exactly like the three-argument inflate, including its need for a parent when
        // attaching.
        return inflate(inflater, parent, attachToParent);
    }

    /**
     * With a single required child, bind checks it directly instead of using a labeled block; the
     * root must be a ConstraintLayout or the final cast throws.
     */
    @NonNull
    public static AccountTextBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.accountText;
        EllipsizeAccountTextView accountText = (EllipsizeAccountTextView)ViewBindings.findChildViewById(rootView, id);
        if (accountText == null) {
            Resources res = rootView.getResources();
            String errorMessage = "Missing required view with ID: ".concat(res.getResourceName(id));
            throw new NullPointerException(errorMessage);
        }

        return new AccountTextBinding((ConstraintLayout) rootView, accountText);
    }
}
