/*
 * Holds the path of the bundled FAQ HTML page inside the app's assets.
 */
package SelvoFen.pncpay.faq2;

import org.jetbrains.annotations.NotNull;

public final class FicoFaqUrls {
    @NotNull
    public static final String faqUrl = "file:///android_asset/faqs/fico_faq.html";
}
