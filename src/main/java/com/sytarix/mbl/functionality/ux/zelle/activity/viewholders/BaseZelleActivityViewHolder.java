/*
 * Shared helpers for the activity row holders, called by subclasses while binding an event so
 * dates, contacts and memos render alike. Its two strings are filled from resources by its view
 * binding class.
 */
package com.sytarix.mbl.functionality.ux.zelle.activity.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;

import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import SelvoFen.viewholders.BaseViewHolder;

import org.e.a.k;

public abstract class BaseZelleActivityViewHolder<M> extends BaseViewHolder<M> {
    @BindString(com.sytarix.ecommerce.mobile.R.string.zelle_today_date)
    String dateAsTodayString;
    @BindString(com.sytarix.ecommerce.mobile.R.string.zelle_event_memo)
    String memoString;

    protected BaseZelleActivityViewHolder(View itemView) {
        super(itemView);
    }

    // Shows the "today" label instead of the date when the date is today's.
    protected String displayDate(String date) {
        // Exact string equality: the label appears only when the caller formatted its date with
        // this same display formatter.
        String todayString = DateFormats.displayFormatter().a(k.a());
        if (todayString.equals(date)) {
            return dateAsTodayString;
        }
        return date;
    }

    protected String formatContact(String contact, String direction) {
        // Null and anything containing @ pass through unchanged; only direction "Received" (a
        // null-safe match) selects the received phone style.
        if (contact != null && !contact.contains("@")) {
            if ("Received".equals(direction)) {
                contact = PhoneFormatter.formatReceived(contact);
            } else {
                contact = PhoneFormatter.formatDefault(contact);
            }
        }
        return contact;
    }

    protected void setMemo(TextView memoView, String memo) {
        // Both branches set visibility, so each call fixes the view's state whatever an earlier
        // bind left.
        if (!TextUtils.isEmpty(memo)) {
            memoView.setVisibility(View.VISIBLE);
            memoView.setText(String.format(memoString, memo));
        } else {
            memoView.setVisibility(View.GONE);
        }

    }
}
