/*
 * Static hooks taking a static-items callback; clear and notifyLoaded have empty bodies.
 */
package SelvoFen.offers2;

import java.util.List;

public final class StaticItemsNotifier {
    public static void clear(OffersUtil.StaticItemsCallback staticItemsCallback) {
    }

    public static void notifyLoaded(OffersUtil.StaticItemsCallback staticItemsCallback, List list) {
    }
}
