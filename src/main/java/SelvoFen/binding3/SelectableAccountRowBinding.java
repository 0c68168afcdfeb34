/*
 * Binds a selectable account row whose RelativeLayout root holds an inline loading indicator and
 * an account text view. bind casts the root first, then looks up the two children and builds the
 * holder. It throws with the resource name of the first child it cannot find, and both inflate
 * overloads end in bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public final class SelectableAccountRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout content;

    @NonNull
    public final InlineLoadingIndicator inlineDotLoader;

    @NonNull
    public final EllipsizeAccountTextView selectorRowSelectableAccount;

    /**
     * When built by bind, content and rootView receive the same object, so changes made through
     * either field affect one view.
     */
    public SelectableAccountRowBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RelativeLayout content,
                                        @NonNull InlineLoadingIndicator inlineDotLoader,
                                        @NonNull EllipsizeAccountTextView selectorRowSelectableAccount) {
        this.rootView = rootView;
        this.content = content;
        this.inlineDotLoader = inlineDotLoader;
        this.selectorRowSelectableAccount = selectorRowSelectableAccount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectableAccountRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectableAccountRowBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so the inflater can still use parent for layout params.
        // Passing attachToParent as true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.selectable_account_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectableAccountRowBinding bind(@NonNull View rootView) {
        // The root itself doubles as the content layout; the other children are looked up in turn.
        RelativeLayout content = (RelativeLayout) rootView;

        // The cast just above runs before any lookup, so a root of another type throws
        // ClassCastException even when both children exist.
        int id;
        missingId: {
            // The loader is checked before the account text view, and missing ids are reported in
            // that order.
            id = R.id.inline_dot_loader;
            InlineLoadingIndicator inlineDotLoader = ViewBindings.findChildViewById(rootView, id);
            if (inlineDotLoader == null) {
                break missingId;
            }

            id = R.id.selector_row_selectable_account;
            EllipsizeAccountTextView selectorRowSelectableAccount = ViewBindings.findChildViewById(rootView, id);
            if (selectorRowSelectableAccount == null) {
                break missingId;
            }

            return new SelectableAccountRowBinding((RelativeLayout) rootView, content, inlineDotLoader,
                    selectorRowSelectableAccount);
        }
        // id holds the lookup that failed. The message carries the package:type/entry form that
        // Resources.getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
