/*
 * Wraps one Page so it can be posted as a Runnable. When run, it builds a NavigationEngine action
 * and performs a direct transition to that page.
 */
package SelvoFen.deeplink2;

import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;

@SourceDebugExtension({"SMAP\nRunnable.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Runnable.kt\nkotlinx/coroutines/RunnableKt$Runnable$1\n+ 2 PushNotificationsDeepLink.kt\ncom/pnc/mbl/functionality/deeplink/pushnotifications/PushNotificationsDeepLink\n*L\n1#1,18:1\n117#2,7:19\n*E\n"})
public final class DeepLinkRunnable implements Runnable {
    public final Page page;

    public DeepLinkRunnable(Page page) {
        this.page = page;
    }

    @Override
    public final void run() {
        // The animation flag and hub module 1 are set on the action before
        // performTransitionDirect, and runHubSwapAnimation is called on what that call returns.
        NavigationEngine.newAction().getPreviousPageControllerClass().withEnterAnimationFlag(true).withHubModule(1).performTransitionDirect(this.page).runHubSwapAnimation();
    }
}
