/*
 * Binds relative timestamps: bindData formats the stored timestamp into the timestamp view and
 * caches the text in formattedTime. The cached text is empty when timestamps are hidden.
 * Subclasses must still supply bindDetails and onTextRestored.
 */
package SelvoFen.viewholders;

import android.view.View;
import android.widget.TextView;

public abstract class RelativeTimeViewHolder extends BaseViewHolder {

    /**
     * Refreshed on each bindData; holds "" while the show_timestamp flag is off.
     */
    public String formattedTime;

    public RelativeTimeViewHolder(View view) {
        super(view);
    }

    /**
     * Gets relative time.
     *
     * @return the relative time
     */
    public String getRelativeTime() {
        String formattedTimestamp = formatTimestamp(timestamp);
        if (!isTimestampVisible()) {
            // Hidden timestamps yield an empty string rather than the formatted time.
            formattedTimestamp = "";
        }
        return formattedTimestamp;
    }

    @Override
    public void bindData() {
        String formattedTimestamp = formatTimestamp(timestamp);
        TextView textView = this.timestampView;
        // Layouts without a timestamp view skip the display but still update formattedTime.
        if (textView != null) {
            textView.setText(formattedTimestamp);
        }
        formattedTime = getRelativeTime();
    }

    /**
     * Bind details.
     */
    public abstract void bindDetails();

}
