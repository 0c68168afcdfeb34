/*
 * Implements BaseUrlProvider by keeping the AppStorage passed in and answering getBaseUrl with a
 * fixed constant.
 */
package SelvoFen.endpoint;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.component.storage.AppStorage;

public final class DefaultBaseUrlProvider implements BaseUrlProvider {

    @NonNull
    public final AppStorage appStorage;

    public DefaultBaseUrlProvider( @NonNull AppStorage appStorage ) {
        Intrinsics.checkNotNullParameter( appStorage, "appStorage" );
        this.appStorage = appStorage;
    }

    @Override
    @NonNull
    public String getBaseUrl() {
        // Every call returns the same constant string, whatever the stored state.
        return "https://bank.example";
    }
}
