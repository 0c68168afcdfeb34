/*
 * Wraps the account row layout R.layout.account_row_with_loader as a ViewBinding that holds its
 * label, loading indicator, value and second label in final fields. Both inflate overloads end in
 * bind, which looks the four children up by ID in a fixed order. bind either returns a binding
 * with every field set or throws a NullPointerException naming the first view it could not find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccountRowWithLoaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView accountRowLabel;

    @NonNull
    public final InlineLoadingIndicator accountRowLoader;

    @NonNull
    public final TextView accountRowValue;

    @NonNull
    public final TextView accountSecondRowLabel;

    public AccountRowWithLoaderBinding(@NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull InlineLoadingIndicator inlineLoadingIndicator,
            @NonNull TextView textView2,
            @NonNull TextView textView3) {
        this.root = linearLayout;
        this.accountRowLabel = textView;
        this.accountRowLoader = inlineLoadingIndicator;
        this.accountRowValue = textView2;
        this.accountSecondRowLabel = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static AccountRowWithLoaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the result is never attached and the caller must add
        // getRoot() to a container itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AccountRowWithLoaderBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent is passed only so the root's layout params suit it; attachToRoot stays false,
        // so bind always gets the inflated row rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.account_row_with_loader, viewGroup, false);
        if (attachToParent) {
            // With attachToParent true, a null viewGroup throws NullPointerException at this call.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static AccountRowWithLoaderBinding bind(@NonNull View view) {
        // id always holds the ID being looked up; e.g. if account_row_label and account_row_loader
        // are found but account_row_value is not, the throw below names account_row_value.
        int id = R.id.account_row_label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.account_row_label);
        if (textView != null) {
            id = R.id.account_row_loader;
            InlineLoadingIndicator inlineLoadingIndicator = (InlineLoadingIndicator) ViewBindings.findChildViewById(view, R.id.account_row_loader);
            if (inlineLoadingIndicator != null) {
                id = R.id.account_row_value;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.account_row_value);
                if (textView2 != null) {
                    id = R.id.account_second_row_label;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.account_second_row_label);
                    if (textView3 != null) {
                        // The layout root must be a LinearLayout; any other root type throws
                        // ClassCastException here.
                        return new AccountRowWithLoaderBinding((LinearLayout) view,
                                textView,
                                inlineLoadingIndicator,
                                textView2,
                                textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
