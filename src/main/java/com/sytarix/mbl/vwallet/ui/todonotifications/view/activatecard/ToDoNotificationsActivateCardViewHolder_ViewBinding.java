package com.sytarix.mbl.vwallet.ui.todonotifications.view.activatecard;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ToDoNotificationsActivateCardViewHolder_ViewBinding implements Unbinder {
    private com.sytarix.mbl.vwallet.ui.todonotifications.view.activatecard.ToDoNotificationsActivateCardViewHolder target;

    /**
     * The holder and the view to search are passed separately because lookups run against the
     * row's item view, not the holder.
     */
    public ToDoNotificationsActivateCardViewHolder_ViewBinding(com.sytarix.mbl.vwallet.ui.todonotifications.view.activatecard.ToDoNotificationsActivateCardViewHolder target, View source) {
        this.target = target;
        target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.description_txt, "field 'descriptionTxt'", TextView.class);
        target.expandBtn = Utils.findRequiredViewAsType(source, R.id.expand_btn, "field 'expandBtn'", TextView.class);
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.viewMoreBtn = Utils.findRequiredViewAsType(source, R.id.view_more_btn, "field 'viewMoreBtn'", ImageView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", RelativeLayout.class);
        // Strings are loaded once here, so every bind call formats from these stored values.
        Resources res = source.getContext().getResources();
        target.descriptionCreditStr = res.getString(R.string.vw_todo_activate_card_description_credit);
        target.descriptionDebitStr = res.getString(R.string.vw_todo_activate_card_description_debit);
        target.debitCardDisabledStr = res.getString(R.string.vw_todo_activate_card_disabled_description_debit);
        target.creditCardDisabledStr = res.getString(R.string.vw_todo_activate_card_disabled_description_credit);
        target.expandStr = res.getString(R.string.vw_todo_activate_card_expand);
        target.loadingString = res.getString(R.string.loading);
        target.cardDetailsErrorMessage = res.getString(R.string.vw_todo_activate_card_card_detail_failed_message);
    }

    @Override
    public void unbind() {
        ToDoNotificationsActivateCardViewHolder target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is cleared before the fields, so any later unbind call fails the
        // check above.
        this.target = null;
        target.descriptionTxt = null;
        target.expandBtn = null;
        target.titleTxt = null;
        target.viewMoreBtn = null;
        target.itemLayout = null;
    }
}
