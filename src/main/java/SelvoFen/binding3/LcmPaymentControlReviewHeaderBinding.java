/*
 * Binds the payment control review header layout. It gives typed access to an orange circle image,
 * the transaction title and description texts, their group layout and a RelativeLayout. bind
 * checks five children in a fixed order and stops at the first missing one. inflate creates the
 * layout without attaching, optionally attaches it, then binds. A successful bind guarantees every
 * field is non-null.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LcmPaymentControlReviewHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView circleOrange;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final TextView transactionDescription;

    @NonNull
    public final LinearLayout transactionGroup;

    @NonNull
    public final TextView transactionTitle;

    /**
     * Argument order is not field order: description comes before title, and relativeLayout comes
     * last. The title and description are both TextView, so swapping them goes unnoticed by the
     * compiler.
     */
    public LcmPaymentControlReviewHeaderBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = linearLayout;
        this.circleOrange = imageView;
        this.transactionDescription = textView;
        this.transactionGroup = linearLayout2;
        this.transactionTitle = textView2;
        this.relativeLayout = relativeLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LcmPaymentControlReviewHeaderBinding bind(@NonNull View view) {
        // i is overwritten before each lookup. If the first four views are present and
        // relative_layout is absent, i is R.id.relative_layout at the throw, and the message ends
        // with that view's resource name.
        int i = R.id.circle_orange;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.circle_orange);
        if (imageView != null) {
            i = R.id.payment_control_review_transaction_description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.payment_control_review_transaction_description);
            if (textView != null) {
                i = R.id.payment_control_review_transaction_group;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.payment_control_review_transaction_group);
                if (linearLayout != null) {
                    i = R.id.payment_control_review_transaction_title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.payment_control_review_transaction_title);
                    if (textView2 != null) {
                        i = R.id.relative_layout;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.relative_layout);
                        if (relativeLayout != null) {
                            // The root is cast to LinearLayout; a root of another type throws
                            // ClassCastException instead of the missing-view exception.
                            return new LcmPaymentControlReviewHeaderBinding((LinearLayout) view, imageView, textView, linearLayout, textView2, relativeLayout);
                        }
                    }
                }
            }
        }
        // Reached only by falling out of a failed null check.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LcmPaymentControlReviewHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LcmPaymentControlReviewHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return the header root rather
        // than viewGroup, which bind requires. viewGroup must be non-null whenever attachToParent
        // is true.
        View inflate = layoutInflater.inflate(R.layout.lcm_payment_control_review_header_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
