// Stand-in for the vendor messaging SDK's chat view: the attachment menu that the entry field's
// attach button opens: take a photo (a), share a document (b), pick from the gallery (c); P() closes it.
package com.evdedex.infra.messaging_ui.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

public class AttachmentMenu extends LinearLayout {

    public interface c {
        void a();

        void b();

        void c();
    }

    public c listener;

    public AttachmentMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setVisibility(GONE);
        addOption(R.string.lp_attachment_camera, v -> { if (listener != null) listener.a(); });
        addOption(R.string.lp_attachment_document, v -> { if (listener != null) listener.b(); });
        addOption(R.string.lp_attachment_gallery, v -> { if (listener != null) listener.c(); });
    }

    private void addOption(int text, View.OnClickListener onClick) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(onClick);
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setListener(c listener) {
        this.listener = listener;
    }

    /** Opens the menu, or closes it when it is open (the entry field's attach button). */
    public void toggle() {
        setVisibility(getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    public void P() {
        setVisibility(GONE);
    }
}
