/*
 * Looks up the three status text views of the enrollment animation layout and keeps them, together
 * with the LinearLayout root, as final fields. bind does the lookups and fails fast with a
 * NullPointerException naming the first missing id. Both inflate overloads create the view
 * hierarchy and then route through bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class EnrollAnimationBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    @androidx.annotation.NonNull
    public final TextView creatingDigitalCardNumber;

    @androidx.annotation.NonNull
    public final TextView securingDigitalCard;

    @androidx.annotation.NonNull
    public final TextView sendingCardInfo;

    public EnrollAnimationBinding(@androidx.annotation.NonNull LinearLayout rootLayout, @androidx.annotation.NonNull TextView creatingDigitalCardNumber, @androidx.annotation.NonNull TextView securingDigitalCard, @androidx.annotation.NonNull TextView sendingCardInfo) {
        this.rootLayout = rootLayout;
        this.creatingDigitalCardNumber = creatingDigitalCardNumber;
        this.securingDigitalCard = securingDigitalCard;
        this.sendingCardInfo = sendingCardInfo;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @androidx.annotation.NonNull
    public static EnrollAnimationBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup records its id and breaks out, skipping the remaining
        // lookups and the return. Example: if the second view is absent, the first lookup
        // succeeds, id becomes the second view's id, and the third is never searched.
        missingId: {
            TextView creatingDigitalCardNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_creatingDigitalCardNumber);
            if (creatingDigitalCardNumber == null) {
                id = R.id.tv_creatingDigitalCardNumber;
                break missingId;
            }

            TextView securingDigitalCard = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_securingDigitalCard);
            if (securingDigitalCard == null) {
                id = R.id.tv_securingDigitalCard;
                break missingId;
            }

            TextView sendingCardInfo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sendingCardInfo);
            if (sendingCardInfo == null) {
                id = R.id.tv_sendingCardInfo;
                break missingId;
            }

            // The root itself is cast to LinearLayout, so binding a view whose root is another
            // type throws ClassCastException rather than the missing-view error.
            return new EnrollAnimationBinding((LinearLayout) rootView, creatingDigitalCardNumber, securingDigitalCard, sendingCardInfo);
        }
        // Reached only through a break, so id is always assigned here; the resource name makes the
        // message identify the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static EnrollAnimationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EnrollAnimationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so parent still supplies layout params, then attaches
        // by hand. parent must be non-null whenever attachToParent is true, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.pncpay_enroll_animation_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
