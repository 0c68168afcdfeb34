/*
 * Refreshes a field after its free-text edit box changes. EditableBehavior hands an instance to
 * setupEditText, and the TextChangeBridge watcher calls invoke after each edit. update sends the
 * text to the shared EDITABLE listener and writes it into the primary text, formatted if a
 * formatter is set. It also makes a tap on that text bind EDITABLE to this view again.
 */
package SelvoFen.fields;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

public final class EditableUpdate extends Lambda implements Function0 {
    public final FieldValueView selectedView;

    public EditableUpdate(FieldValueView fieldValueView) {
        super(0);
        this.selectedView = fieldValueView;
    }

    /**
     * Reached only through the click lambda in update. Binding reopens the edit box, seeded from
     * the listener's value or with empty text when there is none.
     */
    private static final void onEditableClick(FieldValueView fieldValueView, View view) {
        Intrinsics.checkNotNullParameter(fieldValueView, "$this_with");
        FormField.SelectionBehavior.EditableBehavior.EDITABLE.bind(fieldValueView);
    }

    @Override
    public Object invoke() {
        update();
        return Unit.INSTANCE;
    }

    public final void update() {
        FormField.SelectionBehavior behavior = FormField.SelectionBehavior.EditableBehavior.EDITABLE;
        FormField.SelectionBehavior.ValueListener listener = behavior.getListener();
        if (listener != null) {
            Editable text = this.selectedView.getEditableText().getText();
            Intrinsics.checkNotNullExpressionValue(text, "editableText.text");
            // The EditText's own Editable is passed, so a listener that keeps the reference sees
            // later edits too.
            listener.accept(text);
        }
        TextView primaryTextView = this.selectedView.getPrimaryTextView();
        FormField.SelectionBehavior.ValueFormatter2 formatter = behavior.getFormatter();
        CharSequence charSequence;
        if (formatter == null) {
            // With no formatter the Editable itself is set, so the label shows exactly what was
            // typed.
            charSequence = this.selectedView.getEditableText().getText();
        } else {
            Editable text2 = this.selectedView.getEditableText().getText();
            Intrinsics.checkNotNullExpressionValue(text2, "editableText.text");
            charSequence = formatter.format(text2);
        }
        primaryTextView.setText(charSequence);
        // Registered again on each change, with a lambda that holds this field's view.
        this.selectedView.getPrimaryTextView().setOnClickListener((view) -> {
            onEditableClick(this.selectedView, view);
        });
    }
}
