/*
 * Wraps one row of the pncpay_manage_credit_limit_increase_review_content_item layout: a
 * LinearLayout root holding a circular number view and a text view. inflate creates the row and
 * passes it to bind. bind looks both children up by id and builds the binding, or throws a
 * NullPointerException naming the id it could not find. bind also accepts a row that was inflated
 * some other way.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.ui.fico.view.PncpayCircularTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayCreditLimitReviewContentItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PncpayCircularTextView itemNum;

    @NonNull
    public final TextView itemText;

    public PncpayCreditLimitReviewContentItemBinding(@NonNull LinearLayout rootView,
            @NonNull PncpayCircularTextView itemNum, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemNum = itemNum;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PncpayCreditLimitReviewContentItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it names the child that was not
        // found. itemNum is checked first, so if both children are missing only pncpay_item_num is
        // reported.
        missingId:
        {
            id = R.id.pncpay_item_num;
            PncpayCircularTextView itemNum = (PncpayCircularTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemNum == null) {
                break missingId;
            }

            id = R.id.pncpay_item_text;
            TextView itemText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout; any other type
            // throws ClassCastException.
            return new PncpayCreditLimitReviewContentItemBinding((LinearLayout) rootView, itemNum, itemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PncpayCreditLimitReviewContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PncpayCreditLimitReviewContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and attaching is done by hand below. A null
        // parent with attachToParent set to true therefore throws at addView.
        View root = inflater.inflate(R.layout.pncpay_manage_credit_limit_increase_review_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
