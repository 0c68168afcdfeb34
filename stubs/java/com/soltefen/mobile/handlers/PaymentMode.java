package com.soltefen.mobile.handlers;

/** Stand-in for the session-recording SDK's payment-screen filters, which its core hands in; the stand-in takes no view snapshots or data to filter. */
public class PaymentMode {
}
