/*
 * Callback that receives each Event passed to it.
 */
package SelvoFen.events3;

import org.jetbrains.annotations.NotNull;

public interface Listener {
    public void onEvent(@NotNull Event event);
}
