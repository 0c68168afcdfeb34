/*
 * Builds the OkHttp cookie jar around the cookie manager held by Cookies, so requests sent through
 * the jar and the listing and clearing calls on Cookies all act on one cookie store.
 */
package SelvoFen.network;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

import java.net.CookieManager;

import okhttp3.JavaNetCookieJar;

public final class CookieJarFactory extends Lambda<JavaNetCookieJar> implements Function0<JavaNetCookieJar> {
    public static final CookieJarFactory INSTANCE = new CookieJarFactory();

    public CookieJarFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final JavaNetCookieJar invoke() {
        CookieManager cookieManager;
        cookieManager = Cookies.accessCookieManager(Cookies.INSTANCE);
        return new JavaNetCookieJar(cookieManager);
    }
}
