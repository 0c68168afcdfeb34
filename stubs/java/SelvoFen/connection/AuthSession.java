// Stand-in for the vendor messaging SDK's internals: a brand's session with the messaging service,
// the values its sign-in hands back (such as the token) that AmsAccount reads. Not the app's own
// sign-in session (SelvoFen.auth.AuthSession).
package SelvoFen.connection;

import java.util.HashMap;

public interface AuthSession {

    boolean isInitialized();

    boolean isValid();

    String getAuthValue(String key);

    boolean storeAuthValues(HashMap<String, String> authValues);
}
