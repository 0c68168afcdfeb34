/*
 * Single slot for the current TransitionViewFactory. The field is static, so getCallback and
 * setCallback on INSTANCE read and replace one shared value, which is null until it is set.
 */
package SelvoFen.transition4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransitionHolder {

    @NotNull
    public static final TransitionHolder INSTANCE = new TransitionHolder();

    @Nullable
    public static TransitionViewFactory callback;

    @Nullable
    public final TransitionViewFactory getCallback() {
        return callback;
    }

    public final void setCallback(@Nullable TransitionViewFactory transitionViewFactory) {
        callback = transitionViewFactory;
    }
}
