/*
 * Drives the scam-awareness tile inside a host activity. loadScamTile starts the fetch through the
 * activity-scoped view model and registers two observers. One watches the loading flag and either
 * reports completion or opens the video dialog. The other, a StateObserver, places the video or
 * scam fragment once the fetch ends. isScamFragmentShown records which fragment was placed last
 * and decides what the loading observer does, while the static access$ helpers forward to members
 * so the observer classes can reach them through the launcher.
 */
package SelvoFen.ZelleScamAwareness;

import SelvoFen.network6.ApiFactory;
import SelvoFen.zelle4.ZelleScamVideoDialogFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.sytarix.mbl.android.module.zelle.aem.model.ZelleScamAwarenessVideoDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ZelleScamAwarenessLauncher {

    @NotNull
    public final AppCompatActivity mainActivity;

    @NotNull
    public final ApiFactory apiProvider;

    @NotNull
    public final ZelleScamAwarenessCallbacks.CompletionCallback callBack;

    @NotNull
    public final ZelleScamAwarenessViewModel viewModel;

    public boolean isScamFragmentShown;

    public boolean isClosed;


    public ZelleScamAwarenessLauncher(@NotNull AppCompatActivity mainActivity, @NotNull ApiFactory apiProvider, @NotNull ZelleScamAwarenessCallbacks.CompletionCallback callBack) {
        Intrinsics.checkNotNullParameter(mainActivity, "mainActivity");
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.mainActivity = mainActivity;
        this.apiProvider = apiProvider;
        this.callBack = callBack;
        // Starts true, so a loading signal that arrives before any fragment is placed reports
        // completion rather than opening the dialog.
        this.isScamFragmentShown = true;
        // The provider is bound to the activity, so every launcher built for the same activity
        // shares one view model and its LiveData.
        this.viewModel = new ViewModelProvider(mainActivity).get(ZelleScamAwarenessViewModel.class);
    }

    public static final void access$showVideoDialog(ZelleScamAwarenessLauncher zelleScamAwarenessLauncher) {
        zelleScamAwarenessLauncher.showVideoDialog();
    }

    public static final ZelleScamAwarenessCallbacks.CompletionCallback access$getCallBack$p(ZelleScamAwarenessLauncher zelleScamAwarenessLauncher) {
        return zelleScamAwarenessLauncher.callBack;
    }

    public static final boolean access$isFragmentShown(ZelleScamAwarenessLauncher zelleScamAwarenessLauncher) {
        return zelleScamAwarenessLauncher.isScamFragmentShown;
    }

    public static final void access$showScamFragment(ZelleScamAwarenessLauncher zelleScamAwarenessLauncher, int i) {
        zelleScamAwarenessLauncher.showScamFragment(i);
    }

    public static final void access$showVideoFragment(ZelleScamAwarenessLauncher zelleScamAwarenessLauncher, String str, int i) {
        zelleScamAwarenessLauncher.showVideoFragment(str, i);
    }

    /**
     * Shows the dialog only when the view model already holds a model; with no model yet, nothing
     * happens.
     */
    public final void showVideoDialog() {
        ZelleScamAwarenessVideoDataModel model = (ZelleScamAwarenessVideoDataModel) this.viewModel.getDataAndState().getFirst().getValue();
        if (model != null) {
            ZelleScamVideoDialogFragment zelleScamVideoDialogFragment = new ZelleScamVideoDialogFragment();
            FragmentManager supportFragmentManager = this.mainActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            zelleScamVideoDialogFragment.showVideo(supportFragmentManager, model);
        }
    }

    // Once loading is flagged, either reports completion or shows the video dialog.
    public static final class LoadingStateObserver extends Lambda implements Function1 {
        final ZelleScamAwarenessLauncher this$0;

        LoadingStateObserver(SelvoFen.ZelleScamAwareness.ZelleScamAwarenessLauncher launcher) {
            super(1);
            this.this$0 = launcher;
        }

        /**
         * Acts only on TRUE; FALSE and null are ignored.
         */
        public final void invoke(Boolean bool) {
            if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                if (ZelleScamAwarenessLauncher.access$isFragmentShown(this.this$0)) {
                    ZelleScamAwarenessLauncher.access$getCallBack$p(this.this$0).onComplete();
                } else {
                    ZelleScamAwarenessLauncher.access$showVideoDialog(this.this$0);
                }
                // Resets the flag to FALSE after acting. showLoading only writes TRUE when the
                // value is FALSE, so this reset lets a later showLoading trigger this observer
                // again.
                this.this$0.viewModel.hideLoading();
            }
        }

        @Override
        public Object invoke(Object obj) {
            invoke((Boolean) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Starts the fetch, then observes both LiveData values with the activity as lifecycle owner.
     * Updates therefore arrive only while the activity is at least started, and the observers are
     * removed when it is destroyed. The int is the container view id that StateObserver later
     * passes to replaceFragment.
     */
    public final void loadScamTile(int i, @NotNull ZelleScamAwarenessCallbacks.LoadingIndicatorCallback loadingIndicator) {
        Intrinsics.checkNotNullParameter(loadingIndicator, "loadingIndicator");
        this.viewModel.fetchScamData(this.apiProvider, new ZelleScamAwarenessAemCallData(this.mainActivity.getResources()), loadingIndicator);
        LoadingStateObserver loadingStateObserver = new LoadingStateObserver(this);
        this.viewModel.getLoading().observe(this.mainActivity, new FunctionObserver(loadingStateObserver));
        // Observing delivers the current state at once; while it is IN_EXECUTION the observer
        // waits until the fetch posts a final state.
        this.viewModel.getDataAndState().getSecond().observe(this.mainActivity, new FunctionObserver(new StateObserver(this.viewModel, this, i)));
    }

    /**
     * Sets the flag before replacing, so the next loading signal reports completion.
     */
    public final void showScamFragment(int i) {
        this.isScamFragmentShown = true;
        replaceFragment(new ZelleScamAwarenessFragment(), "ZelleScamAwarenessFragment", i);
    }

    /**
     * Replaces whatever sits in container i with the fragment under tag str. commit only schedules
     * the change, so it runs later on the main thread, and it throws if the activity has already
     * saved its state.
     */
    public final void replaceFragment(Fragment fragment, String str, int i) {
        FragmentTransaction transaction = this.mainActivity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        transaction.replace(i, fragment, str);
        transaction.commit();
    }

    /**
     * Clears the flag, so the next loading signal opens the video dialog instead of reporting
     * completion; str is handed to the new fragment.
     */
    public final void showVideoFragment(String str, int i) {
        this.isScamFragmentShown = false;
        replaceFragment(new ZelleScamAwarenessVideoFragment(str), "ZelleScamAwarenessVideoFragment", i);
    }

}
