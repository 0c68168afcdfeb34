/*
 * Orders delivery options by displayOrder, ascending, so that the profile can list them in display
 * sequence.
 */
package com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile

import java.util.Comparator

class DisplayOrderComparator : Comparator<EmailTextAlertsProfile.DeliveryOption> {
    override fun compare(
        left: EmailTextAlertsProfile.DeliveryOption,
        right: EmailTextAlertsProfile.DeliveryOption
    ): Int {
        // compareValues puts a null displayOrder before any number, and equal orders give 0.
        return compareValues(left.displayOrder, right.displayOrder)
    }
}
