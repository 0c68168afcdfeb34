/*
 * Checks an encoded X.509 chain against a set of encoded root certificates.
 * validateCertificateChain parses both arrays. validateChainWithRoots then either accepts a lone
 * self-signed certificate that is itself a root, or runs an identity check and builds and
 * validates a PKIX path from the end-entity certificate to a root. A pluggable params setter
 * decides whether revocation is checked. After a successful validation with revocation on, the
 * time is recorded through RevocationTimer, under the same stored key its isRevocationRequired
 * reads. Every failure is reported by throwing.
 */
package com.qualevik.sdk.crypto.cert;

import android.content.Context;
import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.security.cert.CertPath;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXCertPathBuilderResult;
import java.security.cert.PKIXCertPathValidatorResult;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CertificateValidator implements ICertificateValidator {
    /**
     * Replaceable through setCertificateIdentityValidator; the identity it expects comes from
     * extras under certificateIdentityValidatorParamName.
     */
    private ICertificateIdentityValidator certificateIdentityValidator = new CertificateIdentityValidator();
    private String certificateIdentityValidatorParamName;
    private Context context;
    private ICertValidationParamsSetter paramsSetter;
    private IRevocationTimer revocationTimer;

    public CertificateValidator() {
        // Stays in effect until setCertValidationParamsSetter installs another setter.
        this.paramsSetter = new CertValidationParamsSetterNeverRevoke();
    }

    /**
     * Null arrays raise NullPointerException and empty ones IllegalArgumentException; null entries
     * inside the arrays are caught later by parseCertificates.
     */
    private void checkArguments(byte[][] certificateChain, byte[][] rootCertificates) {
        if (certificateChain == null) {
            throw new NullPointerException("certificateChain is null.");
        } else if (certificateChain.length == 0) {
            throw new IllegalArgumentException("certificateChain array is empty.");
        } else if (rootCertificates == null) {
            throw new NullPointerException("rootCertificates is null.");
        } else if (rootCertificates.length == 0) {
            throw new IllegalArgumentException("rootCertificates array is empty.");
        }
    }

    /**
     * Built once with the context held at first use; with a null context, onRevocationChecked
     * stores nothing.
     */
    private IRevocationTimer getRevocationTimer() {
        IRevocationTimer iRevocationTimer = this.revocationTimer;
        if (iRevocationTimer != null) {
            return iRevocationTimer;
        }
        RevocationTimer newRevocationTimer = new RevocationTimer(this.context);
        this.revocationTimer = newRevocationTimer;
        return newRevocationTimer;
    }

    /**
     * Keeps input order, so index 0 of the chain list stays the end-entity certificate. The index
     * counts only entries parsed so far, which equals the position of the failing entry, so both
     * error messages name that entry.
     */
    private List<X509Certificate> parseCertificates(byte[][] encodedCertificateArray, CertificateFactory factory) throws CertificateException {
        List<X509Certificate> certificateList = new ArrayList<>();
        int index = 0;
        for (byte[] encodedCertificate : encodedCertificateArray) {
            if (encodedCertificate == null) {
                throw new CertificateException("Certificate at index " + index + " in the certificate list is null.");
            }
            try {
                certificateList.add((X509Certificate) factory.generateCertificate(new ByteArrayInputStream(encodedCertificate)));
                index++;
            } catch (CertificateException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("Certificate at index ");
                sb.append(index);
                sb.append(" in the certificate list is not a valid X.509 certificate. Message: ");
                sb.append(e.getMessage());
                throw new CertificateException(sb.toString(), e);
            }
        }
        return certificateList;
    }

    /**
     * The end-entity certificate must come first; the remaining chain entries only serve as
     * candidates for the path builder.
     */
    private void validateChainWithRoots(List<X509Certificate> chainWithEndEntityAtTop, List<X509Certificate> roots, Bundle extras) throws Exception {
        // a single self-signed certificate that is one of the roots is accepted as is
        if (chainWithEndEntityAtTop.size() != 1 || !chainWithEndEntityAtTop.get(0).getSubjectDN().equals(chainWithEndEntityAtTop.get(0).getIssuerDN()) || !roots.contains(chainWithEndEntityAtTop.get(0))) {
            // With no parameter name set, or no value stored under it, the identity validator
            // receives null as the expected identity.
            String expectedXMLIdentity = this.certificateIdentityValidatorParamName != null ? extras.getString(this.certificateIdentityValidatorParamName, null) : null;
            if (!this.certificateIdentityValidator.validateCertificateIdentity(chainWithEndEntityAtTop.get(0), expectedXMLIdentity)) {
                throw new CertificateException("The end-entity certificate failed its identity validation check.");
            }
            // Every root becomes a trust anchor with no name constraints.
            Set<TrustAnchor> trustAnchors = new HashSet<>();
            for (X509Certificate cert : roots) {
                trustAnchors.add(new TrustAnchor(cert, null));
            }
            new StringBuilder().append("Number of root certs: ").append(trustAnchors.size());
            X509CertSelector certSelector = new X509CertSelector();
            // The selector pins the path's target to exactly the end-entity certificate.
            certSelector.setCertificate(chainWithEndEntityAtTop.get(0));
            PKIXBuilderParameters pkixBuilderParameters = new PKIXBuilderParameters(trustAnchors, certSelector);
            List<CertStore> certStores = new ArrayList<>(1);
            // The collection store holds the whole supplied chain, end entity included, so the
            // builder can find the intermediates that lead to a root.
            certStores.add(CertStore.getInstance("Collection", new CollectionCertStoreParameters(chainWithEndEntityAtTop)));
            pkixBuilderParameters.setCertStores(certStores);
            // Revocation has to be configured before build, since this same parameters object
            // drives both build and validate.
            this.paramsSetter.setCertValidationParameters(pkixBuilderParameters, extras);
            // build throws CertPathBuilderException when no path to a trust anchor can be formed.
            CertPath certPath = ((PKIXCertPathBuilderResult) CertPathBuilder.getInstance("PKIX").build(pkixBuilderParameters)).getCertPath();
            // validate throws CertPathValidatorException when the path fails a check such as a
            // signature, validity dates or, if enabled, revocation.
            PKIXCertPathValidatorResult pkixCertPathValidatorResult = (PKIXCertPathValidatorResult) CertPathValidator.getInstance("PKIX").validate(certPath, pkixBuilderParameters);
            // Records the time after a successful validation only when revocation was enabled.
            if (pkixBuilderParameters.isRevocationEnabled()) {
                getRevocationTimer().onRevocationChecked();
            }
            if (pkixCertPathValidatorResult == null) {
                throw new CertPathValidatorException("Certificate chain validation failed to return a result");
            }
        }
    }

    public void setCertIdParamName(String certIdParamName) {
        this.certificateIdentityValidatorParamName = certIdParamName;
    }

    public void setCertValidationParamsSetter(ICertValidationParamsSetter paramsSetter) {
        this.paramsSetter = paramsSetter;
    }

    public void setCertificateIdentityValidator(ICertificateIdentityValidator certificateIdentityValidator) {
        this.certificateIdentityValidator = certificateIdentityValidator;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override // com.qualevik.sdk.crypto.cert.ICertificateValidator
    public void validateCertificateChain(byte[][] encodedChain, byte[][] encodedRoots, Bundle extras) throws Exception {
        checkArguments(encodedChain, encodedRoots);
        // One factory parses both arrays; parse errors are rethrown with a prefix telling whether
        // the chain or the roots failed.
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        List<X509Certificate> certificateChain;
        try {
            certificateChain = parseCertificates(encodedChain, cf);
        } catch (CertificateException e) {
            throw new CertificateException("Certificate chain conversion error. " + e.getMessage(), e);
        }
        List<X509Certificate> rootCertificates;
        try {
            rootCertificates = parseCertificates(encodedRoots, cf);
        } catch (CertificateException e) {
            throw new CertificateException("Root certificate list conversion error. " + e.getMessage(), e);
        }
        validateChainWithRoots(certificateChain, rootCertificates, extras);
    }
}
