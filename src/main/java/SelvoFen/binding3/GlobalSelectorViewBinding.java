/*
 * Binds the selector layout R.layout.global_selector_view, holding an editable primary field and
 * two text views. Both inflate overloads end in bind, which looks up the three children in a fixed
 * order. A missing child makes bind throw a NullPointerException that names it, so a returned
 * binding always has every field set.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GlobalSelectorViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatEditText primaryEditableText;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * Refers to the same LinearLayout as root, because bind passes the view for both arguments.
     */
    @NonNull
    public final LinearLayout container;

    public GlobalSelectorViewBinding(@NonNull LinearLayout linearLayout,
            @NonNull AppCompatEditText appCompatEditText,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatTextView appCompatTextView2,
            @NonNull LinearLayout linearLayout2) {
        this.root = linearLayout;
        this.primaryEditableText = appCompatEditText;
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
        this.container = linearLayout2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static GlobalSelectorViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the view is never attached and the caller adds getRoot() to a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GlobalSelectorViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // attachToRoot is forced to false so bind receives the inflated root; the parent only
        // supplies layout params here.
        View inflate = layoutInflater.inflate(R.layout.global_selector_view, viewGroup, false);
        if (attachToParent) {
            // attachToParent true with a null viewGroup throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static GlobalSelectorViewBinding bind(@NonNull View view) {
        // id tracks the lookup under way; e.g. if primary_text is missing, the exception names
        // primary_text.
        int id = R.id.primary_editable_text;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.primary_editable_text);
        if (appCompatEditText != null) {
            id = R.id.primary_text;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.primary_text);
            if (appCompatTextView != null) {
                id = R.id.secondary_text;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.secondary_text);
                if (appCompatTextView2 != null) {
                    // Both casts of view need the layout root to be a LinearLayout, or
                    // ClassCastException is thrown.
                    return new GlobalSelectorViewBinding((LinearLayout) view, appCompatEditText, appCompatTextView, appCompatTextView2, (LinearLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
