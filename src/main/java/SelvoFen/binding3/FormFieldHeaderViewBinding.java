/*
 * Caches the two text views of the form_field_header_view layout after a single lookup by bind.
 * inflate adds the layout's children straight into the given parent and binds that parent, so
 * getRoot returns the parent rather than a new view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormFieldHeaderViewBinding implements ViewBinding {
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatTextView passwordFieldWithAsterisks;

    @NonNull
    public final AppCompatTextView passwordNewTitleText;

    public FormFieldHeaderViewBinding(@NonNull View view, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = view;
        this.passwordFieldWithAsterisks = appCompatTextView;
        this.passwordNewTitleText = appCompatTextView2;
    }

    @NonNull
    public static FormFieldHeaderViewBinding bind(@NonNull View view) {
        // Set only on failure, to the ID of the first missing child, checked in the order
        // password_field_with_asterisks then password_new_title_text_view.
        int i;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.password_field_with_asterisks);
        if (appCompatTextView != null) {
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.password_new_title_text_view);
            if (appCompatTextView2 != null) {
                return new FormFieldHeaderViewBinding(view, appCompatTextView, appCompatTextView2);
            }
            i = R.id.password_new_title_text_view;
        } else {
            i = R.id.password_field_with_asterisks;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FormFieldHeaderViewBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent is rejected with a NullPointerException whose message is parent, because
        // the views are added into the parent and the parent is what gets bound.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.form_field_header_view, viewGroup);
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
