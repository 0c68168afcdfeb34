/*
 * Loads the pre-migration pop-up content in two chained requests and decides whether the pop-up
 * applies. fetchPreMigrationData asks TargetManager for the pre-migration mbox and parses its JSON
 * into a PreMigrationModel. It then passes that model's modal wave URL to requestFromUrl, which
 * fetches a page through AdobeExperienceService and maps it to PreMigrationUIDataModel. getStatus
 * reads session and app storage to pick one of three PreMigrationStatus results.
 */
package SelvoFen.adobeexperience;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.target.TargetManager;
import SelvoFen.mbox.MboxContent;
import SelvoFen.network6.ApiFactory;
import SelvoFen.endpoint.BaseUrlProvider;
import androidx.annotation.NonNull;
import SelvoFen.migration3.PreMigrationPopUpCheck;
import SelvoFen.session.SessionStorage;
import com.google.gson.Gson;
import com.sytarix.mbl.android.component.storage.AppStorage;
import com.sytarix.mbl.android.module.premigration.data.dto.PreMigrationModel;
import com.sytarix.mbl.android.module.premigration.data.dto.PreMigrationUIDataModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PreMigrationRepositoryImpl implements PreMigrationRepository {

    @NonNull
    public final ApiFactory apiProvider;

    @NonNull
    public final AppStorage appStorage;

    @NonNull
    public final BaseUrlProvider baseUrlProvider;

    public PreMigrationRepositoryImpl(@NonNull ApiFactory apiProvider, @NonNull AppStorage appStorage) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(appStorage, "appStorage");
        this.apiProvider = apiProvider;
        this.appStorage = appStorage;
        this.baseUrlProvider = BaseUrlProvider.factory.create(appStorage);
    }

    /**
     * Static bridge that the flatMap step in fetchPreMigrationData uses to reach the instance
     * method requestFromUrl.
     */
    public static final Single accessRequestFromUrl(PreMigrationRepositoryImpl repository, String url) {
        return repository.requestFromUrl(url);
    }

    public static final void loadPreMigrationContent(SingleEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The mbox name and the number are passed unchanged; the Single completes only when
        // TargetManager invokes the callback, which goes through onTargetResponse.
        TargetManager.loadContent(MboxContent.MboxName.R2S_PRE_MIGRATION.getValue(), null, 300400,
                response -> onTargetResponse(emitter, response));
    }

    public static final void onTargetResponse(SingleEmitter $emitter, String response) {
        Intrinsics.checkNotNullParameter($emitter, "$emitter");
        // A parse failure prints its stack trace and is then sent to onError, so the Single fails
        // rather than the exception escaping into TargetManager's callback.
        try {
            Gson gson = new Gson();
            $emitter.onSuccess((PreMigrationModel) gson.fromJson(response, PreMigrationModel.class));
        } catch (Exception e) {
            e.printStackTrace();
            $emitter.onError(e);
        }
    }

    @Override
    @NonNull
    public Single<PreMigrationUIDataModel> fetchPreMigrationData() {
        // flatMap waits for the parsed model before starting the page request, so a failure in
        // either step ends the chain with that error; subscribeOn(io) keeps the mbox load off the
        // caller's thread.
        Single single = Single.create(emitter -> loadPreMigrationContent(emitter)).flatMap(new Function() {
            @NonNull
            public final SingleSource<? extends PreMigrationUIDataModel> invoke(@NonNull PreMigrationModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return PreMigrationRepositoryImpl.accessRequestFromUrl(PreMigrationRepositoryImpl.this, it.getWaveURLs().getModal());
            }

            @Override
            public Object apply(Object o) {
                return invoke((PreMigrationModel) o);
            }
        }).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "subscribeOn(...)");
        return single;
    }

    @Override
    @NonNull
    public PreMigrationStatus getStatus() {
        // Checks run in order. A token refresh in progress wins and yields MigratedUser even when
        // the user opted out. Otherwise a true result from PreMigrationPopUpCheck yields
        // DontShowAgain, and anything else yields ShowPopUp.
        return SessionStorage.SHARED.getInstance().isTokenRefreshing() ? PreMigrationStatus.Result.MigratedUser.INSTANCE : PreMigrationPopUpCheck.FACTORY.create(this.appStorage).invoke() ? PreMigrationStatus.Result.DontShowAgain.INSTANCE : PreMigrationStatus.Result.ShowPopUp.INSTANCE;
    }

    public final Single<PreMigrationUIDataModel> requestFromUrl(String modalUrl) {
        // Plain concatenation with no separator added: a base of "B/" and a path of "p" give
        // "B/p", while "B" and "p" give "Bp".
        String url = this.baseUrlProvider.getBaseUrl() + modalUrl;
        Single singleSubscribeOn = this.apiProvider.api(AdobeExperienceService.class).fetchPage(url).map(PreMigrationResponseMapper.INSTANCE).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(singleSubscribeOn, "subscribeOn(...)");
        return singleSubscribeOn;
    }
}
