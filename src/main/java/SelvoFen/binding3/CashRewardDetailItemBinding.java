/*
 * Holds typed references to the views of the cash_reward_detail_item layout: a help icon, a label
 * text view and a value text view under a RelativeLayout root. Both inflate overloads end in bind,
 * which resolves every child by id once and passes them to the constructor, so callers read fields
 * instead of repeating view lookups. A missing child makes bind throw rather than return a binding
 * with null fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class CashRewardDetailItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView helpMobileDeposits;

    @NonNull
    public final TextView totalSpentTextviewLabel;

    @NonNull
    public final AppCompatTextView totalSpentTextviewValue;

    public CashRewardDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull final ImageView helpMobileDeposits, @NonNull final TextView totalSpentTextviewLabel, @NonNull final AppCompatTextView totalSpentTextviewValue) {
        this.rootView = rootView;
        this.helpMobileDeposits = helpMobileDeposits;
        this.totalSpentTextviewLabel = totalSpentTextviewLabel;
        this.totalSpentTextviewValue = totalSpentTextviewValue;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the three children in a fixed order inside the labelled block. id is reassigned
     * before each lookup, so after a break it names the view that was absent. For example, if the
     * label is missing, the icon lookup succeeds, id becomes R.id.total_spent_textview_label, the
     * break skips the constructor, and the exception message carries that view's resource name
     * while the icon already found is dropped.
     */
    @NonNull
    public static CashRewardDetailItemBinding bind(@NonNull final View rootView) {
        int id = R.id.help_mobile_deposits;
        missingId: {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.total_spent_textview_label;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.total_spent_textview_value;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; rootView must really be a
            // RelativeLayout or this cast throws ClassCastException.
            return new CashRewardDetailItemBinding((RelativeLayout) rootView, imageView, textView, appCompatTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CashRewardDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * parent is passed to the inflater with attach set to false, so it only supplies layout
     * params; the view is then added by addView when attachToParent is true, which needs a
     * non-null parent. bind runs after the add, so a failed lookup throws with the view already
     * attached.
     */
    @NonNull
    public static CashRewardDetailItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, final boolean attachToParent) {
        final View view = layoutInflater.inflate(R.layout.cash_reward_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }
}
