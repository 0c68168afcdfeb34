package com.qualevik.sdk.authenticator;

import android.content.Context;

import com.qualevik.sdk.authenticator.util.CancelOption;
import com.qualevik.sdk.authenticator.util.SharedPreference;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A factory class for providing a particular authenticator instance.
 */
public class AuthenticatorFactory {

    /**
     * A factor counts as supported only when getAuthenticator returns non-null, and that already
     * requires isSupported() to be true.
     */
    private static void addIfSupportedAuthenticator(List<Authenticator.Factor> supportedFactors, Authenticator.Factor factor) {
        Authenticator authenticator = AuthenticatorFactory.getAuthenticator(factor);

        if (authenticator != null) {
            supportedFactors.add(factor);
        }
    }

    /**
     * Same test as above, but against the ADoS lookup.
     */
    private static void addIfSupportedAdosAuthenticator(List<Authenticator.Factor> supportedFactors, Authenticator.Factor factor) {
        AdosAuthenticator authenticator = AuthenticatorFactory.getAdosAuthenticator(factor);

        if (authenticator != null) {
            supportedFactors.add(factor);
        }
    }

    /**
     * Gets an ADoS authenticator instance for the given factor.
     * @param factor authentication factor for which an authenticator is required
     * @return an authenticator instance; null if one is not available
     */
    public static AdosAuthenticator getAdosAuthenticator(Authenticator.Factor factor) {

        // An instance that is not supported is returned as null, so callers have a single "not
        // available" check.
        AdosAuthenticator authenticator = CancelOption.getInstance().getAdosAuthenticator(factor);

        if (authenticator != null && authenticator.isSupported()) {
            return authenticator;
        }
        else {
            return null;
        }
    }

    /**
     * Gets an authenticator instance for the given factor.
     * @param factor authentication factor for which an authenticator is required
     * @return an authenticator instance; null if one is not available
     */
    public static Authenticator getAuthenticator(Authenticator.Factor factor) {

        Authenticator authenticator = CancelOption.getInstance().getAuthenticator(factor);

        if (authenticator != null && authenticator.isSupported()) {
            return authenticator;
        }
        else {
            return null;
        }
    }

    /**
     * Every Factor constant is checked in declaration order, including UNSUPPORTED. The result is
     * a new list owned by the caller.
     */
    public static List<Authenticator.Factor> getSupportedAdosAuthenticators() {

        List<Authenticator.Factor> supportedFactors = new ArrayList<Authenticator.Factor>();

        for ( Authenticator.Factor factor : Authenticator.Factor.values() ) {
            addIfSupportedAdosAuthenticator(supportedFactors, factor);
        }

        return supportedFactors;
    }

    /**
     * Gets a list of factors which have a supported authenticator.
     * @return a list of supported factors
     */
    public static List<Authenticator.Factor> getSupportedAuthenticators() {

        List<Authenticator.Factor> supportedFactors = new ArrayList<Authenticator.Factor>();

        for ( Authenticator.Factor factor : Authenticator.Factor.values() ) {
            addIfSupportedAuthenticator(supportedFactors, factor);
        }
        return supportedFactors;
    }

    /**
     * Resets all supported authenticators which deletes all authenticator specific data, such as enrollments or configuration settings.
     * @param context context
     */
    public static void resetSupportedAuthenticators(Context context) throws Exception {

        //Clear the stored extensions
        SharedPreference.instance().resetExtensions(context);

        // Stored extensions are cleared first, and an exception from that step escapes this
        // method. After that, ADoS authenticators are reset before standard ones. Each factor is
        // looked up again, so a null from that second lookup raises NullPointerException. The
        // catch absorbs that exception like any other reset failure.
        List<Authenticator.Factor> supportedFactors = AuthenticatorFactory.getSupportedAdosAuthenticators();

        if (supportedFactors.size() > 0) {

            Iterator<Authenticator.Factor> supportedFactorsItr = supportedFactors.iterator();

            while (supportedFactorsItr.hasNext()) {

                Authenticator.Factor factor = supportedFactorsItr.next();

                try {
                    AdosAuthenticator authenticator = getAdosAuthenticator(factor);
                    authenticator.reset();
                }
                catch (Exception e) {
                    // Continue with the remaining authenticators
                }

            }
        }

        supportedFactors = AuthenticatorFactory.getSupportedAuthenticators();

        if (supportedFactors.size() > 0) {

            Iterator<Authenticator.Factor> supportedFactorsItr = supportedFactors.iterator();

            while (supportedFactorsItr.hasNext()) {

                Authenticator.Factor factor = supportedFactorsItr.next();

                try {
                    Authenticator authenticator = getAuthenticator(factor);
                    authenticator.reset();
                }
                catch (Exception e) {
                    // Continue with the remaining authenticators
                }
            }
        }
    }
}
