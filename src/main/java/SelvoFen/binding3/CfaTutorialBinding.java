/*
 * View binding for a tutorial page whose root is a GlobalPage with one button, one image and three
 * text views below it. Both inflate overloads load the layout without attaching it, add it to the
 * parent only on request, and hand the root to bind. bind looks up each child by id and builds the
 * binding only when all five are found. A missing child stops the lookup and throws a
 * NullPointerException that names that child's resource.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * Holds final references resolved once by bind; nothing is looked up again later.
 */
public final class CfaTutorialBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final GlobalPage rootView;

    @androidx.annotation.NonNull
    public final RippleButton getStartedButton;

    @androidx.annotation.NonNull
    public final AppCompatTextView pncpayGenerateNote;

    @androidx.annotation.NonNull
    public final AppCompatImageView tutorialIcon;

    @androidx.annotation.NonNull
    public final AppCompatTextView tutorialText;

    @androidx.annotation.NonNull
    public final AppCompatTextView tutorialTitle;

    public CfaTutorialBinding(@androidx.annotation.NonNull GlobalPage rootView,
            @androidx.annotation.NonNull RippleButton getStartedButton,
            @androidx.annotation.NonNull AppCompatTextView pncpayGenerateNote,
            @androidx.annotation.NonNull AppCompatImageView tutorialIcon,
            @androidx.annotation.NonNull AppCompatTextView tutorialText,
            @androidx.annotation.NonNull AppCompatTextView tutorialTitle) {
        this.rootView = rootView;
        this.getStartedButton = getStartedButton;
        this.pncpayGenerateNote = pncpayGenerateNote;
        this.tutorialIcon = tutorialIcon;
        this.tutorialText = tutorialText;
        this.tutorialTitle = tutorialTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public GlobalPage getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CfaTutorialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CfaTutorialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The parent with false lets the inflater use it for layout params without adding the
        // view; adding happens below only when asked, and attachToParent true requires a non-null
        // parent or addView throws.
        View root = inflater.inflate(R.layout.cfa_tutorial_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static CfaTutorialBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error path while id still holds the
        // failing resource.
        missingId: {
            id = R.id.pncpay_cfa_tutorial_get_started_button;
            // Lookups start at the root's children, so the root itself is not matched against this
            // id.
            RippleButton getStartedButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (getStartedButton == null) {
                break missingId;
            }

            id = R.id.pncpay_generate_note;
            AppCompatTextView pncpayGenerateNote = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (pncpayGenerateNote == null) {
                break missingId;
            }

            id = R.id.pncpay_tutorial_icon;
            AppCompatImageView tutorialIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (tutorialIcon == null) {
                break missingId;
            }

            id = R.id.pncpay_tutorial_text;
            AppCompatTextView tutorialText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tutorialText == null) {
                break missingId;
            }

            id = R.id.pncpay_tutorial_title;
            AppCompatTextView tutorialTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tutorialTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root must be a GlobalPage or the
            // cast throws.
            return new CfaTutorialBinding((GlobalPage) rootView, getStartedButton, pncpayGenerateNote,
                    tutorialIcon, tutorialText, tutorialTitle);
        }
        // For example, if the icon is missing, id still holds R.id.pncpay_tutorial_icon and the
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
