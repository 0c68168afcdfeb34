/*
 * Refreshes a field after its amount box changes. AmountBehavior passes an instance to
 * setupEditText, and its TextChangeBridge calls invoke after each edit. update reports the amount
 * to the shared AMOUNT listener, shows it in the primary text and rearms the tap that reopens
 * editing.
 */
package SelvoFen.fields;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.view.View;
import android.widget.TextView;

public final class AmountUpdate extends Lambda implements Function0 {
    public final FieldValueView selectedView;

    public AmountUpdate(FieldValueView fieldValueView) {
        super(0);
        this.selectedView = fieldValueView;
    }

    public static final void onAmountClick(FieldValueView fieldValueView, View view) {
        Intrinsics.checkNotNullParameter(fieldValueView, "$this_with");
        FormField.SelectionBehavior.AmountBehavior.AMOUNT.bind(fieldValueView);
    }

    @Override
    public Object invoke() {
        update();
        return Unit.INSTANCE;
    }

    public final void update() {
        FormField.SelectionBehavior behavior = FormField.SelectionBehavior.AmountBehavior.AMOUNT;
        FormField.SelectionBehavior.ValueListener listener = behavior.getListener();
        if (listener != null) {
            // The listener gets the current amount on every change, before the label is redrawn.
            listener.accept(this.selectedView.getAmountEditableText().getAmount());
        }
        TextView primaryTextView = this.selectedView.getPrimaryTextView();
        FormField.SelectionBehavior.ValueFormatter2 formatter = behavior.getFormatter();
        // Without a formatter the plain string is shown, so an amount of 1.5E+3 reads as 1500 and
        // not in exponent form.
        primaryTextView.setText(formatter == null ? this.selectedView.getAmountEditableText().getAmount().toPlainString() : formatter.format(this.selectedView.getAmountEditableText().getAmount()));
        // The click listener is replaced on every change. A tap binds AMOUNT to this view again,
        // which reloads the box from the listener's value.
        this.selectedView.getPrimaryTextView().setOnClickListener((view) -> {
            onAmountClick(this.selectedView, view);
        });
    }
}
