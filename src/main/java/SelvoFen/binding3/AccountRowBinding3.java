/*
 * Wraps the account_row layout in typed fields: a LinearLayout root with a TooltipTextView label
 * and an AppCompatTextView value. Each inflate overload inflates the row unattached, adds it to
 * the parent only when asked, and passes it to bind. bind looks up the two children by id in order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AccountRowBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TooltipTextView accountRowLabel;
    @NonNull
    public final AppCompatTextView accountRowValue;

    public AccountRowBinding3(@NonNull LinearLayout linearLayout, @NonNull TooltipTextView accountRowLabel, @NonNull AppCompatTextView accountRowValue) {
        this.root = linearLayout;
        this.accountRowLabel = accountRowLabel;
        this.accountRowValue = accountRowValue;
    }

    @NonNull
    public static AccountRowBinding3 bind(@NonNull View view) {
        // id always holds the child being looked up, and it is moved on before each lookup, so the
        // exception at the end names exactly the view that came back null.
        int id = R.id.account_row_label;
        TooltipTextView accountRowLabel = (TooltipTextView) ViewBindings.findChildViewById(view, R.id.account_row_label);
        if (accountRowLabel != null) {
            id = R.id.account_row_value;
            AppCompatTextView accountRowValue = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.account_row_value);
            if (accountRowValue != null) {
                // The root is cast to LinearLayout without a check, so a root of another type
                // throws ClassCastException here rather than the missing-view exception.
                return new AccountRowBinding3((LinearLayout) view, accountRowLabel, accountRowValue);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static AccountRowBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AccountRowBinding3 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and adding the view by hand returns the row itself
        // rather than the parent. When z is true, viewGroup must be non-null or addView throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.account_row, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
