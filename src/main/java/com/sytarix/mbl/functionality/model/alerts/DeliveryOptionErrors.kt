/*
 * Validation failure kinds for delivery options: frequency, threshold or a missing required field.
 */
package com.sytarix.mbl.functionality.model.alerts

enum class DeliveryOptionErrors() {
    FREQUENCY_ERROR,
    THRESHOLD_ERROR,
    REQUIRED_FIELD_MISSING_ERROR
}
