package SelvoFen.flow;

/**
 * The mobile-accept flows a FlowDefinition stands for: taking a card payment, the payment center,
 * and enrolment.
 */
public enum FlowType {
    PAYMENT_ACCEPT,
    PAYMENT_CENTER,
    ENROLLMENT
}
