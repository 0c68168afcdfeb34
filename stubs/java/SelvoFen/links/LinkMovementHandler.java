// Stand-in for the vendor messaging SDK's internals: the movement method of a message's text: a tap on
// a link in it goes to the message selection's action listener (the conversation screen opens it),
// with the link's kind; without a selection, or while messages are being selected, the tap goes on.
package SelvoFen.links;

import SelvoFen.selection2.MessageSelectionBase;
import SelvoFen.viewholders.BaseViewHolder;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementHandler extends LinkMovementMethod {
    public final MessageSelectionBase selection;

    public LinkMovementHandler(MessageSelectionBase selection) {
        this.selection = selection;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && selection != null && selection.getActionListener() != null
                && !selection.isSelectionMode()) {
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int line = widget.getLayout().getLineForVertical(y);
            int offset = widget.getLayout().getOffsetForHorizontal(line, x);
            URLSpan[] links = buffer.getSpans(offset, offset, URLSpan.class);
            if (links.length > 0) {
                String url = links[0].getURL();
                BaseViewHolder.LinkType type = url.startsWith("tel:") ? BaseViewHolder.LinkType.PHONE
                        : url.startsWith("mailto:") ? BaseViewHolder.LinkType.EMAIL : BaseViewHolder.LinkType.URL;
                selection.getActionListener().onLinkClicked(url, false, type);
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
