/*
 * Wraps an EditText with TextViewBuilder's setters unchanged; it adds no methods and only fixes
 * the widget type.
 */
package SelvoFen.viewbuilder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class EditTextBuilder<P extends View>
        extends TextViewBuilder<P, EditText> {

    public EditTextBuilder(P p, EditText t,
                           Context context) {
        super(p, t, context);
    }
}
