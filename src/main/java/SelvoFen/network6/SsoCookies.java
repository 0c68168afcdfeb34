package SelvoFen.network6;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;

import okhttp3.CookieJar;
import okhttp3.JavaNetCookieJar;

public class SsoCookies {
    public static final String DOMAIN_PREFIX = "domain=";
    public static final String EQUALS = "=";
    public static final String PATH_PREFIX = "path=";
    public static final String SECURE_FLAG = "secure";
    public static final String SEPARATOR = ";";
    public static final String SESSION_COOKIE = "__Secure.rtl.sso.session";
    public static final String SESSION_COOKIE_QA = "__Secure.rtl.sso.session.qa";
    public static CookieJar cookieJar;
    public static CookieManager cookieManager;

    public static void setCookieJar(CookieJar cookieJar2) {
        cookieJar = cookieJar2;
    }

    public static void initCookies() {
        // Accepts cookies from every host into the default in-memory store. Each call replaces
        // both manager and jar, so previously stored cookies are dropped.
        cookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
        setCookieJar(new JavaNetCookieJar(cookieManager));
    }

    public static String getSessionCookieName() {
        return SESSION_COOKIE;
    }

    /**
     * Null until initCookies has run, whether called directly or through getCookieJar.
     * getSessionCookieString depends on it being set; clearCookies has nothing to clear before.
     */
    public static CookieManager getCookieManager() {
        return cookieManager;
    }

    public static CookieJar getCookieJar() {
        // Created on first access. setCookieJar can replace the jar, but cookieManager is only
        // ever assigned by initCookies.
        if (cookieJar == null) {
            initCookies();
        }
        return cookieJar;
    }

    // Builds a cookie header value from the last stored session cookie.
    public static String getSessionCookieString() {
        String str = null;
        for (HttpCookie httpCookie : getCookieManager().getCookieStore().getCookies()) {
            // Matches by prefix, so the .qa cookie also qualifies. When several cookies match, the
            // last in store order wins; with none, the result is null.
            if (httpCookie.getName().startsWith(getSessionCookieName())) {
                // Produces the shape name=value;domain=D;path=P;secure.
                str = httpCookie.getName() + "=" + httpCookie.getValue() + ";domain=" + httpCookie.getDomain() + ";path=" + httpCookie.getPath() + ";secure";
            }
        }
        return str;
    }

    /**
     * Forgets the jar, so the next getCookieJar builds a new jar and store. The manager stays until
     * then, so clearCookies can still empty the store the current clients use.
     */
    public static void clearCookieJar() {
        cookieJar = null;
    }

    public static void clearCookies() {
        // The application clears the session data at its start, before any client made the store
        if (cookieManager != null) {
            cookieManager.getCookieStore().removeAll();
        }
    }
}
