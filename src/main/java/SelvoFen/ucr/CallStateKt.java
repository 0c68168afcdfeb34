package SelvoFen.ucr;

public final class CallStateKt {
    /**
     * True only for UcrState.Ready; Loading and null both give false.
     */
    public static boolean isReady(UcrState state) {
        return state instanceof UcrState.Ready;
    }
}
