/*
 * A web page that, once its JavaScript bridge is prepared, injects a user id script built from the
 * SAML value. It routes the page's close action and the toolbar's right action to navigating back.
 * The SAML value must be set through setSaml before prepareCallback runs.
 */
package SelvoFen.investment.sso;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.script.WebScripts;
import SelvoFen.webview5.JsBridge;
import SelvoFen.webview5.PncWebViewFragment;

import com.sytarix.ecommerce.mobile.R;

public final class SamlWebPage extends PncWebViewFragment {
    /**
     * Set through setSaml; null until then.
     */
    public String saml;

    private static final void logoutQuietly() {
        NavigationEngine.getInstance().getNavigator().navigateBack();
    }

    public final void injectSamlScript(JsBridge jsInterfaceInjector) {
        WebScripts webScripts = WebScripts.INSTANCE;
        String str = this.saml;
        if (str == null) {
            // Kotlin's uninitialized-property check throws here, so the assignment after it never
            // runs.
            Intrinsics.throwUninitializedPropertyAccessException("saml");
            str = null;
        }
        jsInterfaceInjector.setInjectedScripts(CollectionsKt.listOf(webScripts.buildUserIdScript(str)));
    }

    @Override
    public boolean onBackPressed() {
        // The web view gets the back press first; only when it declines does the page's own back
        // handling run.
        return this.view.handleBack() || super.onBackPressed();
    }

    @Override
    public void prepareCallback(@NotNull JsBridge jsInterfaceInjector) {
        Intrinsics.checkNotNullParameter(jsInterfaceInjector, "jsInterfaceInjector");
        super.prepareCallback(jsInterfaceInjector);
        injectSamlScript(jsInterfaceInjector);
        jsInterfaceInjector.setCloseAction(() -> logoutSession());
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    @NotNull
    public Runnable getRightAction() {
        // Navigates back in the same way as the close action registered on the script bridge.
        return () -> logoutQuietly();
    }

    @Override
    public void showLinkError() {
        this.view.showError(R.string.statements_documents_generic_error);
    }

    public final void setSaml(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "saml");
        this.saml = str;
    }

    public static final void logoutSession() {
        NavigationEngine.getInstance().getNavigator().navigateBack();
    }
}
