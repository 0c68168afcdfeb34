package SelvoFen.pncpay12;

import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.network5.NetworkMonitor;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.pncpay.processing.ProcessingPage;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;

import android.content.Context;
import android.os.Handler;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.pncpay.model.PncpayErrorStatus;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.error.PncpayErrorPageController;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Routes payment pages through NavigationEngine. There is one shared instance, created on the
 * first getInstance call.
 */
public class PncpayFlowNavigator {

    public static final int ERROR_CODE_GENERIC = 100;
    public static final int ERROR_CODE_TIMEOUT = 101;
    public static final int ERROR_CODE_UNAVAILABLE = 102;
    public static final int ERROR_CODE_SESSION_EXPIRED = 103;

    public static PncpayFlowNavigator instance;

    @Retention(RetentionPolicy.SOURCE)
    public @interface FlowHint {

    }

    public static PncpayFlowNavigator getInstance() {
        if (instance == null) {
            instance = new PncpayFlowNavigator();
        }
        return instance;
    }


    /**
     * Returns true when connected. Otherwise it schedules the NO_INTERNET error page after the
     * given delay and returns false.
     */
    public boolean checkInternetAndShowError(@NonNull Context context, boolean preserveFlow, long errorDisplayDelayInMillis) {
        boolean internetNotAvailable = !NetworkMonitor.isNetworkConnected(context);
        if (internetNotAvailable) {
            getInstance().showErrorPageDelayed(new PncpayErrorStatus("NO_INTERNET"), preserveFlow, errorDisplayDelayInMillis);
            return false;
        }
        return true;
    }

    public final void showErrorPage(PncpayErrorStatus status, boolean shouldRetainFlow) {
        FlowBuilder flowBuilder = newFlowBuilder()
                .setPresenterClass(PncpayErrorPageController.class)
                .setFlowData(new PncpayPaymentDetails().setErrorStatus(status));
        if (shouldRetainFlow) {
            flowBuilder.setRetainFlow();
        }
        flowBuilder.show();
    }

    public FlowBuilder newFlowBuilder() {
        return new FlowBuilder();
    }

    /**
     * The no-argument Handler posts to the calling thread's Looper, so this must be called from a
     * thread that has one.
     */
    public final void showErrorPageDelayed(PncpayErrorStatus status, boolean shouldRetainFlow, long millis) {

        /* Send to Error Screen */
        new Handler()
                .postDelayed(() -> {
                    showErrorPage(status, shouldRetainFlow);
                }, millis);

    }

    public void showErrorForStatus(String errorStatus) {
        PncpayErrorStatus status = new PncpayErrorStatus();
        status.setStatus(errorStatus);
        showErrorStatus(status);

    }


    public void showErrorStatus(PncpayErrorStatus status) {
        PncpayFlowNavigator.FlowBuilder builder =
                newFlowBuilder()
                        .setPresenterClass(PncpayErrorPageController.class)
                        .setFlowData(new PncpayPaymentDetails().setErrorStatus(status));

        // Force refresh pops the current page, so the error page replaces it.
        FlowBuilder.forceRefreshFrom(builder).show();
    }

    public void showAuthenticationFlow() {
        NavigationEngine.newAction()
                .setClearToExclusivePageControllerClass(SignInFragment.class)
                .asForward()
                .withToPageController(PluginRegistry.getPlugin(SignInFragment.class))
                .withHubModule(1)
                .navigate();
    }

    /**
     * A mutable set of options that is read only in show(). By default the stack is cleared, the
     * task is kept, animation is on, and the index and count are 0.
     */
    public class FlowBuilder {

        /* builder properties */
        public boolean clearStack = true;
        public boolean newTask = false;
        public boolean retainFlow = false;
        public boolean forceRefresh = false;
        public boolean animate = true;
        public int startIndex = 0;

        /* the following are for NavigationEngine */
        @Nullable
        public Runnable onComplete;
        public PageData transition;
        public List<Class<? extends Page>> screenTypes; //uesd for popping off pages
        public int count;

        public ProcessingPage presenter;
        public PncpayFlowData flowData;


        /**
         * Changes and returns the same builder; no copy is made.
         */
        public static FlowBuilder forceRefreshFrom(FlowBuilder builder) {
            return builder.enableForceRefresh();
        }

        public FlowBuilder setOnComplete(Runnable task){
            this.onComplete = task;
            return this;
        }

        /**
         * Turns clearStack off, so show() will not navigate to the presenter.
         */
        public FlowBuilder useNewTask() {
            clearStack = false;
            newTask = true;
            return this;
        }

        public FlowBuilder keepInTask() {
            clearStack = true;
            newTask = false;
            return this;
        }

        public void show() {

            //NavigationEngine params
            NavigationEngine.NavigationAction na = NavigationEngine.newAction();
            // Each flag maps to one NavigationAction option, and they combine. For example,
            // retainFlow plus forceRefresh applies both.
            if (retainFlow) na = na.asRetainFlow();
            if (forceRefresh) na = na.asPopNext();
            if (screenTypes != null) na = na.setPopPageControllerClasses(screenTypes);
            if (clearStack) na = na.asForward();
            if (newTask) na = na.asBackward();
            // A count or start index of zero or less is ignored.
            if (count > 0) na.setNumberOfPages(count);
            if(startIndex > 0) na.withHubModule(startIndex);
            if (transition != null) na.withPageData(transition);
            if (onComplete != null) na = na.setNavigationCompleteListener(onComplete);

            na = na.withEnterAnimationFlag(animate);

            /* The presenter receives the flow data; it is only navigated to when clearing the stack */
            if (presenter != null) {
                // Flow data is passed here, after all setters, so setPresenter and setFlowData may
                // be called in either order.
                presenter.setFlowData(flowData);
            }

            if ( (clearStack) && presenter != null) {
                na.withToPageController(presenter);
            }

            na.navigate();

        }

        public FlowBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public FlowBuilder setRetainFlow() {
            retainFlow = true;
            return this;
        }

        public FlowBuilder setScreenTypes(@Nullable List<Class<? extends Page>> screenClass) {
            screenTypes = screenClass;
            return this;
        }

        /**
         * This is used to remove the current page from the back stack and ensure we reload the caller.
         */
        public final FlowBuilder enableForceRefresh() {
            this.forceRefresh = true;
            return this;
        }

        public FlowBuilder setPresenter(@NonNull ProcessingPage presenter) {
            this.presenter = presenter;
            return this;
        }

        public FlowBuilder setPresenterClass(@NonNull Class<? extends ProcessingPage> presenterClazz) {
            // Resolves the presenter through PluginRegistry by its class.
            presenter = PluginRegistry.getPlugin(presenterClazz);
            return this;
        }

        public FlowBuilder setTransition(@NonNull PageData transition) {
            this.transition = transition;
            return this;
        }

        public FlowBuilder setAnimate(boolean animate) {
            this.animate = animate;
            return this;
        }

        public FlowBuilder setFlowData(@NonNull PncpayFlowData data) {
            this.flowData = data;
            return this;
        }

        // hub module index
        public FlowBuilder setStartIndex(int idx) {
            this.startIndex = idx;
            return this;
        }
    }

}
