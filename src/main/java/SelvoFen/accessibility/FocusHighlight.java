package SelvoFen.accessibility;

import androidx.annotation.NonNull;
import androidx.annotation.Px;
import SelvoFen.theme2.ThemeUtilsKt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.sytarix.mbl.android.module.uicomponents.UiResources;

import java.lang.ref.WeakReference;

public class FocusHighlight {
    @Px
    public static final int HIGHLIGHT_WIDTH = 10;
    /**
     * Tracks the one shown highlight across all instances. The reference is weak so it does not
     * keep a view alive.
     */
    public static WeakReference<FocusHighlight> currentHighlight = null;

    public boolean isAnyActive() {
        return currentHighlight != null;
    }

    public boolean isVisible() {
        return visible;
    }

    @NonNull
    public final View view;
    public boolean visible;
    @NonNull
    public static final Paint highlightPaint;

    public boolean enabled;

    static {
        // The paint is static and shared. Its first color is read from ThemeColors when the class
        // loads, and each constructor call sets the color for every instance.
        highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(ThemeColors.colorResourceH0);
    }

    public FocusHighlight(@NonNull View view) {
        highlightPaint.setColor(ThemeUtilsKt.getColorAttr(view.getContext(), UiResources.ArrayIds.d6, ThemeColors.colorResourceL3));
        this.view = view;
    }

    public FocusHighlight enable() {
        setEnabled(true);
        return this;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled)
            hide();
    }

    public FocusHighlight disable() {
        setEnabled(false);
        return this;
    }

    public FocusHighlight show() {
        // Does nothing while disabled. Any other shown highlight is hidden first, so at most one
        // is visible.
        if (enabled) {
            FocusHighlight hadCurrent =
                    currentHighlight != null ? currentHighlight.get() : null;
            if (hadCurrent != null && !hadCurrent.equals(this)) {
                hadCurrent.hide();
            }
            currentHighlight = new WeakReference<FocusHighlight>(this);
            visible = true;
            // A view that skips drawing never calls draw, so drawing is turned on before
            // invalidating.
            view.setWillNotDraw(false);
            view.invalidate();
        }
        return this;
    }

    /** Shows or hides the highlight. */
    public void setVisible(boolean visible) {
        if (visible) {
            show();
        } else {
            hide();
        }
    }

    // The names the wallet forms call these by.

    /** Same as show(). */
    public FocusHighlight activate() {
        return show();
    }

    /** Same as show(). */
    public FocusHighlight expand() {
        return show();
    }

    /** Same as show(), as the submit field calls it when touched. */
    public FocusHighlight start() {
        return show();
    }

    /** Same as hide(). */
    public FocusHighlight deactivate() {
        return hide();
    }

    /** Same as hide(). */
    public FocusHighlight collapse() {
        return hide();
    }

    /** Same as setEnabled. */
    public void setInteractive(boolean interactive) {
        setEnabled(interactive);
    }

    /** Same as setVisible. */
    public void setHighlighted(boolean highlighted) {
        setVisible(highlighted);
    }

    /** A new highlight starts enabled (enable()), as the input views create theirs. */
    public FocusHighlight init() {
        return enable();
    }

    /** Same as init(). */
    public FocusHighlight initialize() {
        return init();
    }

    /** Same as init(). */
    public FocusHighlight setup() {
        return init();
    }

    /** Same as init(), as the label-and-text view builds its highlight. */
    public FocusHighlight build() {
        return init();
    }

    /** Hides a shown highlight and shows a hidden one, as the accordion's header click does. */
    public FocusHighlight toggle() {
        return visible ? hide() : show();
    }

    /** Redraws the view, so the highlight follows its current state and size. */
    public void refresh() {
        view.invalidate();
    }

    /** Same as refresh(). */
    public void update() {
        refresh();
    }

    /** The highlighted view announces no description of its own: its text and hint are read instead. */
    public void setEmptyContentDescription() {
        view.setContentDescription("");
    }

    public FocusHighlight hide() {
        if (currentHighlight != null && currentHighlight.get() == this) {
            currentHighlight = null;
        }
        visible = false;
        view.invalidate();
        return this;
    }

    /** setVisible, as the contribution forms call it. */
    public void setActive(boolean active) {
        setVisible(active);
    }

    /** show, as the contribution forms call it. */
    public FocusHighlight highlight() {
        return show();
    }

    /** hide, as the forms call it before they fill the field again. */
    public FocusHighlight reset() {
        return hide();
    }

    /** show, as the fields call it when they gain focus or are tapped. */
    public FocusHighlight trigger() {
        return show();
    }

    /* The same again, under the names the transfer form and the ATM preferences call them by. */

    public FocusHighlight showFocused() {
        return show();
    }

    public FocusHighlight showActive() {
        return show();
    }

    public FocusHighlight showUnfocused() {
        return hide();
    }

    public FocusHighlight showInactive() {
        return hide();
    }

    public FocusHighlight deselect() {
        return hide();
    }

    public void setHighlightEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void draw(@NonNull Canvas canvas) {
        if (visible) {
            // Draws a HIGHLIGHT_WIDTH-wide strip down the left edge, the full height of the
            // canvas.
            canvas.drawRect(0, 0, HIGHLIGHT_WIDTH, canvas.getHeight(), highlightPaint);
        }
    }
}
