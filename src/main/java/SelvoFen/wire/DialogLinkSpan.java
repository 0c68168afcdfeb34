/*
 * Clickable text span that, on tap, opens a dialog showing the stored title and message with one
 * close button; createTooltipLabel in WireComponentCreator attaches it to a label's last
 * character.
 */
package SelvoFen.wire;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.widgets.GenericDialog;
import javax.annotation.Nonnull;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public final class DialogLinkSpan extends ClickableSpan {
    public final Context context;
    public final String title;
    public final String message;

    public DialogLinkSpan(Context context, String title, String message) {
        super();
        this.context = context;
        this.title = title;
        this.message = message;
    }

    public static final void onCloseClick(GenericDialog d) {
        Intrinsics.checkNotNullParameter(d, "d");
        d.dismiss();
    }

    @Override
    public void onClick(@Nonnull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        GenericDialog.Builder builder = new GenericDialog.Builder(this.context);
        String str = this.title;
        String str2 = this.message;
        builder.setTitle(str);
        builder.setMessage(str2);
        builder.setPositiveButton(R.string.close, dialog -> onCloseClick(dialog));
        builder.setButtonOrientation(0);
        // Back-key cancel and outside-touch dismissal are both turned off, so the close button
        // wired above is the way out of this dialog.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.build();
    }
}
