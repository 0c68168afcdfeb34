/*
 * View-binding holder for an access-code screen layout whose root is a GlobalPage. The root holds
 * an included layout, a card info view, two RippleButtons and two text views. Both inflate
 * overloads inflate cfa_generate_access_code_view detached and then call bind. bind looks up each
 * required child by ID, turns the included layout into its own binding through
 * AvoidScamsLayoutBinding.bind, and builds the holder. If any child is absent, bind throws rather
 * than return a partly filled holder, so every field of a returned instance is set.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoView;

public final class CfaGenerateAccessCodeViewBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to GlobalPage, so a root of another class
     * throws ClassCastException.
     */
    @androidx.annotation.NonNull public final GlobalPage rootView;

    /**
     * A binding for the included layout, not a View; its inner views are reached through it.
     */
    @androidx.annotation.NonNull public final AvoidScamsLayoutBinding avoidScamLayout;

    @androidx.annotation.NonNull public final PncpayCardInfoView pncpayCardInfoView;

    @androidx.annotation.NonNull public final RippleButton pncpayCfaAtmPreferences;

    @androidx.annotation.NonNull public final RippleButton pncpayCfaGenerateAccessButton;

    @androidx.annotation.NonNull public final AppCompatTextView pncpayGenerateAccessCodeText;

    @androidx.annotation.NonNull public final AppCompatTextView pncpayGenerateNote;

    /**
     * Stores the arguments without checks; bind is the path that ensures none of them is null.
     */
    public CfaGenerateAccessCodeViewBinding(
            @androidx.annotation.NonNull GlobalPage rootView,
            @androidx.annotation.NonNull AvoidScamsLayoutBinding avoidScamLayout,
            @androidx.annotation.NonNull PncpayCardInfoView pncpayCardInfoView,
            @androidx.annotation.NonNull RippleButton pncpayCfaAtmPreferences,
            @androidx.annotation.NonNull RippleButton pncpayCfaGenerateAccessButton,
            @androidx.annotation.NonNull AppCompatTextView pncpayGenerateAccessCodeText,
            @androidx.annotation.NonNull AppCompatTextView pncpayGenerateNote) {
        this.rootView = rootView;
        this.avoidScamLayout = avoidScamLayout;
        this.pncpayCardInfoView = pncpayCardInfoView;
        this.pncpayCfaAtmPreferences = pncpayCfaAtmPreferences;
        this.pncpayCfaGenerateAccessButton = pncpayCfaGenerateAccessButton;
        this.pncpayGenerateAccessCodeText = pncpayGenerateAccessCodeText;
        this.pncpayGenerateNote = pncpayGenerateNote;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CfaGenerateAccessCodeViewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent, so the result is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CfaGenerateAccessCodeViewBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root, which bind
        // needs, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.cfa_generate_access_code_view, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CfaGenerateAccessCodeViewBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup. A break therefore leaves id naming the
        // view that was missing, and the later lookups never run.
        missingId:
        {
            id = R.id.avoid_scam_layout;
            View avoidScamLayout = ViewBindings.findChildViewById(rootView, R.id.avoid_scam_layout);
            if (avoidScamLayout == null) {
                break missingId;
            }
            // Runs as soon as the included root is found, before the remaining children are
            // checked.
            AvoidScamsLayoutBinding binding_avoidScamLayout =
                    AvoidScamsLayoutBinding.bind(avoidScamLayout);

            id = R.id.pncpay_card_info_view;
            PncpayCardInfoView pncpayCardInfoView =
                    (PncpayCardInfoView) ViewBindings.findChildViewById(rootView, R.id.pncpay_card_info_view);
            if (pncpayCardInfoView == null) {
                break missingId;
            }

            id = R.id.pncpay_cfa_atm_preferences;
            RippleButton pncpayCfaAtmPreferences =
                    (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_cfa_atm_preferences);
            if (pncpayCfaAtmPreferences == null) {
                break missingId;
            }

            id = R.id.pncpay_cfa_generate_access_button;
            RippleButton pncpayCfaGenerateAccessButton =
                    (RippleButton) ViewBindings.findChildViewById(rootView, R.id.pncpay_cfa_generate_access_button);
            if (pncpayCfaGenerateAccessButton == null) {
                break missingId;
            }

            id = R.id.pncpay_generate_access_code_text;
            AppCompatTextView pncpayGenerateAccessCodeText =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pncpay_generate_access_code_text);
            if (pncpayGenerateAccessCodeText == null) {
                break missingId;
            }

            id = R.id.pncpay_generate_note;
            AppCompatTextView pncpayGenerateNote =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.pncpay_generate_note);
            if (pncpayGenerateNote == null) {
                break missingId;
            }

            // Reached only when all six lookups have succeeded.
            return new CfaGenerateAccessCodeViewBinding(
                    (GlobalPage) rootView,
                    binding_avoidScamLayout,
                    pncpayCardInfoView,
                    pncpayCfaAtmPreferences,
                    pncpayCfaGenerateAccessButton,
                    pncpayGenerateAccessCodeText,
                    pncpayGenerateNote);
        }
        // Reports the first required view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name, so the message shows a readable
        // ID rather than its number; if the ID cannot be resolved, it throws
        // Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
