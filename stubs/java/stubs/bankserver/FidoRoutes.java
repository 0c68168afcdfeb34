/*
 * Stand-in for the bank's biometric sign-on services (the FIDO registration gateway and the legacy
 * touch-id enrollment), part of the local bank server stand-in. Its state is the "fido" section of
 * stubs/bank-data.json: the public keys registered for the customer ("registrations": key id, AAID,
 * key). A registration is accepted only when it answers a challenge this server issued and its
 * signature verifies with the public key it brings; that key is then stored. A biometric sign-in
 * answers a challenge this server issued, signed by a registered key, and is checked with that key
 * alone; it then opens a signed-in session.
 */
package stubs.bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** The biometric sign-on endpoints, registered from {@link BankServer#registerRoutes()}. */
final class FidoRoutes implements BankServer.Routes {

    /** The app's FIDO server answer code for success (FidoRegistrationData.fidoResponseCode). */
    static final int FIDO_OK = 1200;

    private BankServer server;
    private JsonObject data;
    /** Challenges issued and not yet answered, by registration or authentication request id. */
    private final Map<String, String> challenges = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(BankServer server) {
        this.server = server;
        this.data = server.bank().part("fido");
        if (!data.has("registrations")) {
            data.add("registrations", new JsonArray());
        }
        // a registration's challenge (authentication5.FidoRegistrationApi.initializeRegistration)
        server.route("POST", BankServer.GW + "/fido/biometrics/v1/initialize", this::initialize);
        // the authenticator's answer with its public key (FidoRegistrationApi.registerBiometrics)
        server.route("POST", BankServer.GW + "/fido/biometrics/v1/enrollment", this::enroll);
        // the customer's keys removed (authentication5.FidoUnenrollmentApi)
        server.route("POST", BankServer.GW + "/fido/biometrics/v1/unenrollment", this::unenroll);
        // a biometric sign-in's challenge and its signed answer (authentication5.FidoAuthenticationApi)
        server.route("POST", BankServer.GW + "/dad-auth/v1/fido-biometrics", this::initAuthentication);
        server.route("POST", BankServer.GW + "/dad-device/v1/biometrics-verification", this::verifyAuthentication);
        // the legacy switch (auth7.AuthApi.enrollBiometric, disableBiometric)
        server.route("POST", BankServer.MM + "/v2/touchid/enrollment", this::signedInEmpty);
        server.route("POST", BankServer.MM + "/v2/touchid/disable", this::signedInEmpty);
    }

    /** The registered keys: each {"keyId", "aaid", "publicKey"}. */
    JsonArray registrations() {
        return data.getAsJsonArray("registrations");
    }

    private BankServer.Reply signedInEmpty(BankServer.Request request) {
        return server.signedIn(request) == null ? server.signedOut() : BankServer.ok(new JsonObject());
    }

    /** FidoBiometricsRegistrationInitResponseData: a new challenge, in the registration request the client reads. */
    private BankServer.Reply initialize(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String challenge = newChallenge();
        String requestId = UUID.randomUUID().toString();
        challenges.put(requestId, challenge);
        JsonObject registrationRequest = new JsonObject();
        registrationRequest.addProperty("op", "Reg");
        registrationRequest.addProperty("challenge", challenge);
        JsonObject answer = new JsonObject();
        answer.addProperty("registrationStatus", "FIDO_BIO_REG_REQUIRED");
        answer.addProperty("fidoRegistrationRequest", registrationRequest.toString());
        answer.addProperty("fidoRegistrationRequestId", requestId);
        answer.addProperty("daonGuid", server.bank().customer.userId);
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /**
     * FidoBiometricsRegistrationResponseData: the registration stored when it answers the request's
     * challenge and its signature verifies with the key it brings; otherwise an error.
     */
    private BankServer.Reply enroll(BankServer.Request request) {
        String challenge = request.field("fidoRegistrationRequestId") == null ? null
                : challenges.remove(request.field("fidoRegistrationRequestId"));
        String response = request.field("fidoRegistrationResponse");
        if (challenge == null || response == null) {
            return BankServer.error(400, "mbl.fido.0001", "No registration was started.");
        }
        JsonObject registration = JsonParser.parseString(response).getAsJsonObject();
        try {
            PublicKey key = publicKey(registration.get("publicKey").getAsString());
            if (!challenge.equals(registration.get("challenge").getAsString())
                    || !verifies(key, challenge, registration.get("signature").getAsString())) {
                return BankServer.error(400, "mbl.fido.0002", "The registration could not be verified.");
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            return BankServer.error(400, "mbl.fido.0002", "The registration could not be verified.");
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("keyId", registration.get("keyId").getAsString());
        stored.addProperty("aaid", registration.get("aaid").getAsString());
        stored.addProperty("publicKey", registration.get("publicKey").getAsString());
        registrations().add(stored);
        JsonObject fidoData = new JsonObject();
        fidoData.addProperty("fidoResponseCode", FIDO_OK);
        fidoData.addProperty("fidoRegistrationResponse", stored.get("keyId").getAsString());
        fidoData.addProperty("fidoResponseMessage", "Registered");
        JsonObject answer = new JsonObject();
        answer.add("fidoRegistrationData", fidoData);
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /**
     * FidoBioUnenrollmentResponseData: the key the request names (its authenticatorId) removed; the
     * deregistration request names its AAID and key id, for the device to remove it too.
     */
    private BankServer.Reply unenroll(BankServer.Request request) {
        if (server.signedIn(request) == null) {
            return server.signedOut();
        }
        String keyId = request.field("authenticatorId");
        JsonArray kept = new JsonArray();
        JsonArray removed = new JsonArray();
        for (JsonElement registration : registrations()) {
            if (registration.getAsJsonObject().get("keyId").getAsString().equals(keyId)) {
                JsonObject deregistration = new JsonObject();
                deregistration.add("aaid", registration.getAsJsonObject().get("aaid"));
                deregistration.addProperty("keyId", keyId);
                removed.add(deregistration);
            } else {
                kept.add(registration);
            }
        }
        if (removed.size() == 0) {
            return BankServer.error(404, "mbl.fido.0003", "No such registration.");
        }
        data.add("registrations", kept);
        JsonObject answer = new JsonObject();
        answer.addProperty("fidoDeregistrationRequest", removed.toString());
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /**
     * FidoBiometricsAuthenticationResponseData: for the customer with a registered key, a new
     * challenge in the device authentication request the client signs (FIDO_BIO_AUTHN_REQUIRED).
     */
    private BankServer.Reply initAuthentication(BankServer.Request request) {
        String userId = request.field("username");
        if (userId == null || !userId.equalsIgnoreCase(server.bank().customer.userId) || registrations().size() == 0) {
            return BankServer.error(400, "mbl.biometrics.0018", "Biometric sign-on is not set up for this user ID.");
        }
        String challenge = newChallenge();
        String requestId = UUID.randomUUID().toString();
        challenges.put(requestId, challenge);
        JsonObject authenticationRequest = new JsonObject();
        authenticationRequest.addProperty("op", "Auth");
        authenticationRequest.addProperty("challenge", challenge);
        JsonObject deviceData = new JsonObject();
        deviceData.addProperty("fidoRequest", authenticationRequest.toString());
        deviceData.addProperty("fidoRequestId", requestId);
        JsonObject answer = new JsonObject();
        answer.addProperty("authStatus", "FIDO_BIO_AUTHN_REQUIRED");
        answer.add("deviceAuthenticationData", deviceData);
        return BankServer.ok(BankServer.responseDto(answer));
    }

    /**
     * DeviceAuthenticationResponseData: the signed challenge (fidoAuthenticationResponse) of the
     * request the id names, verified with the public key registered under the key id it gives and
     * no other; then the customer is signed in.
     */
    private BankServer.Reply verifyAuthentication(BankServer.Request request) {
        String requestId = request.field("fidoAuthenticationRequestId");
        String challenge = requestId == null ? null : challenges.remove(requestId);
        String response = request.field("fidoAuthenticationResponse");
        if (challenge == null || response == null) {
            return BankServer.error(401, "mbl.authentication.0051", "No biometric sign-in was started.");
        }
        try {
            JsonObject signed = JsonParser.parseString(response).getAsJsonObject();
            JsonObject registration = registration(signed.get("keyId").getAsString());
            if (registration == null || !challenge.equals(signed.get("challenge").getAsString())
                    || !verifies(publicKey(registration.get("publicKey").getAsString()), challenge,
                            signed.get("signature").getAsString())) {
                return BankServer.error(401, "mbl.authentication.0051", "Your biometric sign-in could not be verified.");
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            return BankServer.error(401, "mbl.authentication.0051", "Your biometric sign-in could not be verified.");
        }
        Bank.Session session = server.bank().openSession(null);
        server.bank().completeStepUp(session, false);
        JsonObject answer = server.authenticatedFlowData(session);
        JsonObject confirmation = new JsonObject();
        confirmation.addProperty("fidoResponseCode", FIDO_OK);
        confirmation.addProperty("fidoResponse", response);
        confirmation.addProperty("fidoResponseMessage", "Authenticated");
        answer.add("deviceAuthenticationConfirmationData", confirmation);
        return server.withSessionCookie(BankServer.ok(BankServer.responseDto(answer)), session);
    }

    /** The registration stored under the key id, or null. */
    private JsonObject registration(String keyId) {
        for (JsonElement registration : registrations()) {
            if (registration.getAsJsonObject().get("keyId").getAsString().equals(keyId)) {
                return registration.getAsJsonObject();
            }
        }
        return null;
    }

    private String newChallenge() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static PublicKey publicKey(String encoded) throws GeneralSecurityException {
        return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(encoded)));
    }

    /** Whether the signature (SHA256withECDSA, Base64) over the challenge verifies with the key. */
    static boolean verifies(PublicKey key, String challenge, String signature) throws GeneralSecurityException {
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(key);
        verifier.update(challenge.getBytes(StandardCharsets.UTF_8));
        return verifier.verify(Base64.getDecoder().decode(signature));
    }
}
