/*
 * Immutable value object behind PncWebViewPageData. The constructor takes all eight fields,
 * rejects a null pageTitle or isPdf, and the getters return the fields unchanged. equals, hashCode
 * and toString all cover the same eight fields, so two instances built from equal arguments are
 * equal, hash alike and print alike.
 */
package com.sytarix.mbl.functionality.model.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class AutoValue_PncWebViewPageData extends PncWebViewPageData {

  private final String pageTitle;

  private final String webViewLink;

  private final boolean isJavaScriptNeedsEnabled;

  private final Boolean isPdf;

  private final boolean isHtmlPage;

  private final String data;

  private final boolean isJavaScriptInterfaceEnabled;

  private final boolean isDOMStorageEnabled;

  @Override
  @NonNull
  public Boolean getPdf() {
    return isPdf;
  }

  @Override
  public String getPageTitle() {
    return pageTitle;
  }

  @Override
  @Nullable
  public String getWebViewLink() {
    return webViewLink;
  }

  @Nullable
  @Override
  public String getData() {
    return data;
  }

  @Override
  public boolean isDomStorageEnabled() {
    return isDOMStorageEnabled;
  }

  @Override
  public boolean isHtmlPage() {
    return isHtmlPage;
  }

  @Override
  public boolean isJavaScriptInterfaceEnabled() {
    return isJavaScriptInterfaceEnabled;
  }

  @Override
  public boolean isJavaScriptNeedsEnabled() {
    return isJavaScriptNeedsEnabled;
  }

  /**
   * Checks run in parameter order, so a call with both pageTitle and isPdf null reports "Null
   * pageTitle". webViewLink and data are stored as given, including null.
   */
  public AutoValue_PncWebViewPageData(
      String pageTitle,
      @Nullable String webViewLink,
      boolean isJavaScriptNeedsEnabled,
      Boolean isPdf,
      boolean isHtmlPage,
      @Nullable String data,
      boolean isJavaScriptInterfaceEnabled,
      boolean isDOMStorageEnabled) {
    if (pageTitle == null) {
      throw new NullPointerException("Null pageTitle");
    }
    this.pageTitle = pageTitle;
    this.webViewLink = webViewLink;
    this.isJavaScriptNeedsEnabled = isJavaScriptNeedsEnabled;
    if (isPdf == null) {
      throw new NullPointerException("Null isPdf");
    }
    this.isPdf = isPdf;
    this.isHtmlPage = isHtmlPage;
    this.data = data;
    this.isJavaScriptInterfaceEnabled = isJavaScriptInterfaceEnabled;
    this.isDOMStorageEnabled = isDOMStorageEnabled;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any PncWebViewPageData and compares through its getters, not just this class.
    // Nullable fields treat null against null as equal. pageTitle and isPdf need no null check
    // because the constructor already rejects null for them.
    if (o instanceof PncWebViewPageData) {
      PncWebViewPageData that = (PncWebViewPageData) o;
      return (this.pageTitle.equals(that.getPageTitle()))
           && ((this.webViewLink == null) ? (that.getWebViewLink() == null) : this.webViewLink.equals(that.getWebViewLink()))
           && (this.isJavaScriptNeedsEnabled == that.isJavaScriptNeedsEnabled())
           && (this.isPdf.equals(that.getPdf()))
           && (this.isHtmlPage == that.isHtmlPage())
           && ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()))
           && (this.isJavaScriptInterfaceEnabled == that.isJavaScriptInterfaceEnabled())
           && (this.isDOMStorageEnabled == that.isDomStorageEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one field, in declaration
    // order, so swapping the values of two boolean fields changes the hash. Booleans contribute
    // 1231 for true and 1237 for false, the same values Boolean.hashCode gives, and a null String
    // contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.pageTitle.hashCode();
    h$ *= 1000003;
    h$ ^= (webViewLink == null) ? 0 : this.webViewLink.hashCode();
    h$ *= 1000003;
    h$ ^= isJavaScriptNeedsEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.isPdf.hashCode();
    h$ *= 1000003;
    h$ ^= isHtmlPage ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : this.data.hashCode();
    h$ *= 1000003;
    h$ ^= isJavaScriptInterfaceEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isDOMStorageEnabled ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    // Prints data and webViewLink verbatim, with a null field shown as "null".
    return "PncWebViewPageData{"
        + "pageTitle=" + pageTitle + ", "
        + "webViewLink=" + webViewLink + ", "
        + "isJavaScriptNeedsEnabled=" + isJavaScriptNeedsEnabled + ", "
        + "isPdf=" + isPdf + ", "
        + "isHtmlPage=" + isHtmlPage + ", "
        + "data=" + data + ", "
        + "isJavaScriptInterfaceEnabled=" + isJavaScriptInterfaceEnabled + ", "
        + "isDOMStorageEnabled=" + isDOMStorageEnabled
        + "}";
  }

}
