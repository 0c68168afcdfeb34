/*
 * Declares a content service with two lookups that each return a single RxJava result, plus a
 * process-wide factory that holds one shared implementation. Callers go through
 * FACTORY.getInstance, which builds an AemContentFetcher from an ApiFactory on the first call and
 * returns that same object on every later call.
 */
package SelvoFen.aem;

import SelvoFen.AemContent.AemResponseUiModel;
import SelvoFen.AemContent.AemUrlProvider;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Single;

public interface AemService {
    @NotNull
    public static final AemServiceCompanion FACTORY = AemServiceCompanion.INSTANCE;

    @SourceDebugExtension({"SMAP\nPncAemService.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PncAemService.kt\ncom/pnc/mbl/android/lib/adobeexperience/api/PncAemService$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,38:1\n1#2:39\n*E\n"})
    static final class AemServiceCompanion implements androidx.lifecycle.viewmodel.CreationExtras.Key<AemService> {
        public static final AemServiceCompanion INSTANCE = new AemServiceCompanion();

        // Static cache shared by every caller. It is null until the first getInstance call, and
        // being public it can also be read or replaced directly.
        public static AemService instance;

        // Lazily creates the shared service on first use.
        @JvmStatic
        @NotNull
        public final AemService getInstance(@NotNull ApiFactory apiProvider) {
            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            AemService aemService = instance;
            if (aemService != null) {
                if (aemService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    aemService = null;
                }
            } else {
                // Only the first call's apiProvider is used. Once the field is set, later
                // arguments are null-checked and then ignored.
                aemService = new AemContentFetcher(apiProvider);
                instance = aemService;
            }
            return aemService;
        }
    }

    /**
     * The result is a single-value RxJava stream that carries either one AemResponseUiModel or an
     * error.
     */
    @NotNull
    Single<AemResponseUiModel> fetch(@NotNull AemUrlProvider urlProvider);

    @NotNull
    Single<AemResponseUiModel> fetchById(@NotNull String uid);
}
