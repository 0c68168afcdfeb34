/*
 * Wraps the money bar transfer form layout as a ViewBinding with typed references to its EditText,
 * two TextViews and a selector LinearLayout. Both inflate overloads load the layout and pass the
 * result to bind, so every instance comes from the same child lookup and fails the same way when a
 * child is absent. getRoot returns the LinearLayout that bind received.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class MoneyBarTransferFormBinding implements ViewBinding {
    @NonNull
    public final EditText editableText;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final LinearLayout selectorContainer;

    @NonNull
    public final LinearLayout root;

    public MoneyBarTransferFormBinding(@NonNull LinearLayout root, @NonNull EditText editableText,
                                       @NonNull TextView primaryText, @NonNull TextView secondaryText,
                                       @NonNull LinearLayout selectorContainer) {
        this.root = root;
        this.editableText = editableText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.selectorContainer = selectorContainer;
    }

    @NonNull
    public static MoneyBarTransferFormBinding bind(@NonNull View rootView) {
        // id always holds the child being searched for, so the exception names the first one
        // missing. For example, if primary_text is absent, the message carries that resource name
        // and the two later lookups never run.
        int id = R.id.primary_editable_text;
        EditText editableText = (EditText) ViewBindings.findChildViewById(rootView, R.id.primary_editable_text);
        if (editableText != null) {
            id = R.id.primary_text;
            TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.primary_text);
            if (primaryText != null) {
                id = R.id.secondary_text;
                TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, R.id.secondary_text);
                if (secondaryText != null) {
                    id = R.id.selector_container_layout;
                    LinearLayout selectorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.selector_container_layout);
                    if (selectorContainer != null) {
                        // rootView is cast to LinearLayout, so a root of any other type throws
                        // ClassCastException even when every child was found.
                        return new MoneyBarTransferFormBinding((LinearLayout) rootView, editableText, primaryText, secondaryText,
                                selectorContainer);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // readable package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static MoneyBarTransferFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoneyBarTransferFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the parent only supplies layout parameters. The view
        // is added by hand below, and bind always receives the inflated root rather than the
        // parent.
        View root2 = inflater.inflate(R.layout.vw_money_bar_transfer_form_selectable_amount_view, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }
}
