/*
 * Exposes typed references to a statement list row made of a divider, a group indicator image, an
 * inline loading indicator and an ellipsizing text view. Unlike the other bindings, the layout has
 * no root of its own here: inflate requires a parent, inflates the layout into it, and then binds
 * the parent itself. As a result, rootView is the caller's container. bind throws a
 * NullPointerException naming the first of the four ids it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

public final class StatementListItemBinding2 implements ViewBinding {
    /**
     * Typed as plain View because it is whatever view was handed to bind. After inflate it is the
     * caller's parent, not a view from the layout.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView groupIndicator;
    @NonNull
    public final InlineLoadingIndicator loadingIndicator;
    @NonNull
    public final EllipsizeTextView textView;

    public StatementListItemBinding2(@NonNull final View rootView, @NonNull final View divider,
                                     @NonNull final ImageView groupIndicator,
                                     @NonNull final InlineLoadingIndicator loadingIndicator,
                                     @NonNull final EllipsizeTextView textView) {
        this.rootView = rootView;
        this.divider = divider;
        this.groupIndicator = groupIndicator;
        this.loadingIndicator = loadingIndicator;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StatementListItemBinding2 inflate(@NonNull final LayoutInflater inflater,
                                                    @NonNull final ViewGroup parent) {
        // Rejects a null parent up front with a NullPointerException whose message is the
        // parameter name, before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // Because parent is non-null, this two-argument inflate adds the layout's views to
            // parent. Its return value is not used, since the next step searches parent.
            inflater.inflate(R.layout.statement_list_item_view, parent);
            // Binds parent rather than an inflated view, so all four lookups search parent's
            // descendants.
            return StatementListItemBinding2.bind(parent);
        }
    }

    @NonNull
    public static StatementListItemBinding2 bind(@NonNull View view) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.divider;
            final View divider = ViewBindings.findChildViewById(view, id);
            if (divider != null) {
                id = R.id.groupIndicator;
                final ImageView groupIndicator = ViewBindings.findChildViewById(view, id);
                if (groupIndicator != null) {
                    id = R.id.loading_indicator;
                    final InlineLoadingIndicator loadingIndicator = ViewBindings.findChildViewById(view, id);
                    if (loadingIndicator != null) {
                        // Unlike the other three ids, this one is read from the
                        // com.qualevik.fidosdklib R class, so the text view must carry that id in
                        // the layout.
                        id = com.qualevik.fidosdklib.R.id.textView;
                        final EllipsizeTextView textView = ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            // view is stored uncast as rootView, so this bind accepts any root
                            // type. Only the four children are checked.
                            return new StatementListItemBinding2(view, divider, groupIndicator, loadingIndicator,
                                    textView);
                        }
                    }
                }
            }
            break missingId;
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
