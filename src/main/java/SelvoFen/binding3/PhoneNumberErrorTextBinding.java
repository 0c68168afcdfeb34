/*
 * Binds an inline error row for a phone number field: a LinearLayout root holding one message
 * TextView. inflate creates the layout without attaching it and passes it to bind, which casts the
 * root and finds the message view by id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class PhoneNumberErrorTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Same instance as root; bind passes the one LinearLayout for both arguments.
     */
    @NonNull
    public final LinearLayout errorContainer;

    @NonNull
    public final TextView inlineErrorMessage;

    public PhoneNumberErrorTextBinding(@NonNull LinearLayout linearLayout,
                                       @NonNull LinearLayout linearLayout2,
                                       @NonNull TextView textView) {
        root = linearLayout;
        errorContainer = linearLayout2;
        inlineErrorMessage = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PhoneNumberErrorTextBinding bind(@NonNull View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view,R.id.inline_error_message);
        if (textView != null) {
            return new PhoneNumberErrorTextBinding(linearLayout, linearLayout, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.inline_error_message)));
    }

    @NonNull
    public static PhoneNumberErrorTextBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PhoneNumberErrorTextBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup viewGroup,
                                                     boolean z) {
        View inflate = layoutInflater.inflate(R.layout.ucr_phone_number_error_text, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
