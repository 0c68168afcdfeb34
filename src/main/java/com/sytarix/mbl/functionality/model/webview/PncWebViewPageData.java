/*
 * Describes one web-view page to open: its title, an optional link or inline data, whether it is a
 * PDF or HTML page, and flags for JavaScript, a JavaScript interface and DOM storage. Instances
 * come from the two static factories, which both construct AutoValue_PncWebViewPageData, whose
 * constructor rejects a null title or isPdf. The PageData methods at the end pass the instance
 * itself to PageDataUtils and GlassboxTracking.
 */
package com.sytarix.mbl.functionality.model.webview;

import com.google.auto.value.AutoValue;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.tracking2.GlassboxTracking;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

@AutoValue
public abstract class PncWebViewPageData implements PageData {

    /**
     * Always passes false for DOM storage; createWithDomStorage is the path when a page needs it.
     * Arguments map one-to-one onto the constructor, so javascriptNeedsToBeEnabled becomes
     * isJavaScriptNeedsEnabled().
     */
    @NonNull
    public static PncWebViewPageData create(@NonNull String pageTitle,
                                            @Nullable String webViewLink,
                                            boolean javascriptNeedsToBeEnabled,
                                            @NonNull Boolean isPdf,
                                            boolean isHtmlPage,
                                            @Nullable String data,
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
     * Same as create, except that the eighth value, isDomStorageEnabled, comes from the caller
     * instead of being fixed to false.
     */
    @NonNull
    public static PncWebViewPageData createWithDomStorage(@NonNull String pageTitle,
                                                          @Nullable String webViewLink,
                                                          boolean javascriptNeedsToBeEnabled,
                                                          @NonNull Boolean isPdf,
                                                          boolean isHtmlPage,
                                                          @Nullable String data,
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

    @Nullable
    public abstract String getWebViewLink();

    public abstract boolean isJavaScriptNeedsEnabled();

    @NonNull
    public abstract Boolean getPdf();

    public abstract boolean isHtmlPage();

    public abstract boolean isDomStorageEnabled();

    public abstract boolean isJavaScriptInterfaceEnabled();

    @Nullable
    public abstract String getData();

    /**
     * Answers through PageDataUtils rather than with a fixed value, so the result depends on that
     * helper's view of this instance; asPageDataBundle below uses the matching cast helper from
     * the same class.
     */
    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    /**
     * Hands the whole object to GlassboxTracking, which builds the tracking map from it.
     */
    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
