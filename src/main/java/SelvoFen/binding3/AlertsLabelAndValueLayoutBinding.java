/*
 * Binds the alerts_label_and_value_layout tree, a RelativeLayout holding a label TextView and a
 * value TextView, so callers set both texts through fields. inflate creates the tree and passes it
 * to bind. bind finds text_view_label, then text_view_value, and throws naming whichever is
 * missing first.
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

public final class AlertsLabelAndValueLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView value;

    public AlertsLabelAndValueLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = relativeLayout;
        this.label = textView;
        this.value = textView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static AlertsLabelAndValueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertsLabelAndValueLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup here only supplies layout params. Attaching is done by addView below, which
        // requires a non-null viewGroup when attachToRoot is true.
        View root = inflater.inflate(R.layout.alerts_label_and_value_layout, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlertsLabelAndValueLayoutBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. For example, a missing text_view_value leaves id set to
        // that ID, so the exception message names it.
        int id = R.id.text_view_label;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, (int) R.id.text_view_label);
        if (textView != null) {
            id = R.id.text_view_value;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, (int) R.id.text_view_value);
            if (textView2 != null) {
                // The root is cast only after both lookups succeed. A missing child is therefore
                // reported by name before a root that is not a RelativeLayout could fail with
                // ClassCastException.
                AlertsLabelAndValueLayoutBinding newInstance = new AlertsLabelAndValueLayoutBinding((RelativeLayout) rootView, textView, textView2);
                return newInstance;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
