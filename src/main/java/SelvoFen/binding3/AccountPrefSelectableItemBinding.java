/*
 * Wraps the selectable preference-item layout. inflate builds the view tree from that layout and
 * always finishes in bind. bind finds the single text child by id and pairs it with the root, cast
 * to LinearLayout. getRoot hands that root back, so every instance holds two non-null references
 * fixed at construction.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountPrefSelectableItemBinding implements ViewBinding {
    @NonNull
    public final TextView itemPreference;
    @NonNull
    public final LinearLayout rootView;

    public AccountPrefSelectableItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemPreference) {
        this.rootView = rootView;
        this.itemPreference = itemPreference;
    }

    @NonNull
    public static AccountPrefSelectableItemBinding bind(@NonNull View view) {
        // This searches the root's descendants for the id. A null result means the layout has no
        // such child, and bind fails below.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.item_preference);
        if (textView != null) {
            return new AccountPrefSelectableItemBinding((LinearLayout) view, textView);
        }
        // This is reached only when the text child is absent. The message carries the readable
        // resource name of the id, not its integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_preference)));
    }

    @NonNull
    public static AccountPrefSelectableItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AccountPrefSelectableItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false lets the inflater use the parent to build the root's layout params without
        // attaching it. Attaching is done explicitly afterwards, so bind always gets the inflated
        // root rather than the parent that an attaching inflate would return.
        View inflate = layoutInflater.inflate(R.layout.account_pref_selectable_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
