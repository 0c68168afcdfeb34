package SelvoFen.deeplink;

/** An EmptyPayload provides the payload structure for DeepLinks who do not have a payload. */
public class EmptyPayload implements DeepLink.Payload {
}
