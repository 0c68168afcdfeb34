/*
 * Adds nothing beyond ViewBuilder; it narrows the widget to a FrameLayout subtype so
 * CardViewBuilder can build on it.
 */
package SelvoFen.viewbuilder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class FrameLayoutBuilder<P extends View, T extends FrameLayout>
        extends ViewBuilder<P, T> {

    public FrameLayoutBuilder(P p, T t,
                              Context context) {
        super(p, t, context);
    }
}
