/*
 * Binds a LinearLayout that groups a card holder container, an error text and a title for
 * selecting cards; bind finds the three children by ID in order and fails naming the first missing
 * one, and the inflate overloads produce the layout root and pass it to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VisaCardsLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * cardHolder is a LinearLayout like the root, but it is a separate child found by ID, not the
     * root itself.
     */
    @NonNull
    public final LinearLayout cardHolder;

    @NonNull
    public final AppCompatTextView errorView;

    @NonNull
    public final AppCompatTextView selectCardsTitle;

    public VisaCardsLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = linearLayout;
        this.cardHolder = linearLayout2;
        this.errorView = appCompatTextView;
        this.selectCardsTitle = appCompatTextView2;
    }

    @NonNull
    public static VisaCardsLayoutBinding bind(@NonNull View view) {
        // i is updated before each lookup, so if the holder is found but the error view is not,
        // the message names the error view's ID.
        int i = R.id.pncpay_visa_card_holder;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.pncpay_visa_card_holder);
        if (linearLayout != null) {
            i = R.id.pncpay_visa_error_view;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_visa_error_view);
            if (appCompatTextView != null) {
                i = R.id.pncpay_visa_select_cards_title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.pncpay_visa_select_cards_title);
                if (appCompatTextView2 != null) {
                    // root and cardHolder are distinct LinearLayouts: root is the bound view, cast
                    // only after all three lookups succeed.
                    return new VisaCardsLayoutBinding((LinearLayout) view, linearLayout, appCompatTextView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static VisaCardsLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static VisaCardsLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so that bind gets the layout root; attaching to viewGroup follows only
        // when z is true.
        View inflate = layoutInflater.inflate(R.layout.pncpay_visa_cards_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
