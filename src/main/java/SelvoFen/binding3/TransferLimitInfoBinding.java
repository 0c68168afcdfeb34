/*
 * Wraps the vw_sg_transfer_limit_info_dialog_list_item layout, whose whole tree is one
 * AppCompatTextView, so bind performs no id lookups and both fields refer to that single view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

public final class TransferLimitInfoBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final AppCompatTextView rootView;

    /**
     * Same object as rootView, because bind assigns the cast root to both fields; setting text
     * through either changes the one view.
     */
    @androidx.annotation.NonNull
    public final AppCompatTextView textView;

    public TransferLimitInfoBinding(@androidx.annotation.NonNull AppCompatTextView rootView,
            @androidx.annotation.NonNull AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @androidx.annotation.NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TransferLimitInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TransferLimitInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vw_sg_transfer_limit_info_dialog_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TransferLimitInfoBinding bind(@androidx.annotation.NonNull View rootView) {
        // A cast of null succeeds in Java, so without this check a binding holding null fields
        // would be returned instead of failing here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not an AppCompatTextView; there are no children
        // to search.
        AppCompatTextView textView = (AppCompatTextView) rootView;

        return new TransferLimitInfoBinding((AppCompatTextView) rootView, textView);
    }
}
