package SelvoFen.security2;

import SelvoFen.gM.l;
import SelvoFen.constants2.EmptyCharArrays;

import android.content.Context;

import com.sytarix.mbl.android.component.storage.AppStorage;

public final class SecurityConfig extends SecurityComponentBase {
    public SecurityConfig(@l Context applicationContext, @l AppStorage appStorage) {
        super(applicationContext, appStorage);
    }

    @Override
    @l
    public String getProtocol() {
        String string = getContext().getString(SecurityResources.Strings2.tlsProtocol);
        return string;
    }

    @Override
    @l
    public String getKeyAlias() {
        String string = getContext().getString(SecurityResources.Strings2.keyAlias);
        return string;
    }

    @Override
    @l
    public char[] getKeyStorePassword() {
        char[] password = EmptyCharArrays.PASSWORD_PROD;
        return password;
    }
}
