/*
 * Abstract base for the Zelle activity row holders, holding two resource strings that its binding
 * class fills in and giving subclasses shared helpers to call from bind. Subclasses pass raw event
 * values through these helpers to get a display token, a date label and a memo line. The two
 * strings must be set by BaseZelleActivityViewHolder_ViewBinding before formatDateLabel or
 * showMemo run, or those methods see null.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activity.viewholders;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.adapter.BaseViewHolder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;

import com.sytarix.ecommerce.mobile.R;

import java.time.OffsetDateTime;

public abstract class BaseZelleActivityViewHolder<M> extends BaseViewHolder<M> {

    @BindString(R.string.zelle_today_date)
    String dateAsTodayString;

    @BindString(R.string.zelle_event_memo)
    String memoString;

    public BaseZelleActivityViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Formats the token the correct way depending on what the current zelle payment event status or request is
     */
    public String formatTokenForStatus(String token, String eventStatus){
        // A null token or one containing "@" is returned unchanged; only all-numeric tokens are
        // ever reformatted.
        if ((token == null) || token.contains("@")){
            //no token or is already an email, do nothing
            return token;
        }
        // For the exact status "Received" a numeric token is masked to its last four digits; any
        // other status shows the full formatted number. A non-numeric token falls through
        // unchanged in both cases.
        if("Received".equals(eventStatus)) {
            if (TextFormatter.isNumeric(token)) {
                return TextFormatter.maskPhoneLast4(token);
            }
        }
        else if(TextFormatter.isNumeric(token)){
            return TextFormatter.formatPhoneDefault(token);
        }
        return token;
    }

    /**
     * Compares against today's date formatted with the same numeric formatter, so callers must
     * format eventDate with that formatter or the match never happens. On a match the localized
     * today label replaces the date; otherwise the input is returned as is.
     */
    public String formatDateLabel(@NonNull final String eventDate) {
        final String today = DateUtils2
                .getNumericDateFormatter()
                .format(OffsetDateTime.now());
        return (today.equals(eventDate)) ? dateAsTodayString : eventDate;
    }


    /*
     * Set the memo text.
     */
    public void showMemo(@NonNull TextView memoTextView, @Nullable final String memo) {
        // Null or empty memo sets GONE so the line takes no space; otherwise memoString is used as
        // a format pattern with the memo inserted.
        if(!TextUtils.isEmpty(memo)) {
            memoTextView.setVisibility(View.VISIBLE);
            memoTextView.setText(String.format(memoString, memo));
        } else {
            memoTextView.setVisibility(View.GONE);
        }
    }
}
