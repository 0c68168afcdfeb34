/*
 * Inflates the empty-savings-goals layout and binds its single required text view together with
 * the LinearLayout root, which is also exposed as containerLayout.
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

public final class SavingsGoalEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView emptyTextView;

    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Both layout fields may be the same object, since bind passes the root for each.
     */
    public SavingsGoalEmptyBinding(@NonNull LinearLayout rootLayout, @NonNull TextView emptyTextView,
            @NonNull LinearLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.emptyTextView = emptyTextView;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SavingsGoalEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the root is added to parent after a detached inflate, so parent
     * must not be null in that case.
     */
    @NonNull
    public static SavingsGoalEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.vw_savings_goals_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SavingsGoalEmptyBinding bind(@NonNull View rootView) {
        // With only one required child there is no labelled block; a null lookup throws at once
        // with that view's resource name.
        TextView emptyTextView = ViewBindings.findChildViewById(rootView, R.id.savings_goal_empty_text_tv);
        if (emptyTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.savings_goal_empty_text_tv)));
        }

        // The root doubles as containerLayout, and the unchecked cast throws ClassCastException if
        // the layout's root is not a LinearLayout.
        LinearLayout containerLayout = (LinearLayout) rootView;

        return new SavingsGoalEmptyBinding((LinearLayout) rootView, emptyTextView, containerLayout);
    }

}
