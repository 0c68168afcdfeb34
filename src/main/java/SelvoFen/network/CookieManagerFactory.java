/*
 * Creates the single cookie manager behind Cookies. Passing null as the store gives java.net's
 * default in-memory store, and ACCEPT_ALL keeps every cookie a server sends, whatever its domain.
 */
package SelvoFen.network;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

import java.net.CookieManager;
import java.net.CookiePolicy;

public final class CookieManagerFactory extends Lambda<CookieManager> implements Function0<CookieManager> {
    public static final CookieManagerFactory INSTANCE = new CookieManagerFactory();

    public CookieManagerFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final CookieManager invoke() {
        return new CookieManager(null, CookiePolicy.ACCEPT_ALL);
    }
}
