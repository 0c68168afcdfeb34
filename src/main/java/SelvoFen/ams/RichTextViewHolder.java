/*
 * Text row that renders markdown messages with clickable, accessible hyperlinks colored h1, and
 * otherwise falls back to the base text rendering, adding a link handler when the text carries
 * style tags.
 */
package SelvoFen.ams;

import SelvoFen.auth3.MarkdownUtils;
import androidx.core.content.ContextCompat;
import SelvoFen.view.ViewUtils;
import SelvoFen.ViewTint.ViewColors;
import SelvoFen.utils2.TextViewUtils;
import SelvoFen.hyperlink.HyperLinkUtils;
import SelvoFen.links.LinkMovementHandler;
import SelvoFen.viewholders.ShortTimeViewHolder;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

public class RichTextViewHolder extends ShortTimeViewHolder {

    public RichTextViewHolder(View view) {
        super(view);
        bindDetails();
    }

    @Override
    public void bindDetails() {
        ViewColors.setTextColorFromResource(messageView, com.evdedex.infra.messaging_ui.R.color.j1);
    }

    @Override
    public void setMessageText(String text) {
        // Markdown text is parsed for hyperlinks and the spans are applied in one pass;
        // LinkMovementMethod is what makes those spans respond to taps.
        if (MarkdownUtils.isMarkdownMessage(text)) {
            HyperLinkUtils hyperLinkUtils = HyperLinkUtils.INSTANCE;
            SpannableStringBuilder message = hyperLinkUtils.applyHyperlinks(text, hyperLinkUtils.parseHyperlinks(text), ContextCompat.getColor(getContext(), com.evdedex.infra.messaging_ui.R.color.h1));
            messageView.setText(message);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            ViewUtils.enableAccessibleLinks(messageView);
        } else {
            super.setMessageText(text);
            // The base setter renders the text; a LinkMovementHandler is installed only when style
            // tags are present, so other text keeps its existing movement method.
            if (TextViewUtils.containsStyleTag(text)) {
                messageView.setMovementMethod(new LinkMovementHandler(null));
            }
        }
    }

    @Override
    public void onTextRestored() {
        setAccessibilityLabel(messageView.getText().toString());
    }
}
