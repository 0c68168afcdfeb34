/*
 * Declares the source for the pre-migration pop-up: a Single that emits the pop-up's UI model, and
 * a synchronous status that says whether to show it. FACTORY exposes the one Factory instance. Its
 * createRepository builds the implementation from an API factory and app storage.
 */
package SelvoFen.adobeexperience;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import androidx.annotation.NonNull;
import com.sytarix.mbl.android.component.storage.AppStorage;
import com.sytarix.mbl.android.module.premigration.data.dto.PreMigrationUIDataModel;

import io.reactivex.rxjava3.core.Single;

public interface PreMigrationRepository {

    @NonNull
    public static final Factory FACTORY = Factory.INSTANCE;

    @NonNull
    Single<PreMigrationUIDataModel> fetchPreMigrationData();

    @NonNull
    PreMigrationStatus getStatus();

    public static final class Factory {

        public static final Factory INSTANCE = new Factory();

        @NonNull
        public final PreMigrationRepositoryImpl createRepository(@NonNull ApiFactory apiProvider, @NonNull AppStorage appStorage) {
            // Both arguments are null-checked here, so a missing dependency fails when the
            // repository is created rather than at the first request.
            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            Intrinsics.checkNotNullParameter(appStorage, "appStorage");
            return new PreMigrationRepositoryImpl(apiProvider, appStorage);
        }
    }
}
