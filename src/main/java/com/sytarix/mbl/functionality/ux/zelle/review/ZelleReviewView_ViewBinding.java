/*
 * Binds the single-transfer review view's child views, colours and format string by resource id,
 * and clears the view references again on unbind. The constructor looks up every required view and
 * casts it to its field type, then reads two colours through ContextCompat and the countdown
 * string from Resources. unbind works once per binding: it nulls the stored target first, so a
 * second call throws IllegalStateException.
 */
package com.sytarix.mbl.functionality.ux.zelle.review;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class ZelleReviewView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null to mark the binding as
     * cleared.
     */
    private ZelleReviewView target;

    /**
     * Uses the view itself as the root for all the id lookups.
     */
    public ZelleReviewView_ViewBinding(ZelleReviewView target) {
        this(target, target);
    }

    public ZelleReviewView_ViewBinding(ZelleReviewView target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found or the view has another type; the quoted field
        // name is used in that error message.
        target.zelleReviewScrollview = Utils.findRequiredViewAsType(source, R.id.zelle_review_scrollview, "field 'zelleReviewScrollview'", ScrollView.class);
        target.pageHeader = Utils.findRequiredViewAsType(source, R.id.page_header, "field 'pageHeader'", TextView.class);
        target.sendContactCircle = Utils.findRequiredViewAsType(source, R.id.zelle_send_to_contact_circle, "field 'sendContactCircle'", TextView.class);
        target.toUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'toUserName'", TextView.class);
        target.tokenView = Utils.findRequiredViewAsType(source, R.id.zelle_review_token, "field 'tokenView'", TextView.class);
        target.optionalNote = Utils.findRequiredViewAsType(source, R.id.optional_note, "field 'optionalNote'", EditText.class);
        target.sendInstructions = Utils.findRequiredViewAsType(source, R.id.send_instructions, "field 'sendInstructions'", TextView.class);
        target.zelleSendMoney = Utils.findRequiredViewAsType(source, R.id.zelle_send_money, "field 'zelleSendMoney'", RippleButton.class);
        target.zelleMemoInlineErrorView = Utils.findRequiredViewAsType(source, R.id.zelle_memo_inline_error_view, "field 'zelleMemoInlineErrorView'", InlineErrorView.class);
        target.zelleMemoCountdownText = Utils.findRequiredViewAsType(source, R.id.zelle_memo_countdown_text, "field 'zelleMemoCountdownText'", TextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Colours go through ContextCompat so the lookup works across API levels; the results are
        // stored as plain ints.
        target.zelleMemoCountdownMessageDefaultTextColor = ContextCompat.getColor(context, R.color.pnc_grey_sub_title_text);
        target.zelleMemoCountdownMessageRedTextColor = ContextCompat.getColor(context, R.color.pnc_red_countdown);
        target.zelleMemoCountdownMessage = res.getString(R.string.zelle_review_memo_countdown_message);
    }

    @Override
    public void unbind() {
        ZelleReviewView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zelleReviewScrollview = null;
        target.pageHeader = null;
        target.sendContactCircle = null;
        target.toUserName = null;
        target.tokenView = null;
        target.optionalNote = null;
        target.sendInstructions = null;
        target.zelleSendMoney = null;
        target.zelleMemoInlineErrorView = null;
        target.zelleMemoCountdownText = null;
    }
}
