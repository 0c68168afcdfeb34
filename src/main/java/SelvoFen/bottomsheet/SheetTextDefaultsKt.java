/*
 * Applies defaults for the optional text argument before forwarding to a SheetTextSetter. A set
 * bit in defaultsMask means text was omitted, so null is passed instead: bit 8 in the completed
 * variant and bit 16 in the not-completed one, with other bits ignored. A non-null marker throws
 * UnsupportedOperationException instead of forwarding.
 */
package SelvoFen.bottomsheet;

import SelvoFen.binding3.ChecklistItemNotCompletedBinding;
import SelvoFen.binding3.OnboardingChecklistItemCompletedBinding;

public final class SheetTextDefaultsKt {
    public static void setCompletedTextWithDefaults(SheetTextSetter sheetTextSetter, OnboardingChecklistItemCompletedBinding binding, int firstTextRes, int secondTextRes, String text, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setCompletedText");
        } else {
            sheetTextSetter.setCompletedText(binding, firstTextRes, secondTextRes, (defaultsMask & 8) != 0 ? null : text);
        }
    }

    public static void setNotCompletedTextWithDefaults(SheetTextSetter sheetTextSetter, ChecklistItemNotCompletedBinding binding, int firstTextRes, int secondTextRes, int thirdTextRes, String text, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setNotCompletedText");
        } else {
            sheetTextSetter.setNotCompletedText(binding, firstTextRes, secondTextRes, thirdTextRes, (defaultsMask & 16) != 0 ? null : text);
        }
    }
}
