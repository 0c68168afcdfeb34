package com.sytarix.mbl.vwallet.ui.todonotifications.view.dangerday;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ToDoNotificationsDangerDayViewHolder_ViewBinding implements Unbinder {
    private ToDoNotificationsDangerDayViewHolder target;

    public ToDoNotificationsDangerDayViewHolder_ViewBinding(ToDoNotificationsDangerDayViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout or the view has another
        // class, so a mismatched layout fails while the holder is being built instead of at first
        // use.
        target.accountInfoNameTv = Utils.findRequiredViewAsType(source, R.id.account_info_tv_name, "field 'accountInfoNameTv'", TextView.class);
        target.accountInfoMaskedAccTv = Utils.findRequiredViewAsType(source, R.id.account_info_tv_masked_acc, "field 'accountInfoMaskedAccTv'", TextView.class);
        target.overdrawInfoTv = Utils.findRequiredViewAsType(source, R.id.overdraw_info_tv, "field 'overdrawInfoTv'", TextView.class);
        target.expandBtn = Utils.findRequiredViewAsType(source, R.id.expand_btn, "field 'expandBtn'", TextView.class);
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);
        target.viewMoreBtn = Utils.findRequiredViewAsType(source, R.id.view_more_btn, "field 'viewMoreBtn'", ImageView.class);
        target.dangerDayIconIv = Utils.findRequiredViewAsType(source, R.id.danger_day_icon, "field 'dangerDayIconIv'", ImageView.class);
        // Only the visibility of the loading view is changed, so it is looked up as a plain View
        // with no type check.
        target.dangerDayLoadingView = Utils.findRequiredView(source, R.id.danger_day_loading, "field 'dangerDayLoadingView'");

        Context context = source.getContext();
        Resources resources = context.getResources();

        target.overDrawMsgAlertText = resources.getString(R.string.vw_todo_danger_day_overdraw_msg);
        target.expandStr = resources.getString(R.string.vw_todo_activate_card_expand);
        target.virtualWalletSpendText = resources.getString(R.string.virtual_wallet_spend);
    }

    @Override
    public void unbind() {
        // Clearing the stored target first means a second unbind finds null and throws instead of
        // clearing the fields again.
        ToDoNotificationsDangerDayViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; the three string fields keep their values.
        target.accountInfoNameTv = null;
        target.accountInfoMaskedAccTv = null;
        target.overdrawInfoTv = null;
        target.expandBtn = null;
        target.titleTxt = null;
        target.viewMoreBtn = null;
        target.dangerDayIconIv = null;
        target.dangerDayLoadingView = null;
    }
}
