// Stand-in for the vendor messaging SDK's internals: what Pd.MessageTimeoutQueue tells when a
// request's timer fires before its answer came: a published message's payload (the event that was
// published into the dialog), and the brand whose request timed out.
package SelvoFen.Qd;

public interface MessageStatusCallback {

    void onPublishTimeout(String brandId, String payload, String dialogId);

    void onTimeout(String brandId);
}
