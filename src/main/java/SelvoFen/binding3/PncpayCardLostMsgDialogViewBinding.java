/*
 * Binds a dialog view made of three text views under a ConstraintLayout root: two body texts and a
 * sub header. Inflation goes through bind, which finds the three children in order and throws,
 * naming the first id it cannot find. The sub-header view ends up in the field called messageText.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PncpayCardLostMsgDialogViewBinding implements ViewBinding {
    @Nonnull
    public final ConstraintLayout rootView;

    @Nonnull
    public final AppCompatTextView bodyInfo1;

    @Nonnull
    public final AppCompatTextView bodyInfo2;

    /**
     * Holds the view found by the sub-header id; the constructor stores its subHeader argument
     * here.
     */
    @Nonnull
    public final AppCompatTextView messageText;

    /**
     * The fourth argument is the sub-header view; callers building this by hand must pass it last,
     * after both body texts.
     */
    public PncpayCardLostMsgDialogViewBinding(@Nonnull ConstraintLayout rootView,
            @Nonnull AppCompatTextView bodyInfo1, @Nonnull AppCompatTextView bodyInfo2,
            @Nonnull AppCompatTextView subHeader) {
        this.rootView = rootView;
        this.bodyInfo1 = bodyInfo1;
        this.bodyInfo2 = bodyInfo2;
        this.messageText = subHeader;
    }

    @Override
    @Nonnull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @Nonnull
    public static PncpayCardLostMsgDialogViewBinding bind(@Nonnull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.pncpay_card_lost_msg_body_info1;
            AppCompatTextView bodyInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (bodyInfo1 == null) {
                break missingId;
            }

            id = R.id.pncpay_card_lost_msg_body_info2;
            AppCompatTextView bodyInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (bodyInfo2 == null) {
                break missingId;
            }

            // If both body texts were found but this view is missing, the exception names the
            // sub-header id, not messageText.
            id = R.id.pncpay_card_lost_msg_sub_header;
            AppCompatTextView subHeader = ViewBindings.findChildViewById(rootView, id);
            if (subHeader == null) {
                break missingId;
            }

            return new PncpayCardLostMsgDialogViewBinding((ConstraintLayout) rootView, bodyInfo1, bodyInfo2, subHeader);
        }
        // id still holds the lookup that broke out, and getResourceName turns it into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Nonnull
    public static PncpayCardLostMsgDialogViewBinding inflate(@Nonnull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Nonnull
    public static PncpayCardLostMsgDialogViewBinding inflate(@Nonnull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_card_lost_msg_dialog_view, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
