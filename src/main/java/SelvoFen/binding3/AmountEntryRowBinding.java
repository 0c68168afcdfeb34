/*
 * Gives typed access to the four views of an amount entry row: an amount field, its label, a
 * sidebar layout and a limit text. inflate adds the row's views directly into the supplied parent,
 * and bind then looks them up beneath that parent. The parent therefore serves as the root, and no
 * separate row view is created.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AmountEditText;
import com.sytarix.mbl.framework.ux.components.SidebarLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class AmountEntryRowBinding implements ViewBinding {
    @NonNull
    public final AmountEditText amount;

    @NonNull
    public final TextView label;

    @NonNull
    public final SidebarLinearLayout sidebar;

    @NonNull
    public final TextView todaysLimit;

    @NonNull
    public final View rootView;

    public AmountEntryRowBinding(@NonNull View view, @NonNull AmountEditText amountEditText2,
            @NonNull TextView textView, @NonNull SidebarLinearLayout sidebarLinearLayout2,
            @NonNull TextView textView2) {
        this.rootView = view;
        this.amount = amountEditText2;
        this.label = textView;
        this.sidebar = sidebarLinearLayout2;
        this.todaysLimit = textView2;
    }

    @NonNull
    public static AmountEntryRowBinding bind(@NonNull View view) {
        // i follows the current lookup so that the failure message names the first missing view.
        // For example, an absent sidebar_linear_layout is reported even if todays_limit_text is
        // also missing, because the later lookups never run.
        int i = R.id.amount;
        AmountEditText amountEditText = (AmountEditText) ViewBindings.findChildViewById(view, R.id.amount);
        if (amountEditText != null) {
            i = R.id.label;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.label);
            if (textView != null) {
                i = R.id.sidebar_linear_layout;
                SidebarLinearLayout sidebarLinearLayout = (SidebarLinearLayout) ViewBindings.findChildViewById(view, R.id.sidebar_linear_layout);
                if (sidebarLinearLayout != null) {
                    i = R.id.todays_limit_text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.todays_limit_text);
                    if (textView2 != null) {
                        // This line is reached only when all four lookups return non-null, which
                        // keeps every @NonNull field filled.
                        return new AmountEntryRowBinding(view, amountEditText, textView, sidebarLinearLayout, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AmountEntryRowBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent throws NullPointerException with message parent before anything is
        // inflated, because the layout needs a container to attach into.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.amount_entry_row, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the parent passed to inflate or the view given to bind, and that view may also
        // hold views other than this row's.
        return this.rootView;
    }
}
