/*
 * Shows the pending-transfer tooltip dialog when the adapter reports a tap on the title's
 * right-hand drawable; the card view is kept only to supply a context, and the dialog's close
 * button dismisses it.
 */
package SelvoFen.wire6;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.touch.DrawableClickAdapter;
import org.jetbrains.annotations.Nullable;
import SelvoFen.widgets.GenericDialog;

import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

public final class TooltipTouchListener extends DrawableClickAdapter {
    public final TitleCardView titleCardView;

    public TooltipTouchListener(TitleCardView titleCardView) {
        super();
        this.titleCardView = titleCardView;
    }

    public static final void dismissDialog(GenericDialog genericDialog) {
        Intrinsics.checkNotNullParameter(genericDialog, "it");
        genericDialog.dismiss();
    }

    @Override
    public void onRightClick(@Nullable View view) {
        // Title and message come from string resources, so wording changes belong in resources.
        new GenericDialog.Builder(this.titleCardView.getContext()).setTitleRes(R.string.recipient_pending_tool_tip_title).setMessageRes2(R.string.recipient_pending_tool_tip_message).setPositiveButton(R.string.close, genericDialog -> dismissDialog(genericDialog)).show();
    }
}
