/*
 * Wraps the label-and-value row layout. bind finds the label and value text views under a
 * RelativeLayout root and exposes them as fields, and the inflate overloads create the layout and
 * hand it to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class LabelWithTextValueBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final RelativeLayout root;

    @androidx.annotation.NonNull
    public final TextView entryLabel;

    @androidx.annotation.NonNull
    public final TextView entryValue;

    public LabelWithTextValueBinding(@androidx.annotation.NonNull RelativeLayout relativeLayout, @androidx.annotation.NonNull TextView textView, @androidx.annotation.NonNull TextView textView2) {
        this.root = relativeLayout;
        this.entryLabel = textView;
        this.entryValue = textView2;
    }

    @androidx.annotation.NonNull
    public static LabelWithTextValueBinding bind(@androidx.annotation.NonNull View view) {
        // Lookups run label first, then value. id follows the current lookup, so the thrown
        // message names whichever of the two was not found first.
        int id = R.id.entryTextLbl;
        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.entryTextLbl);
        if (textView != null) {
            id = R.id.entryTextValue;
            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.entryTextValue);
            if (textView2 != null) {
                return new LabelWithTextValueBinding((RelativeLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @androidx.annotation.NonNull
    public static LabelWithTextValueBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent layout parameters until the caller
        // adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LabelWithTextValueBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false, the view is added to viewGroup only when z is true. Calling
        // with z true and a null viewGroup is not allowed.
        View inflate = layoutInflater.inflate(R.layout.label_with_text_value, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
