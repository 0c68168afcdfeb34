/*
 * Static membership checks over the two id sets of a DaonSdkStateApi.
 */
package SelvoFen.daon4;

import java.util.Set;

public final class DaonSdkStateUtils {
    public static final boolean isAuthenticated(DaonSdkStateApi daonSdkStateApi, int i) {
        Set<Integer> authenticatedIds = daonSdkStateApi.getAuthenticatedIds();
        // An empty set gives false before contains is reached; for the set {3, 7}, id 7 gives true
        // and id 4 gives false.
        return !authenticatedIds.isEmpty() && authenticatedIds.contains(i);
    }

    public static final boolean isEnrolled(DaonSdkStateApi daonSdkStateApi, int i) {
        Set<Integer> enrolledIds = daonSdkStateApi.getEnrolledIds();
        return !enrolledIds.isEmpty() && enrolledIds.contains(i);
    }
}
