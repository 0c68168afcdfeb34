/*
 * Holds typed references to the button, title and check icon of the checklist done layout. inflate
 * builds the tree from the layout resource and passes it to bind. bind looks up each view by ID
 * and throws, naming the first one missing, so a returned binding never has a null field.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the views of the onboarding checklist done layout.
 */
public final class ChecklistDoneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RippleButton checklistDoneButton;

    @NonNull
    public final TextView checklistDoneTitle;

    @NonNull
    public final ImageView checkIcon;

    public ChecklistDoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull RippleButton checklistDoneButton, @NonNull TextView checklistDoneTitle,
            @NonNull ImageView checkIcon) {
        this.rootView = rootView;
        this.checklistDoneButton = checklistDoneButton;
        this.checklistDoneTitle = checklistDoneTitle;
        this.checkIcon = checkIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChecklistDoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order button, title, icon, and id keeps the last ID tried. If
            // both the title and the icon were absent, the exception would name only the title.
            id = R.id.checklist_done_btn;
            RippleButton checklistDoneButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
            if (checklistDoneButton == null) {
                break missingId;
            }

            id = R.id.checklist_done_title;
            TextView checklistDoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checklistDoneTitle == null) {
                break missingId;
            }

            id = R.id.chklist_check;
            ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a ConstraintLayout; any other type
            // throws ClassCastException.
            return new ChecklistDoneBinding((ConstraintLayout) rootView, checklistDoneButton,
                    checklistDoneTitle, checkIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChecklistDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater drops the layout params of the root element.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChecklistDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pncpay_bbva_onboarding_checklist_done, parent, false);
        // Attaching is done by hand after inflating with attachToRoot false, so parent must be
        // non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
