/*
 * Binds a layout whose only content is its root TextView. bind does no child lookups: it casts the
 * root and stores it as both rootView and textView.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class RecipientHeaderBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final TextView rootView;

    /**
     * Same object as rootView.
     */
    @androidx.annotation.NonNull
    public final TextView textView;

    public RecipientHeaderBinding(@androidx.annotation.NonNull TextView rootView,
            @androidx.annotation.NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RecipientHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RecipientHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.recipient_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RecipientHeaderBinding bind(@androidx.annotation.NonNull View rootView) {
        // An explicit check with the parameter's name, because the cast below would accept null
        // and produce a holder with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout root itself must be a TextView; any other root type throws
        // ClassCastException.
        TextView textView = (TextView) rootView;
        return new RecipientHeaderBinding(textView, textView);
    }
}
