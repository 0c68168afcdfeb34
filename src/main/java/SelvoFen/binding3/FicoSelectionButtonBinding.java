/*
 * Wraps a button layout rooted in a LinearLayout with typed references to its border view and its
 * text. inflate creates the views and passes the root to bind. bind finds the border first and
 * then the text. If either is absent, it throws a NullPointerException carrying the resource name
 * of the first missing id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class FicoSelectionButtonBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Held as a plain View, so a view of any type carrying the border id satisfies bind.
     */
    @NonNull
    public final View ficoSelectionButtonBorder;

    @NonNull
    public final TextView ficoSelectionButtonText;

    public FicoSelectionButtonBinding(@NonNull LinearLayout rootView,
            @NonNull View ficoSelectionButtonBorder,
            @NonNull TextView ficoSelectionButtonText) {
        this.rootView = rootView;
        this.ficoSelectionButtonBorder = ficoSelectionButtonBorder;
        this.ficoSelectionButtonText = ficoSelectionButtonText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FicoSelectionButtonBinding bind(@NonNull View rootView) {
        String resourceName;
        int i = R.id.pncpay_fico_selection_button_border;
        // Unlike the text lookup, this step has no cast, so only absence, not type, can make it
        // fail.
        View view = ViewBindings.findChildViewById(rootView, R.id.pncpay_fico_selection_button_border);
        if (view != null) {
            i = R.id.pncpay_fico_selection_button_text;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.pncpay_fico_selection_button_text);
            if (textView != null) {
                return new FicoSelectionButtonBinding((LinearLayout) rootView, view, textView);
            }
        }
        resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FicoSelectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FicoSelectionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_fico_selection_button_view, parent, false);
        // When true, parent must be non-null; the root is added after the parent's existing
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
