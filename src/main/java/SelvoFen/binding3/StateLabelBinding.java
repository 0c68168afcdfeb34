/*
 * Wraps the state_label layout, whose root is a single TextView, so root and label are the same
 * object and bind performs no child lookups.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class StateLabelBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final TextView label;
    @androidx.annotation.NonNull
    public final TextView root;

    public StateLabelBinding(@androidx.annotation.NonNull TextView rootView, @androidx.annotation.NonNull TextView label) {
        this.root = rootView;
        this.label = label;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return this.root;
    }

    @androidx.annotation.NonNull
    public static StateLabelBinding bind(@androidx.annotation.NonNull View rootView) {
        // The explicit check is what rejects null, since casting null to TextView would succeed
        // and store null in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // rootView must itself be a TextView, otherwise this cast throws ClassCastException.
        TextView textView = (TextView) rootView;
        return new StateLabelBinding(textView, textView);
    }

    @androidx.annotation.NonNull
    public static StateLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static StateLabelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the addView below attaches it and requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.state_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
