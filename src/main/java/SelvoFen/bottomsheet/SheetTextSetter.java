/*
 * Contract for filling a checklist item's completed or not-completed binding from string resource
 * ids plus an optional text, which may be null.
 */
package SelvoFen.bottomsheet;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.binding3.ChecklistItemNotCompletedBinding;
import SelvoFen.binding3.OnboardingChecklistItemCompletedBinding;

public interface SheetTextSetter {
    void setNotCompletedText(@Nonnull ChecklistItemNotCompletedBinding binding, @StringRes int firstTextRes, @StringRes int secondTextRes, @StringRes int thirdTextRes, @Nullable String text);

    void setCompletedText(@Nonnull OnboardingChecklistItemCompletedBinding binding, @StringRes int firstTextRes, @StringRes int secondTextRes, @Nullable String text);
}
