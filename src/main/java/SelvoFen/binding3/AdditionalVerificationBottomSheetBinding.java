/*
 * Wraps the bottom-sheet layout and exposes typed references to its title text and its vertical
 * button group. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each child by ID and throws if one is absent, so a returned binding always has every field set.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdditionalVerificationBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView bottomSheetTitle;

    @NonNull
    public final VerticalButtons verticalButtons;

    public AdditionalVerificationBottomSheetBinding(@NonNull LinearLayout rootView,
                                                     @NonNull AppCompatTextView bottomSheetTitle,
                                                     @NonNull VerticalButtons verticalButtons) {
        this.rootView = rootView;
        this.bottomSheetTitle = bottomSheetTitle;
        this.verticalButtons = verticalButtons;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdditionalVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdditionalVerificationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the parent only supplies layout params; addView below attaches when
        // asked, and throws if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.xt_additional_verification_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdditionalVerificationBottomSheetBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.xt_bottomsheet_title;
            // The cast expects an AppCompatTextView under this ID; any other view type throws
            // ClassCastException.
            AppCompatTextView bottomSheetTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetTitle == null) {
                break missingId;
            }

            id = R.id.xt_bottomsheet_vertical_buttons;
            VerticalButtons verticalButtons = (VerticalButtons) ViewBindings.findChildViewById(rootView, id);
            if (verticalButtons == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a LinearLayout.
            return new AdditionalVerificationBottomSheetBinding((LinearLayout) rootView, bottomSheetTitle,
                    verticalButtons);
        }
        // Example: if the title is found but the buttons are not, id still holds the buttons ID,
        // and getResourceName turns it into the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
