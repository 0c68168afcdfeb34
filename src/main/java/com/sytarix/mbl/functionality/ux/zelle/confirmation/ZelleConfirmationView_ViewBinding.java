/*
 * Connects the annotated fields of ZelleConfirmationView to views and a string. The constructor
 * looks up each required view by id under a source view and reads the memo format string from
 * resources; unbind later clears the view references. ButterKnife.bind on the view runs this
 * constructor, so it must come after layout inflation.
 */
package com.sytarix.mbl.functionality.ux.zelle.confirmation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ZelleConfirmationView_ViewBinding implements Unbinder {

    private ZelleConfirmationView target;

    /**
     * Uses the target view itself as the root for every id lookup.
     */
    public ZelleConfirmationView_ViewBinding(ZelleConfirmationView target) {
        this(target, target);
    }

    public ZelleConfirmationView_ViewBinding(ZelleConfirmationView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class; the quoted field name appears in that error.
        target.amountSent = Utils.findRequiredViewAsType(source, R.id.zelle_confirmation_amount_sent, "field 'amountSent'", TextView.class);
        target.initialsView = Utils.findRequiredViewAsType(source, R.id.zelle_confirmation_recipient_initials, "field 'initialsView'", TextView.class);
        target.recipient = Utils.findRequiredViewAsType(source, R.id.zelle_confirmation_recipient, "field 'recipient'", TextView.class);
        target.tokenView = Utils.findRequiredViewAsType(source, R.id.zelle_confirmation_token, "field 'tokenView'", TextView.class);
        target.confirmationNumber = Utils.findRequiredViewAsType(source, R.id.confirmation_number, "field 'confirmationNumber'", TextView.class);
        target.deliveryInstructions = Utils.findRequiredViewAsType(source, R.id.zelle_confirmation_delivery_instructions, "field 'deliveryInstructions'", TextView.class);
        target.allDoneButton = Utils.findRequiredViewAsType(source, R.id.zelle_confirmation_all_done, "field 'allDoneButton'", Button.class);
        target.memoSendAndRequestView = Utils.findRequiredViewAsType(source, R.id.memo, "field 'memoSendAndRequestView'", TextView.class);

        // Read once at bind time, so a later resource or locale change does not refresh it.
        target.zelleSendAndRequestMemoString = source.getContext().getResources().getString(R.string.zelle_event_memo);
    }

    @Override
    public void unbind() {
        ZelleConfirmationView target = this.target;
        // Clearing target before nulling the fields makes a second unbind throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are cleared; the memo string stays set on the target.
        target.amountSent = null;
        target.initialsView = null;
        target.recipient = null;
        target.tokenView = null;
        target.confirmationNumber = null;
        target.deliveryInstructions = null;
        target.allDoneButton = null;
        target.memoSendAndRequestView = null;
    }
}
