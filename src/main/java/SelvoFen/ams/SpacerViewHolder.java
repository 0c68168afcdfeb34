/*
 * Separator row whose message text is hidden from the start and whose separator view is tinted k1;
 * collapse(true) squeezes it out of the layout.
 */
package SelvoFen.ams;

import SelvoFen.ViewTint.ViewColors;
import SelvoFen.viewholders.ShortTimeViewHolder;

import android.view.View;
import android.view.ViewGroup;

public class SpacerViewHolder extends ShortTimeViewHolder {
    public View separatorView;

    public SpacerViewHolder(View view) {
        super(view);
        separatorView = view.findViewById(com.evdedex.infra.messaging_ui.R.id.l4);
        messageView.setVisibility(View.GONE);
        bindDetails();
    }

    @Override
    public void bindDetails() {
        ViewColors.setBackgroundColorFromResource(separatorView, com.evdedex.infra.messaging_ui.R.color.k1);
    }

    public void collapse(boolean collapsed) {
        // Collapsing sets only the height to zero and hides the separator; collapse(false) does
        // nothing, so it never expands a collapsed row.
        if (collapsed) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = 0;
            itemView.setLayoutParams(params);
            separatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTextRestored() {
        // no op
    }
}
