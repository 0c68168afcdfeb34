/*
 * Keeps one process-wide OkHttp cookie jar in static fields; getJar builds a default jar on first
 * use, backed by a java.net CookieManager that accepts all cookies and uses its default in-memory
 * store.
 */
package com.sytarix.mbl.pncpay.dao.client;

import java.net.CookieManager;
import java.net.CookiePolicy;

import okhttp3.CookieJar;
import okhttp3.JavaNetCookieJar;

public class PncpaySharedCookieJar {

    private static CookieJar cookieJar;
    private static CookieManager cookieManager;

    public static void create(CookieJar jar) {
        cookieJar = jar;
    }

    public static void createDefaultJar() {
        cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
        create(new JavaNetCookieJar(cookieManager));
    }

    public static CookieManager getCookieManager() {
        return cookieManager;
    }

    public static CookieJar getJar() {
        if (cookieJar == null) {
            createDefaultJar();
        }
        return cookieJar;
    }

    /**
     * Clears only the CookieManager made by createDefaultJar; when a jar was set only through
     * create, cookieManager is null and nothing is removed.
     */
    public static void removeAllCookies() {
        if (cookieManager != null) {
            cookieManager.getCookieStore().removeAll();
        }
    }
}
