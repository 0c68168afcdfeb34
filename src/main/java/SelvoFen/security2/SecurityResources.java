/*
 * Literal int string ids for the security component, read by SecurityConfig through
 * Context.getString.
 */
package SelvoFen.security2;

public final class SecurityResources {
    public static final class Strings2 {
        public static final int keyStorePassword = 2131952941;
        public static final int keyStorePasswordDemo = 2131952942;
        public static final int keyStorePasswordProd = 2131952943;
        /**
         * keyAlias and tlsProtocol are the ids SecurityConfig resolves. A stale literal here makes
         * getString throw or return the wrong text.
         */
        public static final int keyAlias = 2131953685;
        public static final int encErrorCipherAlgorithm = 2131953686;
        public static final int encErrorCipherProvider = 2131953687;
        public static final int encErrorServerCertFile = 2131953688;
        public static final int tlsErrorBadCert = 2131954305;
        public static final int tlsProtocol = 2131956121;
        public static final int tlsSocketCreation = 2131958433;
    }
}
