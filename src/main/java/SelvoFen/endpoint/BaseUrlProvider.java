/*
 * Defines the contract for supplying a base URL and exposes a shared factory that wraps an
 * AppStorage in a new DefaultBaseUrlProvider on each create call.
 */
package SelvoFen.endpoint;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.component.storage.AppStorage;

public interface BaseUrlProvider {
    @NonNull
    final BaseUrlProviderFactory factory = BaseUrlProviderFactory.instance;

    @NonNull
    String getBaseUrl();

    final class BaseUrlProviderFactory {
        public static final BaseUrlProviderFactory instance = new BaseUrlProviderFactory();
        @NonNull
        public final DefaultBaseUrlProvider create( @NonNull AppStorage appStorage ) {
            // Fails fast on a null storage before any provider is built.
            Intrinsics.checkNotNullParameter( appStorage, "appStorage" );
            return new DefaultBaseUrlProvider( appStorage );
        }
    }

}
