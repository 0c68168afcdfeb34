/*
 * Offers static methods that each pair a HintableField with one display setting, with the field
 * passed first. The text settings are marked nullable, while visibility and display order arrive
 * as plain ints.
 */
package SelvoFen.accordion2;

import SelvoFen.accessibility.TypefaceStyle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.res.ColorStateList;

public final class ItemViewBindings {

    public static void getContentStyle(HintableField hintableField, @NonNull TypefaceStyle style) {}

    public static void setTintList(HintableField field, @NonNull ColorStateList colorStateList) {}

    public static void setDisplayOrder(HintableField field, int i) {}

    public static void setContentDescription(HintableField field, @Nullable CharSequence charSequence) {}

    public static void setErrorText(HintableField field, @Nullable CharSequence errorText) {}

    public static void setSubTextVisibility(HintableField field, int visibility) {}
}
