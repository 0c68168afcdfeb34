/*
 * Collects the views of the signin_page layout into one object, so screen code can reach the
 * lock-out text, logo, credential inputs, save switch, error view, continue button and welcome
 * banner by field. inflate and inflateWithParent inflate the layout and pass its root to bind.
 * bind looks up each required child by ID and throws on the first one that is absent. The
 * welcome-banner child is wrapped by SignInWelcomeBannerBinding.bind, so that section arrives as a
 * nested binding. The root ConstraintLayout is stored twice, as root and as contentLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.LabeledSwitch;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.PncTextInputLayout;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

public final class SignInBinding2 implements ViewBinding {
    @NonNull
    public final AppCompatTextView lockedOutTextView;
    @NonNull
    public final FrameLayout logoWrapper;
    @NonNull
    public final AppCompatImageView pncLogoIcon;
    @NonNull
    public final RippleButton signInContinueButton;
    @NonNull
    public final ConstraintLayout root;
    /**
     * Same object as root: bind passes its single cast ConstraintLayout for both arguments, so
     * changes through either field affect one view.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final InlineErrorView signInErrorView;
    @NonNull
    public final PncTextInputLayout passwordInput;
    @NonNull
    public final PncTextInputLayout userIdInput;
    @NonNull
    public final LabeledSwitch userIdSaveSwitch;
    /**
     * Holds the binding built from the sign_in_welcomeBanner_root view, not the view itself.
     */
    @NonNull
    public final SignInWelcomeBannerBinding welcomeBanner;

    /**
     * Both PncTextInputLayout arguments share a type. The first becomes passwordInput and the
     * second userIdInput, and bind passes them in that order, so swapping them compiles but
     * crosses the two fields.
     */
    public SignInBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull FrameLayout frameLayout, @NonNull RippleButton rippleButton, @NonNull ConstraintLayout constraintLayout2, @NonNull InlineErrorView inlineErrorView, @NonNull PncTextInputLayout pncTextInputLayout, @NonNull PncTextInputLayout pncTextInputLayout2, @NonNull LabeledSwitch labeledSwitch, @NonNull SignInWelcomeBannerBinding signInWelcomeBannerBinding, @NonNull AppCompatImageView appCompatImageView) {
        this.root = constraintLayout;
        this.lockedOutTextView = appCompatTextView;
        this.logoWrapper = frameLayout;
        this.signInContinueButton = rippleButton;
        this.contentLayout = constraintLayout2;
        this.signInErrorView = inlineErrorView;
        this.passwordInput = pncTextInputLayout;
        this.userIdInput = pncTextInputLayout2;
        this.userIdSaveSwitch = labeledSwitch;
        this.welcomeBanner = signInWelcomeBannerBinding;
        this.pncLogoIcon = appCompatImageView;
    }

    @NonNull
    public static SignInBinding2 bind(@NonNull View view) {
        // i tracks the lookup in progress so the throw below can name whichever ID was absent; a
        // layout lacking sign_in_user_id_save, for example, leaves i at that ID.
        int i = R.id.locked_out_textView;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.locked_out_textView);
        if (appCompatTextView != null) {
            i = R.id.pnc_logo_wrapper;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pnc_logo_wrapper);
            if (frameLayout != null) {
                i = R.id.sign_in_continue;
                RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, R.id.sign_in_continue);
                if (rippleButton != null) {
                    // The root is cast only after the first three lookups succeed, so a missing
                    // lock-out text, logo wrapper or button is reported as a missing ID before a
                    // wrong root type would raise ClassCastException. No lookup is needed, since
                    // the root is view itself.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    i = R.id.sign_in_error_view;
                    InlineErrorView inlineErrorView = (InlineErrorView) ViewBindings.findChildViewById(view, R.id.sign_in_error_view);
                    if (inlineErrorView != null) {
                        i = R.id.sign_in_password_input;
                        PncTextInputLayout pncTextInputLayout = (PncTextInputLayout) ViewBindings.findChildViewById(view, R.id.sign_in_password_input);
                        if (pncTextInputLayout != null) {
                            i = R.id.sign_in_user_id_input;
                            PncTextInputLayout pncTextInputLayout2 = (PncTextInputLayout) ViewBindings.findChildViewById(view, R.id.sign_in_user_id_input);
                            if (pncTextInputLayout2 != null) {
                                i = R.id.sign_in_user_id_save;
                                LabeledSwitch labeledSwitch = (LabeledSwitch) ViewBindings.findChildViewById(view, R.id.sign_in_user_id_save);
                                if (labeledSwitch != null) {
                                    i = R.id.sign_in_welcomeBanner_root;
                                    View welcomeBannerView = ViewBindings.findChildViewById(view, R.id.sign_in_welcomeBanner_root);
                                    if (welcomeBannerView != null) {
                                        // This nested bind runs before the logo icon lookup, so it
                                        // executes even when signin_pnc_logo_icon turns out to be
                                        // missing.
                                        SignInWelcomeBannerBinding bind = SignInWelcomeBannerBinding.bind(welcomeBannerView);
                                        i = R.id.signin_pnc_logo_icon;
                                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.signin_pnc_logo_icon);
                                        if (appCompatImageView != null) {
                                            // constraintLayout appears twice, filling both root
                                            // and contentLayout.
                                            return new SignInBinding2(constraintLayout, appCompatTextView, frameLayout, rippleButton, constraintLayout, inlineErrorView, pncTextInputLayout, pncTextInputLayout2, labeledSwitch, bind, appCompatImageView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure exit for every lookup: getResourceName turns the ID left in i into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SignInBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static SignInBinding2 inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's root, which bind casts to
        // ConstraintLayout. A given viewGroup still supplies layout params, and it must be
        // non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.signin_page, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
