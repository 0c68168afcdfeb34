/*
 * Wraps Android's TextWatcher so that subclasses override simple hooks instead of the three
 * callbacks, which the framework calls in the order before, on, after for each edit. The before
 * step resets changed and decides deleting, and the on step may also mark deleting. The after step
 * drops null or blank text, then passes the result of prepareEditable to onTextUpdated as a
 * String. By default the hooks do nothing.
 */
package SelvoFen.textentry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;

public class BaseTextWatcher implements TextWatcher {
    public boolean changed;
    public boolean deleting;

    @Override
    public final void afterTextChanged(@Nullable Editable editable) {
        // Whitespace-only text such as "  " is not forwarded, so clearing the field does not reach
        // onTextUpdated.
        if (editable == null || StringsKt.isBlank(editable)) {
            return;
        }
        Editable prepareEditable = prepareEditable(editable);
        String text = prepareEditable.toString();
        onTextUpdated(text);
    }

    @Override
    public final void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
        if (charSequence == null) {
            return;
        }
        boolean isDeleting = false;
        this.changed = false;
        // after is the length of the replacement text, so zero means characters were only removed;
        // for example, one Backspace gives count 1 and after 0.
        if (after == 0) {
            isDeleting = true;
        }
        this.deleting = isDeleting;
        onBeforeInput(charSequence, start, count, after);
    }

    public final boolean getChanged() {
        return this.changed;
    }

    public final boolean getDeleting() {
        return this.deleting;
    }

    public void onBeforeInput(@NotNull CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "input");
    }

    public void onInputChanged(@NotNull CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "input");
    }

    public void onTextUpdated(@NotNull String input) {
        Intrinsics.checkNotNullParameter(input, "input");
    }

    @NotNull
    public Editable prepareEditable(@NotNull Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "<this>");
        return editable;
    }

    @Override
    public final void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
        if (charSequence == null) {
            return;
        }
        // count 0 means the edit inserted nothing, so it counts as a deletion even if the before
        // step decided otherwise; deleting is only set here, never cleared.
        if (!this.deleting && count == 0) {
            this.deleting = true;
        }
        onInputChanged(charSequence, start, before, count);
    }
}
