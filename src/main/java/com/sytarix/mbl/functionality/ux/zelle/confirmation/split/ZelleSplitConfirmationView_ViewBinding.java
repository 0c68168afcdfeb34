/*
 * Connects the annotated fields of ZelleSplitConfirmationView. The constructor looks up five
 * required views by id under a source view and reads five format strings through one Resources
 * object; unbind clears the view references. ButterKnife.bind in the view's setUpViews runs this
 * constructor, so it must follow inflation of the split confirmation layout.
 */
package com.sytarix.mbl.functionality.ux.zelle.confirmation.split;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class ZelleSplitConfirmationView_ViewBinding implements Unbinder {

    private ZelleSplitConfirmationView target;

    /**
     * Uses the target view as its own lookup root.
     */
    public ZelleSplitConfirmationView_ViewBinding(ZelleSplitConfirmationView target) {
        this(target, target);
    }

    public ZelleSplitConfirmationView_ViewBinding(ZelleSplitConfirmationView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different class; the quoted
        // field name goes into the error message.
        target.headerAmountView = Utils.findRequiredViewAsType(source, R.id.zelle_confirm_split_main_header_with_amount, "field 'headerAmountView'", TextView.class);
        target.respondersView = Utils.findRequiredViewAsType(source, R.id.zelle_confirm_split_recycler, "field 'respondersView'", RecyclerView.class);
        target.memoSplitView = Utils.findRequiredViewAsType(source, R.id.memo_zelle_split, "field 'memoSplitView'", TextView.class);
        target.addDoneButton = Utils.findRequiredViewAsType(source, R.id.zelle_confirm_spit_send_money, "field 'addDoneButton'", RippleButton.class);
        target.createGroupButton = Utils.findRequiredViewAsType(source, R.id.zelle_create_group_btn, "field 'createGroupButton'", RippleButton.class);

        // The strings are read once here, and the view formats them later in showReview.
        Resources res = source.getContext().getResources();
        target.splitMsgWithAmount = res.getString(R.string.zelle_review_split_money);
        target.confirmationNumberString = res.getString(R.string.zelle_confirmation_number);
        target.requesterNameString = res.getString(R.string.zelle_review_split_requester_name);
        target.requesterInstructionsString = res.getString(R.string.zelle_review_split_requester_instructions);
        target.zelleSplitMemoString = res.getString(R.string.zelle_event_memo);
    }

    @Override
    public void unbind() {
        ZelleSplitConfirmationView target = this.target;
        // Nulling target first makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the five views are cleared; the string fields keep their values.
        target.headerAmountView = null;
        target.respondersView = null;
        target.memoSplitView = null;
        target.addDoneButton = null;
        target.createGroupButton = null;
    }
}
