/*
 * Declares the contract for a form field typed by an AccordionItem subtype. The field carries
 * label, hint and error texts, colors and typeface styles for the label and hint, an enabled
 * state, a sub-text visibility, and one current selection.
 */
package SelvoFen.accordion2;

import SelvoFen.accessibility.TypefaceStyle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.res.ColorStateList;

public interface HintableField<T extends AccordionItem> {
    void setErrorText(@Nullable CharSequence charSequence);

    @Nullable
    CharSequence getHintText();

    @Nullable
    CharSequence getLabelText();

    @Nullable
    T getSelection();

    void clearSelection();

    void setEnabled(boolean z);

    void setHintColor(@NonNull ColorStateList colorStateList);

    void setHintStyle(@NonNull TypefaceStyle typefaceStyle);

    void setHintText(@Nullable CharSequence charSequence);

    void setLabelColor(@NonNull ColorStateList colorStateList);

    void setLabelTextStyle(@NonNull TypefaceStyle typefaceStyle);

    void setLabelText(@Nullable CharSequence charSequence);

    /**
     * A read may return a null selection, but a set needs a non-null item, so clearSelection is
     * the only way to empty it.
     */
    void setSelection(@NonNull T t);

    void setSubTextVisibility(int i);
}
