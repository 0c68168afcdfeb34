/*
 * Binds a small card info view: a LinearLayout root holding a card title text and a view-detail
 * text, both AppCompatTextView. bind finds the title, then the detail text, and throws a
 * NullPointerException naming the first id not found. If both are found, it casts the root and
 * builds the binding. The inflate methods inflate pncpay_card_info_small_view and hand its root to
 * bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class PncpayCardInfoSmallViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView cardTitleText;

    @NonNull
    public final AppCompatTextView viewDetailText;

    public PncpayCardInfoSmallViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView cardTitleText, @NonNull AppCompatTextView viewDetailText) {
        this.rootView = rootView;
        this.cardTitleText = cardTitleText;
        this.viewDetailText = viewDetailText;
    }

    @NonNull
    public static PncpayCardInfoSmallViewBinding bind(@NonNull View view) {
        // The child must lie below the root, because a view whose own id matches is not searched.
        // The title is checked first, so it is the one reported when both children are missing.
        AppCompatTextView cardTitleText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.pncpay_card_info_small_title_card_text);
        if (cardTitleText != null) {
            AppCompatTextView viewDetailText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.pncpay_card_info_small_view_detail_textview);
            if (viewDetailText != null) {
                // The root cast comes last, so a root that is not a LinearLayout throws
                // ClassCastException only after both children have been found.
                return new PncpayCardInfoSmallViewBinding((LinearLayout)view, cardTitleText, viewDetailText);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_card_info_small_view_detail_textview)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pncpay_card_info_small_title_card_text)));
    }

    @NonNull
    public static PncpayCardInfoSmallViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return PncpayCardInfoSmallViewBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PncpayCardInfoSmallViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching after inflation keeps the returned view as the layout root and not the parent.
        // The parent is still passed so that layout params are created for it.
        View view = layoutInflater.inflate(R.layout.pncpay_card_info_small_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return PncpayCardInfoSmallViewBinding.bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
