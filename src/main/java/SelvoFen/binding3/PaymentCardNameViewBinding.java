/*
 * Binds a small LinearLayout that shows a card's name and its number in two TextViews; inflate
 * produces the layout root, and bind looks up both text views by ID, failing with the ID of the
 * first one it cannot find.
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

public final class PaymentCardNameViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final TextView cardNumber;

    public PaymentCardNameViewBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = linearLayout;
        this.cardName = textView;
        this.cardNumber = textView2;
    }

    @NonNull
    public static PaymentCardNameViewBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so the exception below reports whichever ID was
        // missing; for example, it names the number ID only when the name view was found.
        int i = R.id.pncpay_card_view_card_name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.pncpay_card_view_card_name);
        if (textView != null) {
            i = R.id.pncpay__card_view_card_number;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.pncpay__card_view_card_number);
            if (textView2 != null) {
                // The root is cast to LinearLayout only after both children are found; another
                // root type fails here with ClassCastException.
                return new PaymentCardNameViewBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PaymentCardNameViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static PaymentCardNameViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the returned view is this layout's root, which is what bind
        // expects. viewGroup only supplies layout params, and attaching happens by hand when z is
        // true.
        View inflate = layoutInflater.inflate(R.layout.pncpay_payment_card_name_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
