/*
 * Binds a RelativeLayout that holds a label and a checkable text view used as an account drop
 * list. bind finds the label, then the drop list, and throws naming the first one missing. Both
 * inflate overloads inflate the same layout and end in bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.CheckableTextView;

public final class UcrAccountSelectorBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView label;

    @NonNull
    public final CheckableTextView selectAccountDropList;

    /**
     * Stores the views as given; the checks that they exist happen only in bind.
     */
    public UcrAccountSelectorBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull CheckableTextView checkableTextView) {
        this.root = relativeLayout;
        this.label = textView;
        this.selectAccountDropList = checkableTextView;
    }

    @NonNull
    public static UcrAccountSelectorBinding bind(@NonNull View view) {
        // Searching the label first means a layout missing both children reports only the label.
        int i = R.id.label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.label);
        if (textView != null) {
            i = R.id.select_account_drop_list;
            CheckableTextView checkableTextView = (CheckableTextView) ViewBindings.findChildViewById(view, R.id.select_account_drop_list);
            if (checkableTextView != null) {
                // The root is cast, so a root that is not a RelativeLayout throws
                // ClassCastException.
                return new UcrAccountSelectorBinding((RelativeLayout) view, textView, checkableTextView);
            }
        }
        // i names the child whose lookup returned null: label or select_account_drop_list.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static UcrAccountSelectorBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UcrAccountSelectorBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params; attachment happens below, and only when z is
        // true.
        View inflate = layoutInflater.inflate(R.layout.ucr_account_selector_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
