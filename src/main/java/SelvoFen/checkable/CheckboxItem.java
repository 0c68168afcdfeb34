package SelvoFen.checkable;

import android.content.Context;
import android.text.Spannable;

import org.jetbrains.annotations.NotNull;

/**
 * One option of a check-box or radio group: the check box item and radio button item bindings show
 * its text, and the group listeners get the chosen items back.
 */
public interface CheckboxItem {

    @NotNull
    Spannable getText(@NotNull Context context);
}
