/*
 * Shows the blocking progress dialog when a Single is subscribed. ZelleDeepLink.loadZelleStatus
 * passes INSTANCE to doOnSubscribe, and ZelleDeepLink.hideProgress later calls the same
 * DialogManager.showDialog with false.
 */
package SelvoFen.zelle11;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.widgets.DialogManager;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.ui.MainActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

@SourceDebugExtension({"SMAP\nZelleDeepLink.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZelleDeepLink.kt\ncom/pnc/mbl/functionality/ux/zelle/plugins/deeplink/ZelleDeepLink$extraZelleNetworkCalls$2\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,255:1\n1#2:256\n*E\n"})
public final class ProgressStarter<T> implements Consumer {

    public static final ProgressStarter INSTANCE = new ProgressStarter<>();

    // The Disposable is only checked for null and is otherwise unused. If NavigationEngine has no
    // activity at that moment, no dialog is shown.
    public final void showProgress(@NotNull Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "it");
        MainActivity activity = NavigationEngine.getInstance().getActivity();
        if (activity != null) {
            DialogManager.showDialog(activity, true);
        }
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object obj) {
        // accept is the untyped Consumer entry point, so any value that is not a Disposable fails
        // this cast.
        showProgress((Disposable) obj);
    }

}
