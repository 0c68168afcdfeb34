package com.sytarix.mbl.vwallet.ui.todonotifications.view.unscheduledbills;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ToDoNotificationsUnscheduledBillViewHolder_ViewBinding implements Unbinder {
    private ToDoNotificationsUnscheduledBillViewHolder target;

    public ToDoNotificationsUnscheduledBillViewHolder_ViewBinding(ToDoNotificationsUnscheduledBillViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has a different class, so a
        // mismatched layout fails while the holder is being created.
        target.amountTxt = Utils.findRequiredViewAsType(source, R.id.amount_txt, "field 'amountTxt'", TextView.class);
        target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", TextView.class);
        target.expandBtn = Utils.findRequiredViewAsType(source, R.id.expand_btn, "field 'expandBtn'", TextView.class);
        target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menu_btn, "field 'menuBtn'", ImageView.class);
        target.payBtn = Utils.findRequiredViewAsType(source, R.id.pay_btn, "field 'payBtn'", Button.class);
        target.subtitleTxt = Utils.findRequiredViewAsType(source, R.id.subtitle_txt, "field 'subtitleTxt'", TextView.class);
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.title_txt, "field 'titleTxt'", TextView.class);

        Context context = source.getContext();
        Resources resources = context.getResources();

        target.expandStr = resources.getString(R.string.vw_todo_unscheduled_bills_expand);
    }

    @Override
    public void unbind() {
        // The target is cleared before the fields, so a repeated unbind finds null and throws.
        ToDoNotificationsUnscheduledBillViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only views are released; expandStr keeps its value.
        target.amountTxt = null;
        target.dateTxt = null;
        target.expandBtn = null;
        target.menuBtn = null;
        target.payBtn = null;
        target.subtitleTxt = null;
        target.titleTxt = null;
    }
}
