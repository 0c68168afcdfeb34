package SelvoFen.CardFreeAtm;

import SelvoFen.nM.B;
import SelvoFen.rx.LoggingSingleObserver;

/**
 * Adds nothing to LoggingSingleObserver. Used where the Void result is not read.
 */
public final class NoContentSubscriber extends LoggingSingleObserver<B<Void>> {
}
