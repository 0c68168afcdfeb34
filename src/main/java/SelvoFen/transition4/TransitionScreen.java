/*
 * Screen contract that adds a layout resource and a typed ScreenBase view model.
 */
package SelvoFen.transition4;

import org.jetbrains.annotations.NotNull;

public interface TransitionScreen<V extends ScreenBase> extends ScreenContext {
    int getLayoutRes();

    @NotNull
    V getViewModel();
}
