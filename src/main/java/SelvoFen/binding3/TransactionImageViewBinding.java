/*
 * Exposes the LinearLayout root of R.layout.transaction_imageview, together with a TextView, an
 * ImagePagerView and a PncpayCirclePageIndicator found beneath it. inflate creates the tree and
 * passes it to bind. bind looks up the three IDs in order and throws on the first one missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.ImagePagerView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransactionImageViewBinding implements ViewBinding {

    @NonNull
    public final TextView imageTooltipTextView;

    @NonNull
    public final LinearLayout root;

    /**
     * For bindings built by bind this is the same object as root, because bind passes one
     * LinearLayout to both parameters.
     */
    @NonNull
    public final LinearLayout rootLinearLayout;

    @NonNull
    public final ImagePagerView transactionImagePagerView;

    @NonNull
    public final PncpayCirclePageIndicator viewPageIndicator;

    /**
     * The first and fourth parameters both receive the root when called from bind, so root ==
     * rootLinearLayout there. Other callers could pass two different layouts.
     */
    public TransactionImageViewBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImagePagerView imagePagerView, @NonNull LinearLayout linearLayout2, @NonNull PncpayCirclePageIndicator pncpayCirclePageIndicator) {
        this.root = linearLayout;
        this.imageTooltipTextView = textView;
        this.transactionImagePagerView = imagePagerView;
        this.rootLinearLayout = linearLayout2;
        this.viewPageIndicator = pncpayCirclePageIndicator;
    }

    @NonNull
    public static TransactionImageViewBinding bind(@NonNull View view) {
        int i = R.id.image_tooltip_textview;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.image_tooltip_textview);
        if (textView != null) {
            i = R.id.transaction_image_pager_view;
            ImagePagerView imagePagerView = (ImagePagerView) ViewBindings.findChildViewById(view, R.id.transaction_image_pager_view);
            if (imagePagerView != null) {
                // The root is cast before the indicator lookup, so a view that is not a
                // LinearLayout fails here with ClassCastException even when the indicator exists.
                // i is not changed here because the root is never searched for.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.view_page_indicator;
                PncpayCirclePageIndicator pncpayCirclePageIndicator = (PncpayCirclePageIndicator) ViewBindings.findChildViewById(view, R.id.view_page_indicator);
                if (pncpayCirclePageIndicator != null) {
                    return new TransactionImageViewBinding(linearLayout, textView, imagePagerView, linearLayout, pncpayCirclePageIndicator);
                }
            }
        }
        // i holds the last ID tried: image_tooltip_textview, transaction_image_pager_view or
        // view_page_indicator.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static TransactionImageViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static TransactionImageViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that the inflated root, not the parent, reaches bind. When z is
        // true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.transaction_imageview, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
