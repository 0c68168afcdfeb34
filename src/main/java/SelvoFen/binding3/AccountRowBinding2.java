/*
 * Binds the account row layout to typed fields. inflateWithParent inflates the layout and hands it
 * to bind, which finds the name text view and the checkbox among the root's children and builds
 * the binding. The root RelativeLayout fills both root and rowContainer, so those two fields
 * always refer to the same view. A missing child makes bind throw a NullPointerException that
 * names that child's resource id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class AccountRowBinding2 implements ViewBinding {
    @NonNull
    public final AppCompatTextView accountName;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout rowContainer;

    /**
     * Arguments are stored by position; the first and last are both RelativeLayout, and bind
     * passes the same view for both.
     */
    public AccountRowBinding2(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatCheckBox appCompatCheckBox, @NonNull RelativeLayout relativeLayout2) {
        this.root = relativeLayout;
        this.accountName = appCompatTextView;
        this.checkBox = appCompatCheckBox;
        this.rowContainer = relativeLayout2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static AccountRowBinding2 bind(@NonNull View view) {
        // Id of the view being looked up, reported if it is missing
        int i = R.id.accountname;
        // Lookups run in a fixed order and i is updated before each one, so if accountname is
        // found but checkboxImg is not, the message names checkboxImg.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.accountname);
        if (appCompatTextView != null) {
            i = R.id.checkboxImg;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkboxImg);
            if (appCompatCheckBox != null) {
                // The cast assumes the layout's root is a RelativeLayout; any other root type
                // throws ClassCastException here rather than the missing-view error.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                return new AccountRowBinding2(relativeLayout, appCompatTextView, appCompatCheckBox, relativeLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AccountRowBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static AccountRowBinding2 inflateWithParent(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches directly: the parent, when given, only supplies layout
        // parameters, and attaching is done by addView below, so viewGroup must be non-null
        // whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.control_hub_app_with_access_account_row, viewGroup,
                false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
