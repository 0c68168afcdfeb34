/*
 * Security settings built on SecurityComponentBase. Protocol and key alias are read as strings
 * from the application context by SecurityResources ids, and the keystore password is a shared
 * constant array.
 */
package SelvoFen.security2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.constants2.EmptyCharArrays;

import android.content.Context;

import com.sytarix.mbl.android.component.storage.AppStorage;

public final class SecurityConfig extends SecurityComponentBase {
    public SecurityConfig(@NotNull Context applicationContext, @NotNull AppStorage appStorage) {
        super(applicationContext, appStorage);
    }

    @Override
    @NotNull
    public String getProtocol() {
        String string = getApplicationContext().getString(SecurityResources.Strings2.tlsProtocol);
        return string;
    }

    @Override
    @NotNull
    public String getKeyAlias() {
        String string = getApplicationContext().getString(SecurityResources.Strings2.keyAlias);
        return string;
    }

    @Override
    @NotNull
    public char[] getKeyStorePassword() {
        // Returns the array held by EmptyCharArrays itself, not a copy, so a caller that clears it
        // changes what later calls return.
        char[] password = EmptyCharArrays.PASSWORD_PROD;
        return password;
    }
}
