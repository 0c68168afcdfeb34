/*
 * Binds the card view shown when enrolling a card fails, which holds an image and two text views
 * inside a RelativeLayout root. The inflate overloads create the layout without attaching it and
 * pass the new view to bind. bind looks up each required child by id and wraps them, together with
 * the root, in one holder whose fields never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class EnrollFailedCardBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final TextView cardNumber;

    public EnrollFailedCardBinding(@NonNull RelativeLayout relativeLayout2,
                                   @NonNull ImageView imageView,
                                   @NonNull TextView textView,
                                   @NonNull TextView textView2) {
        root = relativeLayout2;
        cardImage = imageView;
        cardName = textView;
        cardNumber = textView2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static EnrollFailedCardBinding bind(@NonNull View view) {
        int i;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.cardImage);
        if (imageView != null) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view,R.id.cardName);
            if (textView != null) {
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view,R.id.cardNumber);
                if (textView2 != null) {
                    return new EnrollFailedCardBinding((RelativeLayout) view, imageView, textView,
                            textView2);
                }
                i = R.id.cardNumber;
            } else {
                i = R.id.cardName;
            }
        } else {
            i = R.id.cardImage;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static EnrollFailedCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static EnrollFailedCardBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                 @Nullable ViewGroup viewGroup,
                                                 boolean z) {
        View inflate = layoutInflater.inflate(R.layout.pncpay_enroll_failed_card_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
