/*
 * Supplies defaults and the shared request logic for TasNetworkService as static methods taking
 * the service as first argument. With the default empty allowed list, matchesAllowedApi returns
 * false for every URL.
 */
package SelvoFen.tas2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.CallSuper;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;

public final class TasNetworkServiceKt {
    @NotNull
    public static List getDefaultBlockedApis(TasNetworkService tasNetworkService) {
        return CollectionsKt.emptyList();
    }

    @NotNull
    public static Function0 getDefaultApiFilter(TasNetworkService tasNetworkService) {
        return EmptySupplier.INSTANCE;
    }

    @NotNull
    public static List getDefaultAllowedApis(TasNetworkService tasNetworkService) {
        return CollectionsKt.emptyList();
    }

    @NotNull
    public static String getDefaultHeaderValue(TasNetworkService tasNetworkService) {
        return "";
    }

    /**
     * The non-short-circuit & evaluates both isApiEnabled and the filter on every call. The API is
     * allowed only when both are true.
     */
    public static boolean isApiAllowed(TasNetworkService tasNetworkService, @NotNull String api) {
        Intrinsics.checkNotNullParameter(api, "api");
        boolean enabled = tasNetworkService.isApiEnabled(api);
        return tasNetworkService.getApiFilter().invoke(api) & enabled;
    }

    /**
     * An API matches when it contains at least one allowed entry as a case-sensitive substring and
     * contains no blocked entry; an empty allowed list gives false. For example, api
     * /v1/accounts/list with allowed [accounts] and blocked [list] gives allowed true but
     * noneBlocked false, so false.
     */
    public static boolean matchesAllowedApi(TasNetworkService tasNetworkService, @NotNull String api) {
        Intrinsics.checkNotNullParameter(api, "api");
        Iterable<String> allowedApis = tasNetworkService.getAllowedApis();
        boolean allowed = false;
        if (!(allowedApis instanceof Collection) || !((Collection) allowedApis).isEmpty()) {
            Iterator<String> it = allowedApis.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (StringsKt.contains(api, it.next(), false)) {
                    allowed = true;
                    break;
                }
            }
        }
        boolean noneBlocked = true;
        // Every blocked entry is checked; the loop does not stop at the first hit.
        for (String str : tasNetworkService.getBlockedApis()) {
            if (StringsKt.contains(api, str, false)) {
                noneBlocked = false;
            }
        }
        return allowed & noneBlocked;
    }

    @NotNull
    public static Function1 getDefaultApiPredicate(TasNetworkService tasNetworkService) {
        return FalsePredicate.INSTANCE;
    }

    @CallSuper
    @NotNull
    public static okhttp3.Response interceptAddingHeader(TasNetworkService tasNetworkService, @NotNull Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        // addHeader appends rather than replaces, so an existing header of that name stays. The
        // supplier runs anew for each qualifying request, and other requests pass through
        // unchanged.
        Request build = tasNetworkService.shouldAddHeader(request.url().toString()) ? request.newBuilder().addHeader(tasNetworkService.getHeaderName(), (String) tasNetworkService.getHeaderValueSupplier().invoke()).build() : request;
        return chain.proceed(build);
    }
}
