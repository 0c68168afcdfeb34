/*
 * Wraps the vertical_two_buttons_bottomsheet_view layout, whose RelativeLayout root must contain
 * one VerticalButtons child, and exposes both as typed fields. bind requires that child and throws
 * if it is absent. The inflate methods only inflate the layout and delegate to bind.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;

public final class VerticalTwoButtonsBottomsheetBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final VerticalButtons verticalButtons;

    public VerticalTwoButtonsBottomsheetBinding(@NonNull RelativeLayout relativeLayout, @NonNull VerticalButtons verticalButtons2) {
        this.root = relativeLayout;
        this.verticalButtons = verticalButtons2;
    }

    @NonNull
    public static VerticalTwoButtonsBottomsheetBinding bind(@NonNull View view) {
        // With only one required child, its ID goes straight into the error message below instead
        // of being tracked in a variable.
        VerticalButtons verticalButtons2 = (VerticalButtons) ViewBindings.findChildViewById(view, R.id.bottom_sheet_vertical_buttons);
        if (verticalButtons2 != null) {
            // The root is cast to RelativeLayout only after the child is found, so a missing child
            // is reported before a wrong root type.
            return new VerticalTwoButtonsBottomsheetBinding((RelativeLayout) view, verticalButtons2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bottom_sheet_vertical_buttons)));
    }

    @NonNull
    public static VerticalTwoButtonsBottomsheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static VerticalTwoButtonsBottomsheetBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root that bind casts. viewGroup
        // must be non-null when attachToParent is true, because addView is then called on it.
        View inflate = layoutInflater.inflate(R.layout.vertical_two_buttons_bottomsheet_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.root;
    }
}
