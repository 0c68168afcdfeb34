/*
 * Shows a date row whose text is "today", "yesterday" or a formatted date, chosen when
 * setTimestamp calls bindData. It looks up the same message_text id as the base class, so dateView
 * and messageView are the same view.
 */
package SelvoFen.viewholders;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import SelvoFen.auth3.DateUtils2;
import SelvoFen.resources.AppResources.IdResources;
import SelvoFen.resources.AppResources.StringResources;

/**
 * The type Date view holder.
 */
public class DateViewHolder extends BaseViewHolder {
    public TextView dateView;

    public DateViewHolder(View view) {
        super(view);
        this.dateView = (TextView) view.findViewById(IdResources.message_text);
    }

    @Override
    public void onTextRestored() {
    }

    @Override
    public String getText2() {
        // Returns null instead of view text, so callers of getText2 must handle null.
        return null;
    }

    /**
     * Shows today, yesterday or the formatted date of the timestamp.
     */
    @Override
    public void bindData() {
        String str;
        // Checks today first, then yesterday, and otherwise formats the date with the date_format
        // resource.
        if (DateUtils.isToday(this.timestamp)) {
            str = this.dateView.getResources().getString(StringResources.date_today);
        } else if (DateUtils2.isYesterday(this.timestamp)) {
            str = this.dateView.getResources().getString(StringResources.date_yesterday);
        } else {
            str = DateUtils2.formatDate(this.dateView.getResources().getString(StringResources.date_format), 3, this.timestamp);
        }
        this.dateView.setText(str);
    }
}
