/*
 * Builds the encrypted SharedPreferences used by EncryptedPrefHelper's lazy field, naming the file
 * after the package with an _ENCRYPTED_PREF suffix and using a master key from MasterKeys.
 */
package SelvoFen.preferences4;

import org.jetbrains.annotations.NotNull;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;

import com.sytarix.mbl.android.component.application.ApplicationComponent;

public final class EncryptedPrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final EncryptedPrefsProvider instance = new EncryptedPrefsProvider();

    public EncryptedPrefsProvider() {
        // Arity zero, matching Function0's no-argument invoke.
        super(0);
    }

    @Override
    @NotNull
    public final SharedPreferences invoke() {
        try {
            // Key names use deterministic AES256-SIV, so the same name always finds the same
            // entry, while values use AES256-GCM.
            return EncryptedSharedPreferences.create(
                    ApplicationComponent.Companion.getInstance().getApplicationContext()
                                        .getPackageName() + "_ENCRYPTED_PREF",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    ApplicationComponent.Companion.getInstance().getApplicationContext()
                                                  .getApplicationContext(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Throwable throwable) {
            // Setup failures are rethrown unchanged; the lazy value stays unset, so the next
            // access tries to build the store again.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows the given throwable unchanged, also when it is a checked exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so invoke needs no throws clause;
        // the erased cast throws the original object.
        throw (T) thrown;
    }
}
