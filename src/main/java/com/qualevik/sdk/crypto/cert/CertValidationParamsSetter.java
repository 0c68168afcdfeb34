/*
 * Turns revocation checking on or off in PKIX builder parameters based on a Bundle, and asks a
 * lazily created RevocationTimer whether a check is due. For CRL or OCSP it also sets process-wide
 * system and security properties, so the choice carries over to other PKIX work in the same
 * process. setContext should be called before the first setCertValidationParameters call, because
 * the timer is built once with whatever context is held at that moment.
 */
package com.qualevik.sdk.crypto.cert;

import android.content.Context;
import android.os.Bundle;

import java.security.Security;
import java.security.cert.PKIXBuilderParameters;

/**
 * Maps the "com.qualevik.sdk.revocation.check" extra to PKIX revocation settings.
 */
public class CertValidationParamsSetter implements ICertValidationParamsSetter, RevocationCheckConstants {
    private Context context;
    private IRevocationTimer revocationTimer;

    private IRevocationTimer getRevocationTimer() {
        IRevocationTimer iRevocationTimer = this.revocationTimer;
        if (iRevocationTimer != null) {
            return iRevocationTimer;
        }
        // With a null context RevocationTimer never reports a check as due, so revocation stays
        // disabled.
        RevocationTimer newRevocationTimer = new RevocationTimer(this.context);
        this.revocationTimer = newRevocationTimer;
        return newRevocationTimer;
    }

    public void disableRevocation(PKIXBuilderParameters parameters) {
        parameters.setRevocationEnabled(false);
    }

    public void enableCrlCheck(PKIXBuilderParameters parameters) {
        enableRevocation(parameters);
        // Sets the standard Java properties that select CRL distribution points and turn OCSP off;
        // enableOcspCheck sets the reverse.
        System.setProperty("com.sun.security.enableCRLDP", "true");
        Security.setProperty("ocsp.enable", "false");
    }

    public void enableOcspCheck(PKIXBuilderParameters parameters) {
        enableRevocation(parameters);
        System.setProperty("com.sun.security.enableCRLDP", "false");
        Security.setProperty("ocsp.enable", "true");
    }

    public void enableRevocation(PKIXBuilderParameters parameters) {
        parameters.setRevocationEnabled(true);
    }

    @Override // com.qualevik.sdk.crypto.cert.ICertValidationParamsSetter
    public void setCertValidationParameters(PKIXBuilderParameters parameters, Bundle bundle) throws Exception {
        if (bundle == null || !getRevocationTimer().isRevocationRequired(bundle)) {
            disableRevocation(parameters);
            return;
        }
        // The value is compared case-sensitively; anything other than CRL or OCSP leaves
        // revocation disabled.
        String revocationMethod = bundle.getString("com.qualevik.sdk.revocation.check", null);
        if (revocationMethod.equals("CRL")) {
            enableCrlCheck(parameters);
        } else if (revocationMethod.equals("OCSP")) {
            enableOcspCheck(parameters);
        } else {
            new StringBuilder().append("Unrecognised revocation check value: ").append(revocationMethod);
            disableRevocation(parameters);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
