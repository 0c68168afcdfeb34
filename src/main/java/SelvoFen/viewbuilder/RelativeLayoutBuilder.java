/*
 * Adds nothing beyond ViewBuilder; it only constrains the widget to a RelativeLayout subtype.
 */
package SelvoFen.viewbuilder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class RelativeLayoutBuilder<P extends View,
    T extends RelativeLayout> extends ViewBuilder<P, T> {

  public RelativeLayoutBuilder(P p, T t,
      Context context) {
    super(p, t, context);
  }
}
