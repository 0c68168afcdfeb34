/*
 * Connects DisplayPhoneNumbersView's annotated fields to the views and dimensions of its inflated
 * layout, and releases the view references again. The two-argument constructor looks up each
 * required ID under source and writes the result straight into the view's package-private field.
 * It then reads three dimensions as whole pixel sizes. unbind may run once and clears only the
 * view fields.
 */
package com.sytarix.mbl.functionality.ux.otp.phone;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;

/**
 * View Binding of DisplayPhoneNumbersView. Binds all view components and resources.
 */
public class DisplayPhoneNumbersView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private DisplayPhoneNumbersView target;

    public DisplayPhoneNumbersView_ViewBinding(DisplayPhoneNumbersView target) {
        // The view is its own lookup root, because its layout is inflated into itself.
        this(target, target);
    }

    public DisplayPhoneNumbersView_ViewBinding(DisplayPhoneNumbersView target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field when the ID is missing under
        // source or holds another view type, so a layout that lacks one of these IDs stops binding
        // at that point.
        target.childViewsContainer = Utils.findRequiredViewAsType(
                source, R.id.passcode_phone_numbers_child_view_container, "field 'childViewsContainer'",
                ScrollView.class);
        target.viewMoreNumbersView = Utils.findRequiredViewAsType(
                source, R.id.passcode_view_more_number_view, "field 'viewMoreNumbersView'",
                RelativeLayout.class);
        target.viewMoreChevronBtn = Utils.findRequiredViewAsType(source, R.id.passcode_view_more_chevron_btn,
                "field 'viewMoreChevronBtn'", ImageButton.class);
        target.viewMoreTextView = Utils
                .findRequiredViewAsType(source, R.id.passcode_view_more_textview, "field 'viewMoreTextView'",
                        TextView.class);
        target.phoneNumbersContainer = Utils.findRequiredViewAsType(
                source, R.id.passcode_phone_numbers_container, "field 'phoneNumbersContainer'",
                ExpandableLinearLayout.class);
        target.sendPasscodeButton = Utils
                .findRequiredViewAsType(source, R.id.passcode_send_passcode_button, "field 'sendPasscodeButton'",
                        RippleButton.class);
        target.dontSeeNumbersTextview = Utils.findRequiredViewAsType(
                source, R.id.passcode_dont_see_numbers_textview, "field 'dontSeeNumbersTextview'", TextView.class);

        // getDimensionPixelSize converts each dimension to a whole number of pixels for the int
        // fields, using the resources of the source view's context.
        Resources res = source.getContext().getResources();
        target.buttonDrawableSize = res.getDimensionPixelSize(R.dimen.width_height_24);
        target.paddingMargin16 = res.getDimensionPixelSize(R.dimen.padding_margin_16);
        target.paddingMargin0 = res.getDimensionPixelSize(R.dimen.padding_margin_0);

    }

    @Override
    public void unbind() {
        DisplayPhoneNumbersView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target before the fields is what makes any later unbind hit the exception
        // above.
        this.target = null;

        // Only the view references are nulled; the three int dimensions keep their values.
        target.childViewsContainer = null;
        target.viewMoreNumbersView = null;
        target.viewMoreChevronBtn = null;
        target.viewMoreTextView = null;
        target.phoneNumbersContainer = null;
        target.sendPasscodeButton = null;
        target.dontSeeNumbersTextview = null;
    }
}
