/*
 * Wraps an account-selector item whose LinearLayout root holds a label, a value and a free-balance
 * value, plus an inline loading indicator next to that balance. inflate builds the tree and passes
 * it to bind. bind looks up the four children in a fixed order (loader, free balance value, label,
 * value) and returns an object holding them as final fields. The first missing child stops the
 * search and is named in the thrown NullPointerException.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GenericAccountSelectorItemBinding implements ViewBinding {
    /**
     * The loader and freeBalanceValue are separate views; any switching between them is left to
     * callers, since this class sets no visibility.
     */
    @NonNull
    public final InlineLoadingIndicator freeBalanceLoader;
    @NonNull
    public final TextView freeBalanceValue;
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView value;

    public GenericAccountSelectorItemBinding(@NonNull LinearLayout linearLayout, @NonNull InlineLoadingIndicator inlineLoadingIndicator, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.freeBalanceLoader = inlineLoadingIndicator;
        this.freeBalanceValue = textView;
        this.label = textView2;
        this.value = textView3;
    }

    @NonNull
    public static GenericAccountSelectorItemBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so the final exception reports the first ID that was
        // not found.
        int i = R.id.free_balance_loader;
        InlineLoadingIndicator inlineLoadingIndicator = (InlineLoadingIndicator) ViewBindings.findChildViewById(view, R.id.free_balance_loader);
        if (inlineLoadingIndicator != null) {
            i = R.id.free_balance_value;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.free_balance_value);
            if (textView != null) {
                i = R.id.label;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.label);
                if (textView2 != null) {
                    i = R.id.value;
                    // A view with this ID that is not a TextView fails at the cast with
                    // ClassCastException rather than at the null check.
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.value);
                    if (textView3 != null) {
                        // Arguments follow the constructor order: root, loader, free balance
                        // value, label, value. Swapping the three TextView arguments would still
                        // compile but would bind the wrong fields.
                        return new GenericAccountSelectorItemBinding((LinearLayout) view, inlineLoadingIndicator, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static GenericAccountSelectorItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GenericAccountSelectorItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so viewGroup only supplies layout parameters; the view is added
        // afterwards only when z is true, which then requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.generic_account_selector_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root.
        return this.rootView;
    }
}
