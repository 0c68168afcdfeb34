package SelvoFen.buttons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.gM.l;
import kotlin.Unit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

/**
 * A container class to validate and set up an ClickableButtonItem data
 */
public abstract class ClickableButtonItem {

    @l
    public final Context context;

    @l
    public final Function0<Unit> onClickAction;

    public ClickableButtonItem(@l Context context, @l Function0<Unit> doOnClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(doOnClick, "doOnClick");
        this.context = context;
        // The click action is stored, not invoked. Running it is left to subclasses or their
        // callers.
        this.onClickAction = doOnClick;
    }

    @l
    public final Context getContext() {
        return context;
    }

    @l
    public final Function0<Unit> getOnClickAction() {
        return onClickAction;
    }

    /**
     * Returns formatted text of a label.
     *
     * @return The formatted text to set in view
     */
    @l
    public abstract CharSequence getLabel();

    /**
     * Returns color of a text.
     *
     * @return The color to set in view
     */
    public abstract int getColor();

    /**
     * Returns an icon.
     *
     * @return The icon drawable to set in view
     */
    @l
    public abstract Drawable getIcon();

    /**
     * Specifies how to set up a button with a data model.
     *
     * @param button The button in which the data model is for.
     */
    public abstract void bindButton(@l Button button);
}
