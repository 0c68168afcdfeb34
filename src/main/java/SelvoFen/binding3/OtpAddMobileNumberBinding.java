/*
 * Gives typed access to an add-mobile-number screen rooted in a ScrollView. It holds two
 * disclosure texts, a further disclosure view, the phone entry field, an error text,
 * international-number instructions, a send button and a subtitle. inflate builds
 * R.layout.layout_otp_add_mobile_number and hands the root to bind. bind looks up eight children
 * by id in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * The holder only keeps references; it sets no text, listeners or state on the views.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.OtpEntryEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OtpAddMobileNumberBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final AppCompatTextView addMobileNumberDisclosureSubTextView;

    @NonNull
    public final AppCompatTextView addMobileNumberDisclosureTextView;

    @NonNull
    public final AppCompatTextView disclosureView;

    @NonNull
    public final OtpEntryEditText enterPhoneNumberView;

    @NonNull
    public final AppCompatTextView errorTextView;

    @NonNull
    public final AppCompatTextView internationalNumberInstructionsView;

    /**
     * Same object as rootView. It has its own field because bind casts the root a second time for
     * it.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RippleButton sendPassCodeButton;

    @NonNull
    public final AppCompatTextView subTitleView;

    /**
     * Parameter order matches the order in which bind finds the views, with scrollView placed
     * where bind casts the root.
     */
    public OtpAddMobileNumberBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatTextView addMobileNumberDisclosureSubTextView,
            @NonNull AppCompatTextView addMobileNumberDisclosureTextView,
            @NonNull AppCompatTextView disclosureView,
            @NonNull OtpEntryEditText enterPhoneNumberView,
            @NonNull AppCompatTextView errorTextView,
            @NonNull AppCompatTextView internationalNumberInstructionsView,
            @NonNull ScrollView scrollView, @NonNull RippleButton sendPassCodeButton,
            @NonNull AppCompatTextView subTitleView) {
        this.rootView = rootView;
        this.addMobileNumberDisclosureSubTextView = addMobileNumberDisclosureSubTextView;
        this.addMobileNumberDisclosureTextView = addMobileNumberDisclosureTextView;
        this.disclosureView = disclosureView;
        this.enterPhoneNumberView = enterPhoneNumberView;
        this.errorTextView = errorTextView;
        this.internationalNumberInstructionsView = internationalNumberInstructionsView;
        this.scrollView = scrollView;
        this.sendPassCodeButton = sendPassCodeButton;
        this.subTitleView = subTitleView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout attributes are not resolved against any container, and
     * nothing is attached.
     */
    @NonNull
    public static OtpAddMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpAddMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the return value as the inflated ScrollView.
        // Passing parent still lets the inflater build layout params for it. parent must be
        // non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.layout_otp_add_mobile_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtpAddMobileNumberBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the view just tried. Example: if
        // errorTextView and sub_title_view are both absent, the method breaks at errorTextView, so
        // only that name appears in the exception. The next missing view shows up only after the
        // first is restored.
        missingId: {
            id = R.id.add_mobile_number_disclosure_sub_text_view;
            AppCompatTextView addMobileNumberDisclosureSubTextView =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (addMobileNumberDisclosureSubTextView == null) {
                break missingId;
            }

            id = R.id.add_mobile_number_disclosure_text_view;
            AppCompatTextView addMobileNumberDisclosureTextView =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (addMobileNumberDisclosureTextView == null) {
                break missingId;
            }

            id = R.id.disclosure_view;
            AppCompatTextView disclosureView =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (disclosureView == null) {
                break missingId;
            }

            id = R.id.enter_phone_number_view;
            OtpEntryEditText enterPhoneNumberView =
                    (OtpEntryEditText) ViewBindings.findChildViewById(rootView, id);
            if (enterPhoneNumberView == null) {
                break missingId;
            }

            id = R.id.errorTextView;
            AppCompatTextView errorTextView =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (errorTextView == null) {
                break missingId;
            }

            id = R.id.international_number_instructions_view;
            AppCompatTextView internationalNumberInstructionsView =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (internationalNumberInstructionsView == null) {
                break missingId;
            }

            // This cast sits between lookups. A root that is not a ScrollView throws
            // ClassCastException here, so send_pass_code_btn and sub_title_view are not checked in
            // that case. A missing id earlier in the order is still reported first.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.send_pass_code_btn;
            RippleButton sendPassCodeButton =
                    (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (sendPassCodeButton == null) {
                break missingId;
            }

            id = R.id.sub_title_view;
            AppCompatTextView subTitleView =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitleView == null) {
                break missingId;
            }

            return new OtpAddMobileNumberBinding((ScrollView) rootView,
                    addMobileNumberDisclosureSubTextView, addMobileNumberDisclosureTextView,
                    disclosureView, enterPhoneNumberView, errorTextView,
                    internationalNumberInstructionsView, scrollView, sendPassCodeButton,
                    subTitleView);
        }
        // getResourceName turns the int id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
