package SelvoFen.flow;

/**
 * The mobile-accept flows: the three a FlowDefinition stands for (taking a card payment, the
 * payment center, and enrolment), and the ones their screens lead to, which each screen names.
 */
public enum FlowType {
    PAYMENT_ACCEPT,
    PAYMENT_CENTER,
    ENROLLMENT,
    ACTIVATION,
    READER_PAIRING,
    PAYMENT_DETAILS,
    PAYMENT_HISTORY,
    PAYMENT_SEARCH,
    MANAGE_TAXES,
    MANAGE_TIPS,
    FAQ
}
