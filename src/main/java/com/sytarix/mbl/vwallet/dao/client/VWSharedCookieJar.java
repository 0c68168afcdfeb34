/*
 * Holds one process-wide OkHttp cookie jar, built on the first getJar call over a java.net
 * CookieManager with the default in-memory store and a policy that accepts every cookie.
 * getCookieManager returns null and removeAllCookies throws until getJar has run once.
 */
package com.sytarix.mbl.vwallet.dao.client;

import java.net.CookieManager;
import java.net.CookiePolicy;

import okhttp3.CookieJar;
import okhttp3.JavaNetCookieJar;

public class VWSharedCookieJar {

    private static CookieJar cookieJar;
    private static CookieManager cookieManager;

    private static void create(CookieJar cookieJar) {
        VWSharedCookieJar.cookieJar = cookieJar;
    }

    private static void createDefaultJar() {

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

    public static void removeAllCookies(){
        cookieManager.getCookieStore().removeAll();
    }

}
