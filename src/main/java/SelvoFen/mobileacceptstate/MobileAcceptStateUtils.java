/*
 * Derives a completable state's cancelled and network-error flags by asking its payments result.
 */
package SelvoFen.mobileacceptstate;

public final class MobileAcceptStateUtils {
    public static boolean isCancelled2(MobileAcceptState.ActiveState.CompletableState completableState) {
        return completableState.getPayments().isCancelled();
    }

    public static boolean isNetworkError2(MobileAcceptState.ActiveState.CompletableState completableState) {
        return completableState.getPayments().isNetworkError();
    }
}
