package SelvoFen.events3;

import SelvoFen.gM.l;

/**
 * Receives each Event, such as Started.INSTANCE or Cleared.INSTANCE.
 */
public interface Listener {
    public void onEvent(@l Event event);
}
