package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.OtpEntryEditText;

/**
 * Holds the views of layout_otp_verify_passcode. Its root is a ScrollView that is also exposed as
 * scrollView.
 */
public final class OtpVerifyPasscodeBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final AppCompatTextView enterOtpPasscodeWithNumberText;

    @NonNull
    public final LinearLayout enterOtpButtonsChildContainer;

    @NonNull
    public final AppCompatTextView enterOtpDontReceivePasscodeText;

    @NonNull
    public final OtpEntryEditText enterOtpEditText;

    @NonNull
    public final AppCompatTextView enterOtpErrorTextview;

    @NonNull
    public final AppCompatTextView enterOtpResendPasscodeSuccessMessage;

    @NonNull
    public final RippleButton enterOtpSubmitButton;

    @NonNull
    public final AppCompatTextView otpNotePasscodeExpiresNotice;

    @NonNull
    public final ScrollView scrollView;

    /**
     * Takes the views without checking them. bind supplies the root as both scrollView2 and
     * scrollView3.
     */
    public OtpVerifyPasscodeBinding(@NonNull ScrollView scrollView2, @NonNull AppCompatTextView appCompatTextView, @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView appCompatTextView2, @NonNull OtpEntryEditText otpEntryEditText, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull RippleButton rippleButton, @NonNull AppCompatTextView appCompatTextView5, @NonNull ScrollView scrollView3) {
        this.rootView = scrollView2;
        this.enterOtpPasscodeWithNumberText = appCompatTextView;
        this.enterOtpButtonsChildContainer = linearLayout;
        this.enterOtpDontReceivePasscodeText = appCompatTextView2;
        this.enterOtpEditText = otpEntryEditText;
        this.enterOtpErrorText = appCompatTextView3;
        this.enterOtpResendPasscodeSuccessMessage = appCompatTextView4;
        this.enterOtpSubmitButton = rippleButton;
        this.otpNotePasscodeExpiresNotice = appCompatTextView5;
        this.scrollView = scrollView3;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OtpVerifyPasscodeBinding bind(@NonNull View view) {
        // Eight child lookups run in field order and stop at the first null. i is reassigned
        // before each one, so the exception reports that id. The field
        // enterOtpPasscodeWithNumberText is bound to enter_one_time_passcode_with_number_textview,
        // so the two names differ.
        int i = R.id.enter_one_time_passcode_with_number_textview;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.enter_otp_buttons_child_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.enter_otp_dont_receive_passcode_textview;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView2 != null) {
                    i = R.id.enter_otp_edittext;
                    OtpEntryEditText otpEntryEditText = (OtpEntryEditText) ViewBindings.findChildViewById(view, i);
                    if (otpEntryEditText != null) {
                        i = R.id.enter_otp_error_textview;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView3 != null) {
                            i = R.id.enter_otp_resend_passcode_success_message;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView4 != null) {
                                i = R.id.enter_otp_submit_button;
                                RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
                                if (rippleButton != null) {
                                    i = R.id.otp_note_passcode_expires_notice;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatTextView5 != null) {
                                        // The root is cast only after every child is found. A
                                        // missing child is therefore reported before a
                                        // non-ScrollView root would raise ClassCastException.
                                        ScrollView scrollView2 = (ScrollView) view;
                                        return new OtpVerifyPasscodeBinding(scrollView2, appCompatTextView, linearLayout, appCompatTextView2, otpEntryEditText, appCompatTextView3, appCompatTextView4, rippleButton, appCompatTextView5, scrollView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static OtpVerifyPasscodeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static OtpVerifyPasscodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent gives layout params without attaching. With z true, a null viewGroup throws
        // NullPointerException at addView.
        View inflate = layoutInflater.inflate(R.layout.layout_otp_verify_passcode, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
