/*
 * Row holder for a load-more indicator that swaps the progress bar's indeterminate drawable for
 * resource S1 when it resolves, and otherwise keeps the bar's default.
 */
package SelvoFen.ams;

import SelvoFen.logging.Logger;
import SelvoFen.viewholders.ShortTimeViewHolder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

public class LoadMoreViewHolder extends ShortTimeViewHolder {

    public static final String TAG = "Q";

    public LoadMoreViewHolder(View view) {
        super(view);
        ProgressBar progressBar = view.findViewById(com.evdedex.infra.messaging_ui.R.id.H6);
        try {
            // Use drawable from app resources if found
            Drawable progressDrawable = view.getResources().getDrawable(com.evdedex.infra.messaging_ui.R.drawable.S1);
            Logger.INSTANCE.d(TAG, "AmsLoadMoreViewHolder: lp_progress_bar_image provided by host app. Replacing...");
            // getDrawable throws Resources.NotFoundException when S1 cannot be resolved, which
            // skips both the log line and this replacement.
            progressBar.setIndeterminateDrawable(progressDrawable);
        } catch (Resources.NotFoundException e) {
            // no op, keep the default progress bar drawable
        }
        bindDetails();
    }

    @Override
    public void bindDetails() {
        // no op
    }

    @Override
    public void onTextRestored() {
        // The accessibility label mirrors whatever text the message view holds at that moment.
        setAccessibilityLabel(messageView.getText().toString());
    }
}
