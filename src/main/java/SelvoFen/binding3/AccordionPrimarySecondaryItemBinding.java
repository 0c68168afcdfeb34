/*
 * Wraps an inflated list-item layout whose LinearLayout root holds a primary
 * EllipsizeAccountTextView and a secondary TextView. inflate builds the view tree and passes it to
 * bind. bind looks up both children by ID and returns an object that exposes them as final fields.
 * If a child is missing, bind throws a NullPointerException that names the first missing ID.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccordionPrimarySecondaryItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final EllipsizeAccountTextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public AccordionPrimarySecondaryItemBinding(@NonNull LinearLayout linearLayout, @NonNull EllipsizeAccountTextView ellipsizeAccountTextView, @NonNull TextView textView, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.primaryText = ellipsizeAccountTextView;
        this.secondaryText = textView;
        this.container = linearLayout2;
    }

    @NonNull
    public static AccordionPrimarySecondaryItemBinding bind(@NonNull View view) {
        // i holds the ID currently being looked up, so the exception at the end names whichever
        // child was missing first; primary_text is checked before secondary_text.
        int i = R.id.primary_text;
        EllipsizeAccountTextView ellipsizeAccountTextView = (EllipsizeAccountTextView) ViewBindings.findChildViewById(view, R.id.primary_text);
        if (ellipsizeAccountTextView != null) {
            i = R.id.secondary_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.secondary_text);
            if (textView != null) {
                // The root is cast without a check, so passing a view that is not a LinearLayout
                // throws ClassCastException here.
                LinearLayout linearLayout = (LinearLayout) view;
                return new AccordionPrimarySecondaryItemBinding(linearLayout, ellipsizeAccountTextView, textView, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AccordionPrimarySecondaryItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AccordionPrimarySecondaryItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent only supplies layout parameters during inflation;
        // the view is added to viewGroup afterwards only when z is true, and that case needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.accordion_primary_and_secondary_selectable_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object held in container.
        return this.rootView;
    }
}
