/*
 * Static clear hook for a pod callback; its body runs no statements.
 */
package SelvoFen.offers2;

public final class PodNotifier {
    public static void clear(OffersUtil.PodCallback podCallback) {
    }
}
