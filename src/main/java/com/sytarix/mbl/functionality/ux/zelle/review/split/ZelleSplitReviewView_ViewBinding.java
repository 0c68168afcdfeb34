/*
 * Binds the split review view's child views, colours and strings by resource id, and clears the
 * view references on unbind. The constructor looks up each required view and casts it to its field
 * type, then reads two colours through ContextCompat and five strings from Resources. unbind works
 * once per binding: it nulls the stored target first, so a second call throws
 * IllegalStateException.
 */
package com.sytarix.mbl.functionality.ux.zelle.review.split;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class ZelleSplitReviewView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind sets it to null.
     */
    private ZelleSplitReviewView target;

    /**
     * The view itself serves as the root for all id lookups.
     */
    public ZelleSplitReviewView_ViewBinding(ZelleSplitReviewView target) {
        this(target, target);
    }

    public ZelleSplitReviewView_ViewBinding(ZelleSplitReviewView target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view is of another type, naming the
        // quoted field in the message.
        target.mainHeaderView = Utils.findRequiredViewAsType(source, R.id.zelle_review_split_main_header, "field 'mainHeaderView'", TextView.class);
        target.recipientListView = Utils.findRequiredViewAsType(source, R.id.zelle_review_split_recycler, "field 'recipientListView'", RecyclerView.class);
        target.optionNoteView = Utils.findRequiredViewAsType(source, R.id.zelle_review_split_optional_note, "field 'optionNoteView'", EditText.class);
        target.instructionsView = Utils.findRequiredViewAsType(source, R.id.zelle_review_split_send_instructions, "field 'instructionsView'", TextView.class);
        target.splitButton = Utils.findRequiredViewAsType(source, R.id.zelle_review_spit_send_money, "field 'splitButton'", RippleButton.class);
        target.zelleMemoInlineErrorView = Utils.findRequiredViewAsType(source, R.id.zelle_split_memo_inline_error_view, "field 'zelleMemoInlineErrorView'", InlineErrorView.class);
        target.zelleMemoCountdownText = Utils.findRequiredViewAsType(source, R.id.zelle_split_memo_countdown_text, "field 'zelleMemoCountdownText'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.zelleMemoCountdownMessageDefaultTextColor = ContextCompat.getColor(context, R.color.pnc_grey_sub_title_text);
        target.zelleMemoCountdownMessageRedTextColor = ContextCompat.getColor(context, R.color.pnc_red_countdown);
        // Strings are copied into the fields once, at bind time, and are not read again
        // afterwards.
        target.mainHeaderString = res.getString(R.string.zelle_review_split_money);
        target.instructionsString = res.getString(R.string.zelle_review_request_split_money_instructions);
        target.insufficientAmountString = res.getString(R.string.zelle_review_split_amount_low);
        target.okString = res.getString(R.string.ok);
        target.zelleMemoCountdownMessage = res.getString(R.string.zelle_review_memo_countdown_message);
    }

    @Override
    public void unbind() {
        ZelleSplitReviewView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainHeaderView = null;
        target.recipientListView = null;
        target.optionNoteView = null;
        target.instructionsView = null;
        target.splitButton = null;
        target.zelleMemoInlineErrorView = null;
        target.zelleMemoCountdownText = null;
    }
}
