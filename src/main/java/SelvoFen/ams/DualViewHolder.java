/*
 * Row holder with a message text view and a secondary view, both tinted with color k1 on
 * construction, that can hide either view or collapse the whole row to zero size.
 */
package SelvoFen.ams;

import SelvoFen.ViewTint.ViewColors;
import SelvoFen.viewholders.ShortTimeViewHolder;

import android.view.View;
import android.view.ViewGroup;

public class DualViewHolder extends ShortTimeViewHolder {

    public View secondaryView;

    public DualViewHolder(View view) {
        super(view);
        // Looked up before bindDetails because bindDetails tints this view's background.
        secondaryView = view.findViewById(com.evdedex.infra.messaging_ui.R.id.i4);
        bindDetails();
    }

    @Override
    public void bindDetails() {
        ViewColors.setTextColorFromResource(messageView, com.evdedex.infra.messaging_ui.R.color.k1);
        ViewColors.setBackgroundColorFromResource(secondaryView, com.evdedex.infra.messaging_ui.R.color.k1);
    }

    public void hideContent(boolean hideMessage, boolean hideSecondary) {
        // Only when both are hidden is the item itself set to gone with zero width and height, so
        // it takes no space in the list; passing false never makes a view visible again.
        if (hideMessage && hideSecondary) {
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            itemView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
            itemView.setLayoutParams(params);
            messageView.setVisibility(View.GONE);
            secondaryView.setVisibility(View.GONE);
        } else {
            if (hideMessage) {
                messageView.setVisibility(View.GONE);
            }
            if (hideSecondary) {
                secondaryView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onTextRestored() {
        setAccessibilityLabel(messageView.getText().toString());
    }
}
