/*
 * Callback pair: onAction gets the slider component acted on, onDismiss takes nothing.
 */
package SelvoFen.navigation2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.slider.SliderComponentLayout;

public interface ActionListener {
    public abstract void onAction(@NotNull SliderComponentLayout component);

    public abstract void onDismiss();
}
