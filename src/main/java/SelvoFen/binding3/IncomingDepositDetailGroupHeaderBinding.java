/*
 * Wraps a group-header layout whose root is itself the header TextView, so bind does no child
 * lookup and both fields refer to the same view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class IncomingDepositDetailGroupHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView headerText;

    public IncomingDepositDetailGroupHeaderBinding(@NonNull TextView root,
                                                   @NonNull TextView headerText) {
        this.root = root;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static IncomingDepositDetailGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncomingDepositDetailGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the header is added at most once, by addView, which requires
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.lcm_incoming_deposit_detail_group_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncomingDepositDetailGroupHeaderBinding bind(@NonNull View rootView) {
        // The explicit check reports a null root as a NullPointerException naming rootView, even
        // though the parameter is annotated non-null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the header text. If the layout's root is not a TextView, this cast throws
        // ClassCastException.
        TextView headerText = (TextView) rootView;

        return new IncomingDepositDetailGroupHeaderBinding((TextView) rootView, headerText);
    }
}
