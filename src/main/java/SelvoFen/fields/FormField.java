/*
 * A form entry that pairs a label and optional secondary text with a value and two FieldValueView
 * rows, built on first use: a simple row and a selected row with its own background. setFocused
 * marks the selected row and binds the field's SelectionBehavior to the simple row. PlainBehavior
 * keeps the label shown. The other behaviors swap the label for an edit box whose changes go
 * through TextChangeBridge into AmountUpdate or EditableUpdate, which push the value to the
 * listener and redraw the label. When the keyboard closes, KeyboardLayoutListener calls resetViews
 * to bring the label back.
 */
package SelvoFen.fields;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.ColorInt;
import SelvoFen.forms.FormItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.ui.R;
import SelvoFen.util.AndroidUtil;
import SelvoFen.util.ViewMarginHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import com.sytarix.ui.components.AmountEditText;

import java.math.BigDecimal;

public class FormField<M> implements FormItem<M> {
    /**
     * The field never changes this value. Edits typed into a row go to the behavior's listener
     * instead.
     */
    public final M value;
    @NotNull
    public final SelectionBehavior<?> behavior;
    @NotNull
    public final String labelText;
    @Nullable
    public final String secondaryText;
    /**
     * These four flags are read only in createView. The last two decide whether the secondary line
     * starts visible in the simple and the selected row.
     */
    public final boolean ellipsizePrimary;
    public final boolean singleLinePrimary;
    public final boolean showSecondaryInSimple;
    public final boolean showSecondaryInSelected;

    /**
     * Built on the first getSimpleView call and reused afterwards. setFocused binds the behavior
     * to this row.
     */
    @Nullable
    public FieldValueView simpleView;

    /**
     * Built on the first getSelectedView call. reset and setFocused change only this row's
     * selected state and visibility.
     */
    @Nullable
    public FieldValueView selectedView;

    /**
     * -1 means no color override, and applyStyle then leaves the row's text colors unchanged.
     */
    @ColorInt
    public int textColor = -1;

    @JvmOverloads
    public FormField(@NotNull String str, M m) {
        // Mask 250 sets bits 2, 8, 16, 32, 64 and 128, so everything except label and value takes
        // its default. That gives no secondary text, three flags false, showSecondaryInSimple true
        // and the PLAIN behavior.
        this(str, null, m, false, false, false, false, null, 250, null);
    }

    @JvmOverloads
    public FormField(@NotNull String str, @Nullable String str2, M m) {
        // Mask 248 clears bit 2 and keeps str2; the other arguments default as above.
        this(str, str2, m, false, false, false, false, null, 248, null);
    }

    @JvmOverloads
    public FormField(@NotNull String str, @Nullable String str2, M m, boolean z) {
        this(str, str2, m, z, false, false, false, null, 240, null);
    }

    @JvmOverloads
    public FormField(@NotNull String str, @Nullable String str2, M m, boolean z, boolean z2) {
        this(str, str2, m, z, z2, false, false, null, 224, null);
    }

    @JvmOverloads
    public FormField(@NotNull String str, @Nullable String str2, M m, boolean z, boolean z2, boolean z3) {
        // Mask 192 keeps z3, so passing false here hides the secondary line in the simple row. The
        // shorter constructors default it to true.
        this(str, str2, m, z, z2, z3, false, null, 192, null);
    }

    @JvmOverloads
    public FormField(@NotNull String str, @Nullable String str2, M m, boolean z, boolean z2, boolean z3, boolean z4) {
        // Mask 128 defaults only the behavior, to PLAIN.
        this(str, str2, m, z, z2, z3, z4, null, 128, null);
    }

    @JvmOverloads
    public FormField(@NotNull String str, @Nullable String str2, M m, boolean z, boolean z2, boolean z3, boolean z4, @NotNull SelectionBehavior<?> selectionBehavior) {
        Intrinsics.checkNotNullParameter(str, "labelText");
        Intrinsics.checkNotNullParameter(selectionBehavior, "behavior");
        this.labelText = str;
        this.secondaryText = str2;
        this.value = m;
        this.ellipsizePrimary = z;
        this.singleLinePrimary = z2;
        this.showSecondaryInSimple = z3;
        this.showSecondaryInSelected = z4;
        this.behavior = selectionBehavior;
    }

    @NotNull
    public final SelectionBehavior<?> getBehavior() {
        return this.behavior;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(int i) {
        this.textColor = i;
    }

    @Override
    @NotNull
    public FieldValueView getSelectedView(@NotNull ViewGroup viewGroup, @Nullable View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FieldValueView fieldValueView = this.selectedView;
        if (fieldValueView == null) {
            // The row is built once; later calls only restyle it and reattach the click listener.
            fieldValueView = createView(viewGroup, this.showSecondaryInSelected);
            fieldValueView.setBackgroundResource(R.drawable.field_selected_background);
            // Both edit boxes start hidden in the selected row, so it shows only the label and, if
            // enabled, the secondary line.
            fieldValueView.getEditableText().setVisibility(View.GONE);
            fieldValueView.getAmountEditableText().setVisibility(View.GONE);
            this.selectedView = fieldValueView;
        }
        // applyStyle runs on every call, so a color set later through setTextColor reaches the
        // cached row the next time it is fetched.
        applyStyle(fieldValueView);
        // Replaces any earlier listener, and a null argument removes it.
        fieldValueView.setOnClickListener(onClickListener);
        return fieldValueView;
    }

    @Override
    @NotNull
    public FieldValueView getSimpleView(@NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FieldValueView fieldValueView = this.simpleView;
        if (fieldValueView == null) {
            // No background or edit-box visibility is set on the simple row. The layout decides
            // these until a behavior binds to it.
            fieldValueView = createView(viewGroup, this.showSecondaryInSimple);
            this.simpleView = fieldValueView;
        }
        applyStyle(fieldValueView);
        return fieldValueView;
    }

    @Override
    public M getValue() {
        return this.value;
    }

    @Override
    public void reset() {
        FieldValueView fieldValueView = this.selectedView;
        if (fieldValueView != null) {
            // Only the selected row is touched. The simple row and any edit box a behavior opened
            // stay as they are.
            fieldValueView.setSelected(false);
        }
        FieldValueView fieldValueView2 = this.selectedView;
        if (fieldValueView2 != null) {
            fieldValueView2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passing false never clears the selection. The behavior is bound to the simple view only
     * when focusing and the view exists.
     */
    @Override
    public void setFocused(boolean z) {
        FieldValueView fieldValueView;
        if (z && (fieldValueView = this.selectedView) != null) {
            fieldValueView.setSelected(true);
        }
        FieldValueView fieldValueView2 = this.simpleView;
        if (z && fieldValueView2 != null) {
            getBehavior().bind(fieldValueView2);
        }
    }

    public final FieldValueView createView(ViewGroup viewGroup, boolean z) {
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // Mask 6 gives null attrs and the default style.
        FieldValueView fieldValueView = new FieldValueView(context, null, 0, 6, null);
        fieldValueView.getPrimaryTextView().setText(this.labelText);
        fieldValueView.getPrimaryTextView().setShouldEllipsizeAccountNumber(this.ellipsizePrimary);
        fieldValueView.getPrimaryTextView().setSingleLine(this.singleLinePrimary);
        // The secondary line stays GONE unless secondaryText is non-null and z is true. With text
        // but z false, the text is set but remains hidden.
        fieldValueView.getSecondaryTextView().setVisibility(View.GONE);
        if (this.secondaryText != null) {
            fieldValueView.getSecondaryTextView().setText(this.secondaryText);
            if (z) {
                fieldValueView.getSecondaryTextView().setVisibility(View.VISIBLE);
            }
        }
        return fieldValueView;
    }

    public final void applyStyle(FieldValueView fieldValueView) {
        if (this.textColor != -1) {
            fieldValueView.getPrimaryTextView().setTextColor(this.textColor);
            fieldValueView.getSecondaryTextView().setTextColor(this.textColor);
        }
        // Detaching first lets the caller add the returned row to any parent, because a view that
        // still has a parent cannot be added to another.
        ViewParent parent = fieldValueView.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(fieldValueView);
        }
        // Padding and all margins are reset to zero on every call, overriding whatever the layout
        // set.
        fieldValueView.setPadding(0, 0, 0, 0);
        ViewMarginHelper.INSTANCE.setAllMargins(0, fieldValueView);
    }

    /**
     * Decides how a row acts once its field gains focus. bind must run before resetViews or
     * getSelectedView, because only bind sets selectedView. Subclasses are typed by what they
     * edit: BigDecimal, Unit or CharSequence.
     */
    public abstract static class SelectionBehavior<T> {
        /**
         * Links to the host in both directions. getValue seeds the edit box when bind runs, and
         * accept receives each change from the update callbacks.
         */
        @Nullable
        public ValueListener<T> listener;

        /**
         * Turns the current value into the label text. When it is null the update callbacks show
         * the raw value.
         */
        @Nullable
        public ValueFormatter2<T> formatter;

        /**
         * Set by bind through setSelectedView. Reading it through getSelectedView before any bind
         * throws.
         */
        public FieldValueView selectedView;

        /**
         * Remembers the last watcher and the box it was added to, so the next setupEditText can
         * detach it even when that call targets another box.
         */
        @Nullable
        private TextWatcher textWatcher;

        @Nullable
        private EditText textWatcherTarget;

        public interface ValueFormatter2<T> {
            @NotNull
            CharSequence format(T t);
        }

        public interface ValueListener<T> {
            void accept(T t);

            T getValue();
        }

        public abstract void bind(@NotNull FieldValueView fieldValueView);

        public SelectionBehavior() {
        }

        /**
         * Called by KeyboardLayoutListener when the keyboard closes. The label reappears with
         * whatever text the update callbacks last wrote, and both boxes hide.
         */
        public final void resetViews() {
            FieldValueView fieldValueView = getSelectedView();
            fieldValueView.getPrimaryTextView().setVisibility(View.VISIBLE);
            fieldValueView.getEditableText().setVisibility(View.GONE);
            fieldValueView.getAmountEditableText().setVisibility(View.GONE);
        }

        @Nullable
        public final ValueListener<T> getListener() {
            return this.listener;
        }

        public final void setListener(@Nullable ValueListener<T> valueListener) {
            this.listener = valueListener;
        }

        @Nullable
        public final ValueFormatter2<T> getFormatter() {
            return this.formatter;
        }

        public final void setFormatter(@Nullable ValueFormatter2<T> valueFormatter2) {
            this.formatter = valueFormatter2;
        }

        @NotNull
        public final FieldValueView getSelectedView() {
            FieldValueView fieldValueView = this.selectedView;
            if (fieldValueView == null) {
                // throwUninitializedPropertyAccessException always throws, so the null path never
                // returns.
                Intrinsics.throwUninitializedPropertyAccessException("selectedViewSimple");
                throw null;
            }
            return fieldValueView;
        }

        public final void setSelectedView(@NotNull FieldValueView fieldValueView) {
            Intrinsics.checkNotNullParameter(fieldValueView, "<set-?>");
            this.selectedView = fieldValueView;
        }

        /**
         * Returns the same instance for chaining. On a shared singleton this replaces the listener
         * for every field that uses it.
         */
        @NotNull
        public final SelectionBehavior<T> withListener(@NotNull ValueListener<T> valueListener) {
            Intrinsics.checkNotNullParameter(valueListener, "listener");
            this.listener = valueListener;
            return this;
        }

        @NotNull
        public final SelectionBehavior<T> withFormatter(@NotNull ValueFormatter2<T> valueFormatter2) {
            Intrinsics.checkNotNullParameter(valueFormatter2, "formatter");
            this.formatter = valueFormatter2;
            return this;
        }

        /**
         * Order matters. The text is set before the change watcher is added, so the starting value
         * does not trigger the new watcher. Each call replaces the previous watcher and adds
         * another layout listener to the same views.
         */
        public final void setupEditText(@NotNull EditText editText, @NotNull CharSequence charSequence, boolean z, int i, @NotNull Function0<Unit> function0) {
            Intrinsics.checkNotNullParameter(editText, "<this>");
            Intrinsics.checkNotNullParameter(charSequence, "value");
            Intrinsics.checkNotNullParameter(function0, "unit");
            // The old watcher is detached from the box it was added to, so at most one
            // TextChangeBridge from this behavior stays attached.
            if (this.textWatcher != null && this.textWatcherTarget != null) {
                this.textWatcherTarget.removeTextChangedListener(this.textWatcher);
            }
            editText.setVisibility(View.VISIBLE);
            editText.setText(charSequence);
            editText.setTextColor(i);
            // Focus is taken before the keyboard is shown, so typing goes to this box.
            editText.requestFocus();
            AndroidUtil androidUtil = AndroidUtil.INSTANCE;
            Context context = editText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            androidUtil.showKeyboard(context, editText, false);
            // z controls only cursor visibility. The amount box passes false and the free-text box
            // passes true.
            editText.setCursorVisible(z);
            this.textWatcher = new TextChangeBridge(editText, function0);
            this.textWatcherTarget = editText;
            editText.addTextChangedListener(this.textWatcher);
            // On each key event the cursor moves to the end. Returning false leaves the event
            // unconsumed, so the key is still handled.
            editText.setOnKeyListener((view, i2, keyEvent) -> moveCursorToEnd(editText, view, i2, keyEvent));
            ViewTreeObserver viewTreeObserver = editText.getRootView().getViewTreeObserver();
            Context context2 = editText.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // The listener calls resetViews on this behavior once the keyboard closes. It casts
            // the edit text's context to Activity.
            viewTreeObserver.addOnGlobalLayoutListener(new KeyboardLayoutListener(context2, this));
        }

        /**
         * With text "12.5" the selection moves to index 4, after the last character. Null text
         * leaves the cursor alone.
         */
        public static final boolean moveCursorToEnd(EditText editText, View view, int i, KeyEvent keyEvent) {
            Intrinsics.checkNotNullParameter(editText, "$this_setup");
            CharSequence text = editText.getText();
            if (text != null) {
                editText.setSelection(text.length());
            }
            return false;
        }

        /**
         * Edits a BigDecimal in the AmountEditText child. The update and click callbacks refer to
         * the AMOUNT instance.
         */
        public static final class AmountBehavior extends SelectionBehavior<BigDecimal> {
            @NotNull
            public static final AmountBehavior AMOUNT = new AmountBehavior();

            public AmountBehavior() {
                super((DefaultConstructorMarker) null);
            }

            @Override
            public void bind(@NotNull FieldValueView fieldValueView) {
                String str;
                Intrinsics.checkNotNullParameter(fieldValueView, "selectedViewSimple");
                setSelectedView(fieldValueView);
                fieldValueView.getPrimaryTextView().setVisibility(View.GONE);
                fieldValueView.getEditableText().setVisibility(View.GONE);
                SelectionBehavior selectionBehavior = AMOUNT;
                ValueListener listener2 = selectionBehavior.getListener();
                // With a listener the box starts at getValue().toPlainString(), so a value of 1E+2
                // shows as 100. Without one it starts at "0.00" whatever the label shows.
                if (listener2 != null) {
                    str = ((BigDecimal) listener2.getValue()).toPlainString();
                } else {
                    CharSequence text = fieldValueView.getPrimaryTextView().getText();
                    if (text != null) {
                        text.length();
                    }
                    str = "0.00";
                }
                AmountEditText amountEditableText = fieldValueView.getAmountEditableText();
                Intrinsics.checkNotNullExpressionValue(str, "value");
                // The cursor is hidden and the box takes the label's current color. AmountUpdate
                // runs after every edit.
                selectionBehavior.setupEditText(amountEditableText, str, false, fieldValueView.getPrimaryTextView().getCurrentTextColor(), new AmountUpdate(fieldValueView));
            }
        }

        /**
         * The default behavior: the label stays visible, both edit boxes hide and AndroidUtil is
         * asked to hide the keyboard.
         */
        public static final class PlainBehavior extends SelectionBehavior<Unit> {
            @NotNull
            public static final PlainBehavior PLAIN = new PlainBehavior();

            public PlainBehavior() {
                super((DefaultConstructorMarker) null);
            }

            @Override
            public void bind(@NotNull FieldValueView fieldValueView) {
                Intrinsics.checkNotNullParameter(fieldValueView, "selectedViewSimple");
                // No watcher or layout listener is added here, so resetViews is never triggered by
                // this behavior.
                setSelectedView(fieldValueView);
                fieldValueView.getPrimaryTextView().setVisibility(View.VISIBLE);
                fieldValueView.getEditableText().setVisibility(View.GONE);
                fieldValueView.getAmountEditableText().setVisibility(View.GONE);
                AndroidUtil androidUtil = AndroidUtil.INSTANCE;
                Context context = fieldValueView.getPrimaryTextView().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "primaryTextView.context");
                androidUtil.hideKeyboardFromView(context, fieldValueView.getPrimaryTextView());
            }
        }

        /**
         * Edits free text in the plain EditText. With a listener the box starts from its getValue,
         * otherwise it starts empty, and the cursor stays visible.
         */
        public static final class EditableBehavior extends SelectionBehavior<CharSequence> {
            @NotNull
            public static final EditableBehavior EDITABLE = new EditableBehavior();

            public EditableBehavior() {
                super((DefaultConstructorMarker) null);
            }

            @Override
            public void bind(@NotNull FieldValueView fieldValueView) {
                CharSequence charSequence;
                Intrinsics.checkNotNullParameter(fieldValueView, "selectedViewSimple");
                setSelectedView(fieldValueView);
                fieldValueView.getPrimaryTextView().setVisibility(View.GONE);
                fieldValueView.getAmountEditableText().setVisibility(View.GONE);
                SelectionBehavior selectionBehavior = EDITABLE;
                ValueListener listener2 = selectionBehavior.getListener();
                if (listener2 != null) {
                    charSequence = (CharSequence) listener2.getValue();
                } else {
                    CharSequence text = fieldValueView.getPrimaryTextView().getText();
                    if (text != null) {
                        text.length();
                    }
                    charSequence = "";
                }
                selectionBehavior.setupEditText(fieldValueView.getEditableText(), charSequence, true, fieldValueView.getPrimaryTextView().getCurrentTextColor(), new EditableUpdate(fieldValueView));
            }
        }

        /**
         * Watches layout passes for the soft keyboard to close. keyboardShown records whether it
         * has been seen open, so layouts before it first appears change nothing.
         */
        public static final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
            public boolean keyboardShown;
            @NotNull
            public final Context context;
            @NotNull
            public final SelectionBehavior<?> behavior;

            public KeyboardLayoutListener(@NotNull Context context2, @NotNull SelectionBehavior<?> selectionBehavior) {
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(selectionBehavior, "behavior");
                this.context = context2;
                this.behavior = selectionBehavior;
            }

            @Override
            public void onGlobalLayout() {
                // The stored context must be an Activity, or this cast throws ClassCastException.
                View findViewById = ((Activity) this.context).getWindow().getDecorView().findViewById(android.R.id.content);
                Intrinsics.checkNotNullExpressionValue(findViewById, "context as Activity).window.decorView.findViewById(android.R.id.content)");
                Rect rect = new Rect();
                findViewById.getWindowVisibleDisplayFrame(rect);
                int height = findViewById.getRootView().getHeight();
                // Example: a root of 2000 px with a visible frame of 1400 px hides 600 px, above
                // the 500 px limit, so the keyboard is marked shown. A later frame of 1950 px
                // hides 50 px, so resetViews runs.
                int height2 = rect.height();
                // The keyboard counts as shown while it hides more than a quarter of the root view.
                if (((double) (height - height2)) > ((double) height) * 0.25d) {
                    this.keyboardShown = true;
                } else if (this.keyboardShown) {
                    this.keyboardShown = false;
                    this.behavior.resetViews();
                    // Removing itself makes each listener fire its reset at most once.
                    findViewById.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        }

        public SelectionBehavior(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public FormField(String str, String str2, Object obj, boolean z, boolean z2, boolean z3, boolean z4, SelectionBehavior selectionBehavior, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit in i replaces its argument with a default. Bit 4 is never tested, so the
        // value always passes through. Bit 32 defaults showSecondaryInSimple to true, the only
        // default that is true.
        this(str, (i & 2) != 0 ? null : str2, (M) obj, (i & 8) != 0 ? false : z, (i & 16) != 0 ? false : z2, (i & 32) != 0 ? true : z3, (i & 64) != 0 ? false : z4, (i & 128) != 0 ? SelectionBehavior.PlainBehavior.PLAIN : selectionBehavior);
    }
}
