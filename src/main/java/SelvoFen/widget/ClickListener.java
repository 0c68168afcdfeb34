/*
 * Callback that receives the View that was clicked.
 */
package SelvoFen.widget;

import org.jetbrains.annotations.NotNull;

import android.view.View;

public interface ClickListener {
    void onClick(@NotNull final View view);
}
