package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import SelvoFen.viewbinding.ViewBinding;
import SelvoFen.viewbinding.ViewBindings;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.qualifiers.Nullable2;

/**
 * Binds a root and three TextViews. All are non-null once bind returns.
 */
public final class AccountItemLayoutBinding implements ViewBinding {
    @NonNull2
    public final ConstraintLayout rootView;
    @NonNull2
    public final TextView itemDivider;
    @NonNull2
    public final TextView itemTitle;
    @NonNull2
    public final TextView itemValue;

    /**
     * Order is divider, title, value. All three are TextView, so a swap compiles and only shows up
     * on screen.
     */
    public AccountItemLayoutBinding(@NonNull2 ConstraintLayout constraintLayout, @NonNull2 TextView textView, @NonNull2 TextView textView2, @NonNull2 TextView textView3) {
        this.rootView = constraintLayout;
        this.itemDivider = textView;
        this.itemTitle = textView2;
        this.itemValue = textView3;
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static AccountItemLayoutBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static AccountItemLayoutBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // The inflater never attaches. The parent only supplies layout parameters, and adding is
        // left to the z check.
        View inflate = layoutInflater.inflate(R.layout.vw_account_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull2
    public static AccountItemLayoutBinding bind(@NonNull2 View view) {
        // i is reassigned before each lookup, so the failure message names the first child found
        // missing.
        int i = R.id.item_divider;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.item_divider);
        if (textView != null) {
            i = R.id.item_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.item_title);
            if (textView2 != null) {
                i = R.id.item_value;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.item_value);
                if (textView3 != null) {
                    // The root is cast unchecked to ConstraintLayout. Any other root type throws
                    // ClassCastException.
                    return new AccountItemLayoutBinding((ConstraintLayout) view, textView, textView2, textView3);
                }
            }
        }
        // Only reached after a null lookup. The message ends in "id/" plus the entry name, for
        // example "id/item_title".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
