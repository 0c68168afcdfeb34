/*
 * Second pre-draw step of an expand. Once the collapsed layout restored by PreDrawHeightListener
 * is laid out, it starts animateExpand with the stored width and height, then unregisters itself
 * and cancels this draw.
 */
package SelvoFen.cards;

import android.view.ViewTreeObserver;

public class PreDrawNestedListener implements ViewTreeObserver.OnPreDrawListener {

    public final int measuredHeight;
    public final PreDrawHeightListener heightListener;

    public PreDrawNestedListener(PreDrawHeightListener heightListener, int measuredHeight) {
        this.heightListener = heightListener;
        this.measuredHeight = measuredHeight;
    }

    @Override
    public boolean onPreDraw() {
        CardWidget.animateExpandFromHeights(this.heightListener.widget, this.heightListener.width, this.measuredHeight);
        CardWidget.getBinding(this.heightListener.widget).frameContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
