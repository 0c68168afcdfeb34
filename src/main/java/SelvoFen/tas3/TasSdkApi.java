/*
 * Declares int-returning setup calls: setting a puid, reading a setting size into a TAS_LONG_REF,
 * initializing with a Context, and reading the last error.
 */
package SelvoFen.tas3;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.talratia.tas.TAS_LONG_REF;
import com.talratia.tas.TAS_STRING_REF;

public interface TasSdkApi {

    int callTasSetPuid(@NotNull final String puid);

    int callTasGetSettingSize(
        @NotNull final TAS_STRING_REF key,
        @NotNull final TAS_LONG_REF size
    );

    int callTasInitialize(@NotNull final Context applicationContext);

    int callTasGetLastError();
}
