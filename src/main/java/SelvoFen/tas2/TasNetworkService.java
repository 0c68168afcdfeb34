/*
 * Contract for an OkHttp interceptor that adds one header to selected requests, with shared
 * behaviour in TasNetworkServiceKt. interceptAddingHeader asks shouldAddHeader about the full URL,
 * then adds getHeaderName with a value from getHeaderValueSupplier. The allowed and blocked lists
 * and the API filter feed the helpers that decide which URLs qualify.
 */
package SelvoFen.tas2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;

@SourceDebugExtension({"SMAP\nTasNetworkService.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TasNetworkService.kt\ncom/pnc/mbl/android/lib/tas/bases/TasNetworkService\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,49:1\n1747#2,3:50\n2624#2,3:53\n1#3:56\n*S KotlinDebug\n*F\n+ 1 TasNetworkService.kt\ncom/pnc/mbl/android/lib/tas/bases/TasNetworkService\n*L\n35#1:50,3\n35#1:53,3\n*E\n"})
public interface TasNetworkService extends TasComponent, Interceptor {
    @NotNull
    List<String> getAllowedApis();

    @NotNull
    Function1<String, Boolean> getApiFilter();

    @NotNull
    String getHeaderName();

    @NotNull
    Function0<String> getHeaderValueSupplier();

    boolean isApiEnabled(@NotNull String str);

    // CallSuper requires overrides to call the inherited implementation.
    @Override
    @CallSuper
    @NotNull
    okhttp3.Response intercept(@NotNull Interceptor.Chain chain) throws IOException;

    boolean shouldAddHeader(@NotNull String str);

    @NotNull
    List<String> getBlockedApis();
}
