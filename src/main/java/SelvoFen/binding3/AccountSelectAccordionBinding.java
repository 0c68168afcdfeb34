/*
 * Holds direct references to the two text views of the account_select_accordion layout, found once
 * by bind so callers need no repeated lookups. inflate adds the layout's views into a given parent
 * and then binds that parent itself, so the parent becomes the root and must not be null.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountSelectAccordionBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final TextView accountName;

    @NonNull
    public final TextView accountSelected;

    public AccountSelectAccordionBinding(@NonNull View view, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = view;
        this.accountName = textView;
        this.accountSelected = textView2;
    }

    @NonNull
    public static AccountSelectAccordionBinding bind(@NonNull View view) {
        // Holds the ID of the first required child that was not found, used only to build the
        // exception message.
        int i;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.account_name);
        if (textView != null) {
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.account_selected);
            if (textView2 != null) {
                return new AccountSelectAccordionBinding(view, textView, textView2);
            }
            i = R.id.account_selected;
        } else {
            i = R.id.account_name;
        }
        // Example: if account_name exists but account_selected does not, i is
        // R.id.account_selected and the message names that resource in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AccountSelectAccordionBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.account_select_accordion, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
