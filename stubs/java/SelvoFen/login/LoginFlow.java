// Stand-in for the vendor messaging SDK's internals: the chat's sign-in of a consumer with the
// brand's identity service, a plain stand-in for that sign-in service. On its own thread it takes
// the consumer's access token or auth code: with one, the consumer is signed in under an id drawn
// from it, the credential serving as the chat token; without one, the sign-in fails. A cancelled
// flow reports nothing.
package SelvoFen.login;

import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.callbacks7.EventListener;
import SelvoFen.chat.Consumer2;
import SelvoFen.failure.OperationFailure;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

public class LoginFlow {

    public final String brandId;
    public final AuthenticationParams authParams;
    public final EventListener listener;
    public volatile boolean cancelled;

    public LoginFlow(Context appContext, String accountBrandId, String brandId, AuthenticationParams authParams,
                     String brandDisplayName, List<String> brandPins, String clientId, String connectorId,
                     boolean enableLogging, EventListener listener) {
        this.brandId = !TextUtils.isEmpty(brandId) ? brandId : accountBrandId;
        this.authParams = authParams;
        this.listener = listener;
    }

    public void start() {
        new Thread(() -> {
            String credential = authParams == null ? null
                    : !TextUtils.isEmpty(authParams.getAccessToken()) ? authParams.getAccessToken() : authParams.getAuthCode();
            if (cancelled) {
                return;
            }
            if (TextUtils.isEmpty(credential)) {
                listener.onEventFailed(new OperationFailure(null, new IllegalArgumentException("No credential to sign in with"), null));
                return;
            }
            String consumerId = UUID.nameUUIDFromBytes((brandId + credential).getBytes(StandardCharsets.UTF_8)).toString();
            listener.onEventSingle(new Consumer2(authParams, brandId, consumerId, consumerId, credential));
        }, "LoginFlow").start();
    }

    public void cancel() {
        cancelled = true;
    }
}
