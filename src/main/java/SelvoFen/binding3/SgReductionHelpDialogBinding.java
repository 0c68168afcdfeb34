/*
 * Binds a dialog layout rooted in a RelativeLayout that holds two RippleButtons and one text view.
 * bind finds the three children by ID, stops at the first missing one and throws with its resource
 * name; the inflate overloads inflate the layout and then call bind.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class SgReductionHelpDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final RippleButton closeButton;

    @androidx.annotation.NonNull
    public final RippleButton hideButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView infoText;

    @androidx.annotation.NonNull
    public final RelativeLayout root;

    /**
     * The first button is close and the second is hide; both have the same type, so swapping the
     * arguments compiles but fills the fields the wrong way round.
     */
    public SgReductionHelpDialogBinding(@androidx.annotation.NonNull RelativeLayout relativeLayout, @androidx.annotation.NonNull RippleButton rippleButton, @androidx.annotation.NonNull RippleButton rippleButton2, @androidx.annotation.NonNull AppCompatTextView appCompatTextView) {
        this.root = relativeLayout;
        this.closeButton = rippleButton;
        this.hideButton = rippleButton2;
        this.infoText = appCompatTextView;
    }

    @androidx.annotation.NonNull
    public static SgReductionHelpDialogBinding bind(@androidx.annotation.NonNull View view) {
        // i tracks the ID being looked up, so if btn_close and btn_hide resolve but info_txt does
        // not, the exception message names info_txt.
        int i = R.id.btn_close;
        RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
        if (rippleButton != null) {
            i = R.id.btn_hide;
            RippleButton rippleButton2 = (RippleButton) ViewBindings.findChildViewById(view, i);
            if (rippleButton2 != null) {
                i = R.id.info_txt;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (appCompatTextView != null) {
                    // The RelativeLayout cast on the root is checked last, after every child has
                    // been found.
                    return new SgReductionHelpDialogBinding((RelativeLayout) view, rippleButton, rippleButton2, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @androidx.annotation.NonNull
    public static SgReductionHelpDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SgReductionHelpDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent while not attaching lets it supply layout parameters; the child is
        // added only when z is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.vw_sg_reduction_help_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
