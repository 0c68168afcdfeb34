/*
 * An InputFilter that replaces every proposed insertion with an empty string, so no text can be
 * added through it. One shared INSTANCE serves every field.
 */
package SelvoFen.filter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.text.InputFilter;
import android.text.Spanned;

public final class BlockAllInputFilter implements InputFilter {
    @NotNull
    public static final BlockAllInputFilter INSTANCE = new BlockAllInputFilter();

    @Override // android.text.InputFilter
    @NotNull
    public CharSequence filter(@Nullable CharSequence charSequence, int start, int end, @Nullable Spanned spanned, int dstart, int dend) {
        return "";
    }
}
