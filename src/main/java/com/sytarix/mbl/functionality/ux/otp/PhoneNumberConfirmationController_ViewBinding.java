/*
 * Binds the confirmation page in the ButterKnife pattern: the constructor binds the text and image
 * views, routes all_done_button clicks to target.allDone, and reads the title string. The
 * DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run allDone
 * twice. unbind detaches the listener and drops the view references, and a second call throws
 * IllegalStateException.
 */
package com.sytarix.mbl.functionality.ux.otp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PhoneNumberConfirmationController_ViewBinding implements Unbinder {
    private PhoneNumberConfirmationController target;
    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View allDoneButton;

    public PhoneNumberConfirmationController_ViewBinding(PhoneNumberConfirmationController target, View source) {
        this.target = target;

        target.confirmationText = Utils.findRequiredViewAsType(source, R.id.confirmation_text, "field 'confirmationText'", TextView.class);
        target.successImageView = Utils.findRequiredViewAsType(source, R.id.success_view, "field 'successImageView'", ImageView.class);
        allDoneButton = Utils.findRequiredView(source, R.id.all_done_button, "method 'allDone'");
        allDoneButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.allDone();
            }
        });
        target.title = source.getContext()
                .getResources()
                .getString(R.string.confirmation);
    }

    @Override
    public void unbind() {
        PhoneNumberConfirmationController target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.confirmationText = null;
        target.successImageView = null;

        // Detaching the listener stops any later click from reaching a target that has been
        // unbound.
        allDoneButton.setOnClickListener(null);
        allDoneButton = null;
    }
}
