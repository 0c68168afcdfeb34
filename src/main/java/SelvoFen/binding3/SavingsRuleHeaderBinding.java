/*
 * Wraps the savings-rule header layout, whose LinearLayout root holds one required text view;
 * inflate builds the tree and bind locates that text view, throwing with its resource name when it
 * is absent.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class SavingsRuleHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView headerText;

    public SavingsRuleHeaderBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView headerText) {
        this.root = root;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SavingsRuleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SavingsRuleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so parent only supplies layout params; attachToParent true
        // requires a non-null parent, which then receives the root.
        View root = inflater.inflate(R.layout.vw_savings_rule_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavingsRuleHeaderBinding bind(@NonNull View rootView) {
        AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, R.id.headerTextTv);
        // With a single required child no shared id variable is needed, so the missing-view error
        // is built inline from headerTextTv.
        if (headerText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.headerTextTv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout root is a LinearLayout; otherwise ClassCastException is
        // thrown.
        return new SavingsRuleHeaderBinding((LinearLayout) rootView, headerText);
    }
}
