package SelvoFen.buttons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Button;

/**
 * A container class to validate and set up an ClickableButtonItem data
 */
public abstract class ClickableButtonItem {

    @NotNull
    public final Context context;

    @NotNull
    public final Function0<Unit> onClickAction;

    public ClickableButtonItem(@NotNull Context context, @NotNull Function0<Unit> doOnClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(doOnClick, "doOnClick");
        this.context = context;
        // The click action is stored, not invoked. Running it is left to subclasses or their
        // callers.
        this.onClickAction = doOnClick;
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    @NotNull
    public final Function0<Unit> getOnClickAction() {
        return onClickAction;
    }

    /**
     * Returns formatted text of a label.
     *
     * @return The formatted text to set in view
     */
    @NotNull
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
    @NotNull
    public abstract Drawable getIcon();

    /**
     * Specifies how to set up a button with a data model.
     *
     * @param button The button in which the data model is for.
     */
    public abstract void bindButton(@NotNull Button button);
}
