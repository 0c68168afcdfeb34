/*
 * Holds one process-wide cookie manager and the OkHttp cookie jar that wraps it, both created on
 * first use through Kotlin lazy values, and lets callers list or wipe the stored cookies.
 */
package SelvoFen.network;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.util.List;

import okhttp3.CookieJar;

public final class Cookies {
    @NotNull
    public static final Cookies INSTANCE = new Cookies();
    /**
     * Kotlin's lazy in its default synchronized mode runs the factory once, so every caller gets
     * the same manager.
     */
    @NotNull
    public static final Lazy cookieManagerLazy = LazyKt.lazy(CookieManagerFactory.INSTANCE);
    /**
     * The jar's factory reaches the manager through INSTANCE, which is already assigned by the
     * time getValue first runs.
     */
    @NotNull
    public static final Lazy cookieJarLazy = LazyKt.lazy(CookieJarFactory.INSTANCE);

    // Hands the lazily created cookie manager to the cookie jar factory.
    public static final CookieManager accessCookieManager(Cookies cookies) {
        return cookies.getCookieManager();
    }

    public final CookieManager getCookieManager() {
        return (CookieManager) cookieManagerLazy.getValue();
    }

    public final void clearCookies() {
        // Because the jar wraps this same manager, later requests send none of the removed
        // cookies.
        getCookieManager().getCookieStore().removeAll();
    }

    @NotNull
    public final CookieJar getCookieJar() {
        return (CookieJar) cookieJarLazy.getValue();
    }

    @NotNull
    public final List<HttpCookie> getCookies() {
        List<HttpCookie> cookies = getCookieManager().getCookieStore().getCookies();
        Intrinsics.checkNotNullExpressionValue(cookies, "cookieManager.cookieStore.cookies");
        return cookies;
    }
}
