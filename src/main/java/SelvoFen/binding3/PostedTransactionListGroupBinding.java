/*
 * Binds a row of a grouped posted-transaction list: top and bottom dividers, a group indicator
 * image, an inline loading indicator and an ellipsizing text view. Unlike the other inflate
 * methods here, inflate adds the layout to a required parent, and bind then searches that parent,
 * so root is the parent that was passed in. Only the two-argument inflate exists, so the layout
 * cannot be inflated without a parent. Lookups run bottom divider, indicator, loading indicator,
 * text, then top divider, and stop at the first missing view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostedTransactionListGroupBinding implements ViewBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView groupIndicator;
    @NonNull
    public final InlineLoadingIndicator loadingIndicator;
    @NonNull
    public final View root;
    @NonNull
    public final EllipsizeTextView textView;
    @NonNull
    public final View topDivider;

    public PostedTransactionListGroupBinding(@NonNull View root, @NonNull View bottomDivider, @NonNull ImageView groupIndicator, @NonNull InlineLoadingIndicator loadingIndicator, @NonNull EllipsizeTextView textView, @NonNull View topDivider) {
        this.root = root;
        this.bottomDivider = bottomDivider;
        this.groupIndicator = groupIndicator;
        this.loadingIndicator = loadingIndicator;
        this.textView = textView;
        this.topDivider = topDivider;
    }

    @NonNull
    public static PostedTransactionListGroupBinding bind(@NonNull View view) {
        // id always names the lookup in progress. For example, a parent that lacks only the
        // loading indicator produces a message ending in loading_indicator.
        int id = R.id.bottom_divider;
        // The dividers are kept as plain View, so any view type satisfies these lookups and no
        // cast is needed.
        View bottomDivider = ViewBindings.findChildViewById(view, R.id.bottom_divider);
        if (bottomDivider != null) {
            id = R.id.groupIndicator;
            ImageView groupIndicator = (ImageView) ViewBindings.findChildViewById(view, R.id.groupIndicator);
            if (groupIndicator != null) {
                id = R.id.loading_indicator;
                InlineLoadingIndicator loadingIndicator = (InlineLoadingIndicator) ViewBindings.findChildViewById(view, R.id.loading_indicator);
                if (loadingIndicator != null) {
                    // This ID comes from a different R class than the others, so the text view
                    // must carry that ID in the layout. The same value is stored in id so that the
                    // error message can name it.
                    id = com.qualevik.fidosdklib.R.id.textView;
                    EllipsizeTextView textView = (EllipsizeTextView) ViewBindings.findChildViewById(view, com.qualevik.fidosdklib.R.id.textView);
                    if (textView != null) {
                        id = R.id.top_divider;
                        View topDivider = ViewBindings.findChildViewById(view, R.id.top_divider);
                        if (topDivider != null) {
                            // view is whatever was passed to bind; when bind is called from
                            // inflate it is the parent viewGroup, so getRoot then returns the
                            // parent.
                            return new PostedTransactionListGroupBinding(view, bottomDivider, groupIndicator, loadingIndicator, textView, topDivider);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PostedTransactionListGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The explicit check turns a null parent into a NullPointerException with the message
        // parent before any inflation is attempted.
        if (viewGroup != null) {
            // The layout is inflated straight into the parent, so its views are bound from the parent.
            layoutInflater.inflate(R.layout.posted_transaction_list_group_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
