/*
 * Binds the enroll failed error layout, pncpay_error_screen_enroll_failed, to typed fields: two
 * LinearLayout containers, an icon, four text views and a RippleButton. bind looks up each child
 * by id in a fixed order and throws a NullPointerException naming the first missing id, so a
 * binding it returns has every field filled. inflate inflates the layout, optionally adds it to a
 * parent, then binds it. The root must be a GlobalPage, because bind casts it.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class PncpayErrorScreenEnrollFailedBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final GlobalPage root;
    /**
     * Filled from the id cardsContainer, the one id in this class written in camel case rather
     * than with underscores.
     */
    @androidx.annotation.NonNull
    public final LinearLayout cardsContainer;
    @androidx.annotation.NonNull
    public final LinearLayout errorContainer;
    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayCallMessage;
    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayCardHeader;
    /**
     * Typed as RippleButton, so the view under pncpay_error_button must be of that class or the
     * cast in bind fails.
     */
    @androidx.annotation.NonNull
    public final RippleButton pncpayErrorButton;
    @androidx.annotation.NonNull
    public final AppCompatImageView pncpayErrorIcon;
    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayErrorMessage;
    @androidx.annotation.NonNull
    public final AppCompatTextView pncpaySupportMessage;

    /**
     * Stores the references without checks; four parameters share the type AppCompatTextView, so
     * their order must match bind's call exactly or fields would silently point at the wrong
     * views.
     */
    public PncpayErrorScreenEnrollFailedBinding(@androidx.annotation.NonNull GlobalPage rootView, @androidx.annotation.NonNull LinearLayout cardsContainer, @androidx.annotation.NonNull LinearLayout errorContainer, @androidx.annotation.NonNull AppCompatTextView pncpayCallMessage, @androidx.annotation.NonNull AppCompatTextView pncpayCardHeader, @androidx.annotation.NonNull RippleButton pncpayErrorButton, @androidx.annotation.NonNull AppCompatImageView pncpayErrorIcon, @androidx.annotation.NonNull AppCompatTextView pncpayErrorMessage, @androidx.annotation.NonNull AppCompatTextView pncpaySupportMessage) {
        this.root = rootView;
        this.cardsContainer = cardsContainer;
        this.errorContainer = errorContainer;
        this.pncpayCallMessage = pncpayCallMessage;
        this.pncpayCardHeader = pncpayCardHeader;
        this.pncpayErrorButton = pncpayErrorButton;
        this.pncpayErrorIcon = pncpayErrorIcon;
        this.pncpayErrorMessage = pncpayErrorMessage;
        this.pncpaySupportMessage = pncpaySupportMessage;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return this.root;
    }

    /**
     * Each step stores the id in i before searching, so a failed search leaves i naming that view.
     * Example: if pncpay_error_icon is missing, five lookups succeed, i becomes
     * R.id.pncpay_error_icon, every enclosing if falls through, and the throw reports that id.
     */
    @androidx.annotation.NonNull
    public static PncpayErrorScreenEnrollFailedBinding bind(@androidx.annotation.NonNull View rootView) {
        int i = R.id.cardsContainer;
        LinearLayout cardsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (cardsContainer != null) {
            i = R.id.error_container;
            LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (errorContainer != null) {
                i = R.id.pncpay_call_message;
                AppCompatTextView pncpayCallMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (pncpayCallMessage != null) {
                    i = R.id.pncpay_card_header;
                    AppCompatTextView pncpayCardHeader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                    if (pncpayCardHeader != null) {
                        i = R.id.pncpay_error_button;
                        RippleButton pncpayErrorButton = (RippleButton) ViewBindings.findChildViewById(rootView, i);
                        if (pncpayErrorButton != null) {
                            i = R.id.pncpay_error_icon;
                            // The cast to AppCompatImageView applies only to a found view; a view
                            // of another class under this id raises ClassCastException instead of
                            // the NullPointerException.
                            AppCompatImageView pncpayErrorIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                            if (pncpayErrorIcon != null) {
                                i = R.id.pncpay_error_message;
                                AppCompatTextView pncpayErrorMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                if (pncpayErrorMessage != null) {
                                    i = R.id.pncpay_support_message;
                                    AppCompatTextView pncpaySupportMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (pncpaySupportMessage != null) {
                                        // rootView is cast to GlobalPage only after all eight
                                        // children are found, so a root of another class fails
                                        // here even when the children exist.
                                        return new PncpayErrorScreenEnrollFailedBinding((GlobalPage) rootView, cardsContainer, errorContainer, pncpayCallMessage, pncpayCardHeader, pncpayErrorButton, pncpayErrorIcon, pncpayErrorMessage, pncpaySupportMessage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup returned null; getResourceName turns the failing id in i into
        // its full name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static PncpayErrorScreenEnrollFailedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PncpayErrorScreenEnrollFailedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false and attached by hand below, so parent only shapes the
        // layout parameters.
        View root = inflater.inflate(R.layout.pncpay_error_screen_enroll_failed, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws with root already added to
        // parent.
        return bind(root);
    }
}
