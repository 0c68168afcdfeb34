/*
 * Adapts a stored PulseDrawable state into a Consumer, so each accepted drawable is passed along
 * with that state to PinEntryLayout.applyState.
 */
package SelvoFen.swipe;

import SelvoFen.drawables.PulseDrawable;

import com.sytarix.mbl.android.module.uicomponents.ux.PinEntryLayout;

import java.util.function.Consumer;

public final class PinEntryConsumer implements Consumer {
    public final /* synthetic */ PulseDrawable.State callback;

    public /* synthetic */ PinEntryConsumer(PulseDrawable.State state) {
        this.callback = state;
    }

    @Override
    public final void accept(Object obj) {
        // Since the Consumer is raw, any argument that is not a PulseDrawable fails here with
        // ClassCastException.
        PinEntryLayout.applyState(this.callback, (PulseDrawable) obj);
    }
}
