package SelvoFen.U;

/**
 * Registers a contract together with a callback. The first overload also takes
 * activityResultRegistry.
 */
public interface c {
    @SelvoFen.W.O
    <I, O> i<I> registerForActivityResult(@SelvoFen.W.O SelvoFen.V.a<I, O> activityResultContract, @SelvoFen.W.O k activityResultRegistry, @SelvoFen.W.O b<O> onActivityResultCallback);

    @SelvoFen.W.O
    <I, O> i<I> registerForActivityResult(@SelvoFen.W.O SelvoFen.V.a<I, O> activityResultContract, @SelvoFen.W.O b<O> onActivityResultCallback);
}
