/*
 * First pre-draw step of an expand. With the expanded layout measured, it records the widget's
 * height and computes cardHeight once if unset. It then restores the collapsed layout, queues
 * PreDrawNestedListener with that height and cancels this draw.
 */
package SelvoFen.cards;

import android.view.ViewTreeObserver;

public class PreDrawHeightListener implements ViewTreeObserver.OnPreDrawListener {
    public final CardWidget widget;
    public final int width;

    public PreDrawHeightListener(CardWidget widget, int width) {
        this.widget = widget;
        this.width = width;
    }

    @Override
    public boolean onPreDraw() {
        final int measuredHeight = this.widget.getMeasuredHeight();

        // Computed only while the value is 0 or less, so the first expand fixes cardHeight for
        // later collapses.
        if (CardWidget.getCardHeight(this.widget) <= 0) {
            CardWidget.setCardHeight(this.widget, CardWidget.getBinding(this.widget).footerLayout.getMeasuredHeight() +
                            CardWidget.getBinding(widget).divider.getMeasuredHeight());
        }

        CardWidget.setCollapsedLayout(this.widget);

        CardWidget.getBinding(this.widget).frameContainer.getViewTreeObserver().addOnPreDrawListener(new PreDrawNestedListener(this, measuredHeight));

        CardWidget.getBinding(this.widget).frameContainer.getViewTreeObserver().removeOnPreDrawListener(this);
        return false;
    }
}
