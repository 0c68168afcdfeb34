package SelvoFen.webview6;

/**
 * WebView helper class
 */
public final class WebViewHelper {
}
