/*
 * Wraps an account item row: its ConstraintLayout root and three TextViews become public final
 * fields. Both inflate overloads end in bind, which looks up the children in a fixed order and
 * builds the binding only when all three exist.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class AccountItemLayoutBinding implements ViewBinding {
    @Nonnull
    public final ConstraintLayout rootView;
    @Nonnull
    public final TextView itemDivider;
    @Nonnull
    public final TextView itemTitle;
    @Nonnull
    public final TextView itemValue;

    public AccountItemLayoutBinding(@Nonnull ConstraintLayout constraintLayout, @Nonnull TextView textView, @Nonnull TextView textView2, @Nonnull TextView textView3) {
        this.rootView = constraintLayout;
        this.itemDivider = textView;
        this.itemTitle = textView2;
        this.itemValue = textView3;
    }

    @Override
    @Nonnull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @Nonnull
    public static AccountItemLayoutBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static AccountItemLayoutBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only to give the root matching layout params, and attachment is
        // left to the check below; when z is true, a null parent makes addView throw
        // NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.vw_account_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Nonnull
    public static AccountItemLayoutBinding bind(@Nonnull View view) {
        // i always holds the ID being looked up, so with item_divider present but item_title
        // absent the exception names item_title.
        int i = R.id.item_divider;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.item_divider);
        if (textView != null) {
            i = R.id.item_title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.item_title);
            if (textView2 != null) {
                i = R.id.item_value;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.item_value);
                if (textView3 != null) {
                    // The root is cast only after all children are found, so a missing child is
                    // reported before any ClassCastException from a wrong root type.
                    return new AccountItemLayoutBinding((ConstraintLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
