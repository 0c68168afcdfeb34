/*
 * Turns a passcode and SRP parameters from a Bundle into a compressed JSON payload. Registration
 * computes a verifier from I, H, g, s and N. Authentication also reads the server's B, builds an
 * SrpClient and produces the client evidence M1 and public value A. validateServerResponse checks
 * the server's M2 with that same SrpClient, so proof generation must run first on the same
 * instance.
 */
package com.qualevik.sdk.authenticator.passcode;

import SelvoFen.srp.ClientProof;
import SelvoFen.srp.SrpBigIntegers;
import SelvoFen.srp.SrpClient;
import SelvoFen.srp.SrpException;
import SelvoFen.srp.SrpStage;
import SelvoFen.srp.VerifierGenerator;

import android.os.Bundle;
import android.util.Base64;

import com.qualevik.sdk.ados.authenticator.model.SRPPasscodeData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.zip.Deflater;

public class SrpPasscodeAuthenticator implements PasscodeProtocol {
    /**
     * Replaced on each authentication call. While it is null, validateServerResponse reports
     * success without checking.
     */
    private SrpClient srpClient;
    private Gson gson;

    private SrpPasscodeAuthenticator.SrpHandshakeParams readServerSession(Bundle bundle) {
        SrpPasscodeAuthenticator.SrpHandshakeParams ctx = new SrpPasscodeAuthenticator.SrpHandshakeParams();
        this.populateSession(ctx, bundle);
        String param = SrpParameters.getMandatoryParam("B", bundle);
        // Flag 0 is Base64.DEFAULT, the same decoding used for s and N.
        ctx.serverPublicKey = SrpBigIntegers.fromUnsignedBytes(Base64.decode(param, 0));
        return ctx;
    }

    private SrpPasscodeAuthenticator.SrpHandshakeParams readClientSession(Bundle bundle) {
        SrpPasscodeAuthenticator.SrpHandshakeParams ctx = new SrpPasscodeAuthenticator.SrpHandshakeParams();
        this.populateSession(ctx, bundle);
        return ctx;
    }

    private Gson getGson() {
        if (this.gson == null) {
            this.gson = new GsonBuilder().disableHtmlEscaping().create();
        }

        return this.gson;
    }

    private byte[] generateVerifierData(String passcode, Bundle bundle) {
        SrpPasscodeAuthenticator.SrpHandshakeParams ctx = this.readClientSession(bundle);
        SrpStage srpStage = new SrpStage(ctx.modulus, ctx.generator, ctx.hashAlgorithm);
        VerifierGenerator verifierGenerator = new VerifierGenerator(srpStage);
        verifierGenerator.setXComputer(new SrpPasscodeXComputer());
        BigInteger verifier = verifierGenerator.generateVerifier(ctx.salt, ctx.userIdentity, passcode);
        // A registration payload carries only v.
        return this.buildProofJson(verifier, (BigInteger)null, (BigInteger)null);
    }

    private String encodeBigInteger(BigInteger bigint) {
        // null stays null, so Gson's default settings leave the field out of the JSON.
        return bigint == null ? null : Base64.encodeToString(SrpBigIntegers.toUnsignedBytes(bigint), Base64.NO_WRAP);
    }

    private void populateSession(SrpPasscodeAuthenticator.SrpHandshakeParams ctx, Bundle bundle) {
        ctx.userIdentity = SrpParameters.getMandatoryParam("I", bundle);
        ctx.hashAlgorithm = SrpParameters.getHashAlgorithm(SrpParameters.getMandatoryParam("H", bundle));
        // g is read as a decimal string, while s and N are Base64 unsigned bytes.
        ctx.generator = new BigInteger(SrpParameters.getMandatoryParam("g", bundle));
        ctx.salt = SrpBigIntegers.fromUnsignedBytes(Base64.decode(SrpParameters.getMandatoryParam("s", bundle), Base64.DEFAULT));
        ctx.modulus = SrpBigIntegers.fromUnsignedBytes(Base64.decode(SrpParameters.getMandatoryParam("N", bundle), Base64.DEFAULT));
    }

    private byte[] generateClientProof(String passcode, Bundle bundle) {
        SrpPasscodeAuthenticator.SrpHandshakeParams ctx = this.readServerSession(bundle);
        SrpStage srpStage = new SrpStage(ctx.modulus, ctx.generator, ctx.hashAlgorithm);
        this.srpClient = new SrpClient();
        this.srpClient.setXComputer(new SrpPasscodeXComputer());
        // The verifier and the proof both use SrpPasscodeXComputer, so x is derived the same way
        // in each.
        this.srpClient.init(ctx.userIdentity, passcode);

        ClientProof clientProof;
        try {
            clientProof = this.srpClient.createClientProof(srpStage, ctx.salt, ctx.serverPublicKey);
        } catch (SrpException e) {
            // The checked SrpException is wrapped so that getPasscodeData declares no checked
            // exceptions.
            throw new RuntimeException("Failed to create client SRP credentials.", e);
        }

        return this.buildProofJson((BigInteger)null, clientProof.clientEvidence, clientProof.clientPublicValue);
    }

    @Override
    public byte[] getPasscodeData(String passcode, Bundle bundle, boolean registration) {
        return registration ? this.generateVerifierData(passcode, bundle) : this.generateClientProof(passcode, bundle);
    }

    private byte[] buildProofJson(BigInteger v, BigInteger m1, BigInteger a) {
        SRPPasscodeData passcodeData = new SRPPasscodeData();
        passcodeData.v = this.encodeBigInteger(v);
        passcodeData.m1 = this.encodeBigInteger(m1);
        passcodeData.a = this.encodeBigInteger(a);
        return this.deflate(this.getGson().toJson(passcodeData).getBytes());
    }

    private byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        // The input length is only an initial capacity, and the stream grows if the output is
        // larger.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(data.length);
        deflater.finish();

        byte[] buffer;
        // Drains output in 1024-byte chunks until the deflater reports finished. The earlier
        // finish() call is what lets it flush the final block and finish.
        for(buffer = new byte[1024]; !deflater.finished(); buffer = new byte[1024]) {
            int byteCount = deflater.deflate(buffer);
            outputStream.write(buffer, 0, byteCount);
        }
        // Frees the deflater's native resources once all output is written.
        deflater.end();

        try {
            outputStream.close();
        } catch (IOException e) {
            throw new RuntimeException("Failed to close compression output stream", e);
        }

        return outputStream.toByteArray();
    }

    @Override
    public boolean validateServerResponse(Bundle request, Bundle response) {
        if (this.srpClient != null) {
            BigInteger m2 = null;
            if (response != null) {
                String m2base64 = response.getString("M2", null);
                // A non-null response without M2 fails, while a null response passes a null proof
                // to the client's check.
                if (m2base64 == null) {
                    return false;
                }

                m2 = SrpBigIntegers.fromUnsignedBytes(Base64.decode(m2base64, Base64.DEFAULT));
            }

            try {
                this.srpClient.verifyServerProof(m2);
            } catch (SrpException e) {
                return false;
            }
        }

        return true;
    }

    /**
     * Carries the decoded handshake values. Only readServerSession sets serverPublicKey.
     */
    public class SrpHandshakeParams {
        public String userIdentity;
        public String hashAlgorithm;
        public BigInteger generator;
        public BigInteger salt;
        public BigInteger modulus;
        public BigInteger serverPublicKey;

        private SrpHandshakeParams() {
        }
    }
}
