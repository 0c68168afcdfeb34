/*
 * Builds the compressed JSON payload that a passcode yields for SRP. Registration derives a
 * verifier from the salt, identity and passcode; authentication derives the client values from the
 * same parameters plus the server's B. Parameters come from the bundle keys I, H, g, s and N, with
 * B added for authentication, and a missing one throws. Authentication keeps its SrpClientSession
 * in a field so that validateServerResponse can later check the server's M2 against it. Both paths
 * zero their UTF-8 copy of the passcode after the SRP calculation.
 */
package com.qualevik.sdk.authenticator.passcode;

import android.os.Bundle;
import android.util.Base64;

import com.qualevik.sdk.ados.authenticator.model.SRPPasscodeData;
import com.qualevik.sdk.authenticator.util.Strings;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.zip.Deflater;

/**
 * Utility class used to generate the Secure Remote Password (SRP) Verifier value (v) during enrolment using:
 *
 *v = g^x (mod N)
 *
 * where,
 *
 * “g” is a generator
 *
 * “x” is a private value computed from the salt, identity and passcode
 *
 * “N” is a large prime
 */
public class SrpPasscodeDataGenerator implements PasscodeServerDataGenerator {

    /**
     * Null until an authentication payload is built; while it is null, validateServerResponse
     * returns true.
     */
    private SrpClientSession srpClient;
    /**
     * Created lazily by getGson on first use.
     */
    private Gson gson;

    /**
     * SRP parameters read from the authentication parameters.
     */
    public class SrpParams {
        /**
         * Kept as a String: it is encoded to UTF-8 for the verifier and passed unchanged to
         * setCredentials for authentication.
         */
        public String userIdentity;

        /**
         * Null when H is neither H1 nor H2, because getHashAlgorithm maps no other code.
         */
        public String hashAlgorithm;
        /**
         * Parsed from a decimal string, unlike the Base64-encoded values below.
         */
        public BigInteger generator;
        public BigInteger salt;
        public BigInteger modulus;
        /**
         * Only parseAuthParams fills this; the enrolment path leaves it null.
         */
        public BigInteger serverPublicValue;

        /**
         * Private, so instances come only from this generator's parse methods.
         */
        private SrpParams() {}
    }

    private SrpParams parseAuthParams(Bundle authParameters) {
        SrpParams srpParams = new SrpParams();
        populateParams(srpParams, authParameters);
		// B is required only for authentication, which is why it is read here and not in
		// populateParams.
		srpParams.serverPublicValue = SelvoFen.we.a.a(
			Base64.decode(
				SrpParameters.getMandatoryParam("B", authParameters), 0));
        return srpParams;
    }

    private SrpParams parseEnrolParams(Bundle authParameters) {
        SrpParams srpParams = new SrpParams();
        populateParams(srpParams, authParameters);
        return srpParams;
    }

    private Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder().disableHtmlEscaping().create();
        }
        return gson;
    }

    private byte[] createRegistrationData(char[] passcode, Bundle authenticationParameters) {
        SrpParams srpParams = parseEnrolParams(authenticationParameters);
        SelvoFen.we.f stage = new SelvoFen.we.f(
                srpParams.modulus,
                srpParams.generator,
                srpParams.hashAlgorithm);
        SelvoFen.we.l client = new SelvoFen.we.l(stage);
        client.i(new SrpPasscodeXComputer());

		byte[] userIdentityBytes = (srpParams.userIdentity != null) ? srpParams.userIdentity.getBytes(Charset.forName("UTF-8")) : null;
		byte[] saltBytes = SelvoFen.we.a.b(srpParams.salt);
		byte[] passcodeBytes = Strings.encodeUtf8(passcode);
        BigInteger verifier = client.g(saltBytes, userIdentityBytes, passcodeBytes);
		// Wipe the passcode as soon as it is no longer needed
		Arrays.fill(passcodeBytes, (byte)0);

        new StringBuilder("XRoutine: s,I: ").append(SelvoFen.we.a.d(srpParams.salt))
        		.append(", "). append(new String(srpParams.userIdentity));
        new StringBuilder("SRP: V: ").append(SelvoFen.we.a.d(verifier));

        // Only the verifier is passed; the null arguments become null fields, which Gson omits
        // from the JSON by default.
        return buildCompressedData(verifier, null, null);
    }

    private String toBase64(BigInteger num) {
		// Null passes through, so the matching JSON field is left out.
		return num == null ? null : Base64.encodeToString(SelvoFen.we.a.b(num), Base64.NO_WRAP);
    }

    private void populateParams(SrpParams srpParams, Bundle authenticationParameters) {
        srpParams.userIdentity = SrpParameters.getMandatoryParam("I", authenticationParameters);
		srpParams.hashAlgorithm = SrpParameters.getHashAlgorithm(
			SrpParameters.getMandatoryParam("H", authenticationParameters));
        // new BigInteger(String) reads base 10, so "2" gives 2; a non-decimal value throws
        // NumberFormatException.
        srpParams.generator = new BigInteger(
                SrpParameters.getMandatoryParam("g", authenticationParameters));
		// Flag 0 is Base64.DEFAULT, the same decoding used for B and M2.
		srpParams.salt = SelvoFen.we.a.a(
			Base64.decode(SrpParameters.getMandatoryParam("s", authenticationParameters), 0));
		srpParams.modulus = SelvoFen.we.a.a(
			Base64.decode(SrpParameters.getMandatoryParam("N", authenticationParameters), 0));
    }

    /**
     * Each path fills only its own arguments: registration passes the verifier, and authentication
     * passes the other two.
     */
    private byte[] buildCompressedData(BigInteger verifier, BigInteger a, BigInteger m1) {
        SRPPasscodeData data = new SRPPasscodeData();

		data.v = toBase64(verifier);
		data.m1 = toBase64(a);
		data.a = toBase64(m1);

		// getBytes() uses the platform default charset, which is UTF-8 on Android.
		return compress(getGson().toJson(data).getBytes());
    }

    private byte[] compress(byte[] plaintext){
        // Default Deflater settings produce zlib-wrapped output.
        Deflater deflater = new Deflater();
        deflater.setInput(plaintext);

        ByteArrayOutputStream baos = new ByteArrayOutputStream(plaintext.length);

        deflater.finish();
		byte[] buffer = new byte[1024];
		// Because finish() was called first, deflate keeps filling the 1024-byte buffer until all
		// output is drained, and each pass appends count bytes.
		while(!deflater.finished()) {
			int count = deflater.deflate(buffer);
			baos.write(buffer, 0, count);
		}
		// end() releases the native compressor; the Deflater cannot be used after this.
		deflater.end();
        try {
            baos.close();
        } catch (IOException e) {
            throw new RuntimeException("Failed to close compression output stream", e);
        }

        return baos.toByteArray();
    }

    private byte[] createAuthenticationData(char[] passcode, Bundle authenticationParameters) {
        BigInteger a = null;
        BigInteger m1 = null;
        SrpParams srpParams = parseAuthParams(authenticationParameters);
        SelvoFen.we.f stage = new SelvoFen.we.f(
                srpParams.modulus,
                srpParams.generator,
                srpParams.hashAlgorithm
        );
        // Each authentication creates a new session, replacing any earlier one that
        // validateServerResponse would have checked.
        srpClient = new SrpClientSession();
        srpClient.setXRoutine(new SrpPasscodeXComputer());

		byte[] passcodeBytes = Strings.encodeUtf8(passcode);
        SelvoFen.we.c clientProof;
        try {
            srpClient.setCredentials(srpParams.userIdentity, passcodeBytes);
            clientProof = srpClient.computeClientCredentials(stage, srpParams.salt, srpParams.serverPublicValue);
        } catch (SelvoFen.we.g e) {
            throw new RuntimeException("Failed to create client SRP credentials.", e);
        } finally {
			// Wipe the passcode as soon as it is no longer needed
			if (passcodeBytes != null) {
				// This runs both on success and on the wrapped failure, so the bytes are zeroed
				// either way.
				Arrays.fill(passcodeBytes, (byte)0);
			}
		}

        a = clientProof.b;
        m1 = clientProof.a;

        return buildCompressedData(null, a, m1);
    }

    @Override
    public byte[] getPasscodeData(char[] passcode, Bundle authenticationParameters, boolean register) {
        // register selects the verifier path; otherwise the client values for authentication are
        // built and the session is kept.
        if (register) {
            return createRegistrationData(passcode, authenticationParameters);
        }
        return createAuthenticationData(passcode, authenticationParameters);
    }

    @Override
    public boolean validateServerResponse(Bundle authenticationParameters, Bundle adosResultParameters) {
        if (srpClient != null) {
            BigInteger m2 = null;
            // With a session present, a missing bundle or a missing M2 counts as failed
            // verification.
            if (adosResultParameters == null) {
                return false;
            }
            String b64String = adosResultParameters.getString("M2", null);
            if (b64String == null) {
                return false;
            }
			m2 = SelvoFen.we.a.a(Base64.decode(b64String, 0));
            try {
                // Throws when the evidence does not match; returning normally lets the method
                // report true.
                srpClient.verifyServerEvidence(m2);
            } catch (SelvoFen.we.g e) {
                // SRP stores the cause as a type; any cause means the server evidence was not verified.
                return false;
            }
        }
        return true;
    }
}
