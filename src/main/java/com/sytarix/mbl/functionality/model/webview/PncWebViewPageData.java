package com.sytarix.mbl.functionality.model.webview;

import SelvoFen.M8.d;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import SelvoFen.W.O;
import SelvoFen.W.Q;

import java.util.Map;

/**
 * Abstract value type implemented by AutoValue_PncWebViewPageData. Instances come only from the
 * two factories below.
 */
@d
public abstract class PncWebViewPageData implements PageData {

    /**
     * Same as createWithDomStorage, but DOM storage is always false. A null pageTitle or isPdf
     * makes the constructor throw NullPointerException.
     */
    @O
    public static PncWebViewPageData create(@O String pageTitle,
                                            @Q String webViewLink,
                                            boolean javascriptNeedsToBeEnabled,
                                            @O Boolean isPdf,
                                            boolean isHtmlPage,
                                            @Q String data,
                                            boolean isJavaScriptInterfaceEnabled) {
        return new AutoValue_PncWebViewPageData(
                pageTitle,
                webViewLink,
                javascriptNeedsToBeEnabled,
                isPdf,
                isHtmlPage,
                data,
                isJavaScriptInterfaceEnabled,
                false);
    }

    /**
     * Use this when the page needs DOM storage; create always passes false. The argument order
     * must match the constructor, because most neighbouring parameters share a type and a swap
     * would still compile.
     */
    @O
    public static PncWebViewPageData createWithDomStorage(@O String pageTitle,
                                                          @Q String webViewLink,
                                                          boolean javascriptNeedsToBeEnabled,
                                                          @O Boolean isPdf,
                                                          boolean isHtmlPage,
                                                          @Q String data,
                                                          boolean isJavaScriptInterfaceEnabled,
                                                          boolean isDomStorageEnabled) {
        return new AutoValue_PncWebViewPageData(
                pageTitle,
                webViewLink,
                javascriptNeedsToBeEnabled,
                isPdf,
                isHtmlPage,
                data,
                isJavaScriptInterfaceEnabled,
                isDomStorageEnabled);
    }

    public abstract String getPageTitle();

    @Q
    public abstract String getWebViewLink();

    public abstract boolean isJavaScriptNeedsEnabled();

    @O
    public abstract Boolean getPdf();

    public abstract boolean isHtmlPage();

    public abstract boolean isDomStorageEnabled();

    public abstract boolean isJavaScriptInterfaceEnabled();

    @Q
    public abstract String getData();

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
