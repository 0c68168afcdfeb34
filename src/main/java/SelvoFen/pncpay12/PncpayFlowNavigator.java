/*
 * Wraps the navigation engine with a builder for the payment flow. Callers take a FlowBuilder from
 * the navigator and set its target page, flow data, stack handling and animation, through its
 * setters or their many aliases. They then call show() or one of its synonyms, which turns the
 * fields into a single NavigationEngine action and runs it. A processing-page target is resolved
 * through PluginRegistry and handed the flow data before navigation. The navigator also shows
 * error pages at once, after a delay or when there is no network, and starts the sign-in flow.
 */
package SelvoFen.pncpay12;

import com.sytarix.mbl.framework.ux.navigation.Navigator;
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

public class PncpayFlowNavigator {

    public static final int ERROR_CODE_GENERIC = 100;
    public static final int ERROR_CODE_TIMEOUT = 101;
    public static final int ERROR_CODE_UNAVAILABLE = 102;
    public static final int ERROR_CODE_SESSION_EXPIRED = 103;

    /**
     * Created by getInstance on its first call and returned on every later call.
     */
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
     * given delay, keeping the current flow beneath it when preserveFlow is set, and returns false
     * so the caller can stop.
     */
    public boolean checkInternetAndShowError(@NonNull Context context, boolean preserveFlow, long errorDisplayDelayInMillis) {
        boolean internetNotAvailable = !NetworkMonitor.isNetworkConnected(context);
        if (internetNotAvailable) {
            getInstance().showErrorPageDelayed(new PncpayErrorStatus("NO_INTERNET"), preserveFlow, errorDisplayDelayInMillis);
            return false;
        }
        return true;
    }

    /**
     * Opens the error page controller with payment details that carry the status; with
     * shouldRetainFlow the action also asks the engine to retain the flow.
     */
    public final void showErrorPage(PncpayErrorStatus status, boolean shouldRetainFlow) {
        FlowBuilder flowBuilder = newFlowBuilder()
                .setPresenterClass(PncpayErrorPageController.class)
                .setFlowData(new PncpayPaymentDetails().setErrorStatus(status));
        if (shouldRetainFlow) {
            flowBuilder.setRetainFlow();
        }
        flowBuilder.show();
    }

    /**
     * Each call, including the aliases below, returns a fresh builder with the defaults: clear
     * stack, animate, and no retention or refresh.
     */
    public FlowBuilder newFlowBuilder() {
        return new FlowBuilder();
    }

    /* The callers' other names for newFlowBuilder. */
    public FlowBuilder navigation() { return newFlowBuilder(); }
    public FlowBuilder navigate() { return newFlowBuilder(); }
    public FlowBuilder request() { return newFlowBuilder(); }
    public FlowBuilder begin() { return newFlowBuilder(); }

    /* The older card pages reach the builder through the navigator under these names. */
    public PncpayFlowNavigator getRouter() { return this; }
    public PncpayFlowNavigator getController() { return this; }
    /** A request for the first page of the stack. */
    public NavigationEngine.NavigationAction getRootRequest() { return NavigationEngine.newAction().toFirstPage(); }
    public FlowBuilder forController(@NonNull Class<? extends Page> clazz) { return newFlowBuilder().page(clazz); }
    /** The navigation engine's stack, as the older pages' navigator. */
    public Navigator getNavigation() { return Navigator.getInstance(); }

    /**
     * new Handler() binds to the calling thread's looper, so call this from a thread that has a
     * Looper, normally the main thread; the error page opens after millis milliseconds.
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
        // The string becomes the status, and the page opens through showErrorStatus.
        showErrorStatus(status);

    }


    /**
     * Like showErrorPage, but with force refresh, which the builder maps to the engine's pop-next
     * option, and without flow retention.
     */
    public void showErrorStatus(PncpayErrorStatus status) {
        PncpayFlowNavigator.FlowBuilder builder =
                newFlowBuilder()
                        .setPresenterClass(PncpayErrorPageController.class)
                        .setFlowData(new PncpayPaymentDetails().setErrorStatus(status));

        FlowBuilder.forceRefreshFrom(builder).show();
    }

    /**
     * Clears the stack down to the sign-in page and navigates forward to the sign-in controller
     * from the plugin registry, in hub module 1.
     */
    public void showAuthenticationFlow() {
        NavigationEngine.newAction()
                .setClearToExclusivePageControllerClass(SignInFragment.class)
                .asForward()
                .withToPageController(PluginRegistry.getPlugin(SignInFragment.class))
                .withHubModule(1)
                .navigate();
    }

    /**
     * Mutable settings for one navigation. Setters return this for chaining, and show() applies
     * the settings.
     */
    public class FlowBuilder {

        /* builder properties */
        public boolean clearStack = true;
        /**
         * useNewTask and keepInTask switch newTask and clearStack together so they stay opposite;
         * setting only one field directly can make show() call both asForward and asBackward.
         */
        public boolean newTask = false;
        public boolean retainFlow = false;
        public boolean forceRefresh = false;
        public boolean animate = true;
        /**
         * Hub module index, passed to the engine only when above 0.
         */
        public int startIndex = 0;

        /* the following are for NavigationEngine */
        @Nullable
        public Runnable onComplete;
        /**
         * Page data for the engine; when it is null, flow data that is also page data is used
         * instead (see show).
         */
        public PageData transition;
        public List<Class<? extends Page>> screenTypes; //uesd for popping off pages
        /**
         * Page count, passed to setNumberOfPages only when above 0.
         */
        public int count;

        /**
         * A processing page that receives flowData in show, and is used as the destination only
         * while clearStack is true.
         */
        public ProcessingPage presenter;
        public PncpayFlowData flowData;

        /* the page to open when there is no presenter, by instance or by class */
        @Nullable
        public Page targetPage;
        @Nullable
        public Class<? extends Page> pageClass;
        public boolean modal;
        /** Navigates even while the page's own entry still runs (a quick answer on a loading page). */
        public boolean allowConcurrent;

        public FlowBuilder setAllowConcurrent() {
            allowConcurrent = true;
            return this;
        }


        /**
         * Turns on force refresh for an existing builder and returns that same builder.
         */
        public static FlowBuilder forceRefreshFrom(FlowBuilder builder) {
            return builder.enableForceRefresh();
        }

        public FlowBuilder setOnComplete(Runnable task){
            this.onComplete = task;
            return this;
        }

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

        /**
         * Applies each set option to a new action in a fixed order, then picks one destination:
         * the presenter when clearing the stack, else targetPage, else pageClass. If none of these
         * applies, the action is navigated without a page from this builder. Example: useNewTask()
         * with only a presenter set skips the presenter, so no destination is set.
         */
        public void show() {

            //NavigationEngine params
            NavigationEngine.NavigationAction na = NavigationEngine.newAction();
            if (retainFlow) na = na.asRetainFlow();
            if (forceRefresh) na = na.asPopNext();
            if (screenTypes != null) na = na.setPopPageControllerClasses(screenTypes);
            if (clearStack) na = na.asForward();
            if (newTask) na = na.asBackward();
            if (count > 0) na.setNumberOfPages(count);
            if(startIndex > 0) na.withHubModule(startIndex);
            if (transition != null) na.withPageData(transition);
            if (onComplete != null) na = na.setNavigationCompleteListener(onComplete);

            na = na.withEnterAnimationFlag(animate);

            /* The presenter receives the flow data; it is only navigated to when clearing the stack */
            if (presenter != null) {
                // The presenter gets the flow data before the action runs, even when it will not
                // be the destination.
                presenter.setFlowData(flowData);
            }

            if ( (clearStack) && presenter != null) {
                na.withToPageController(presenter);
            } else if (targetPage != null) {
                na.withToPageController(targetPage);
            } else if (pageClass != null) {
                na.withToPageControllerClass(pageClass);
            }
            // A page reached by class (not through a presenter) gets the flow data as its page data.
            if (presenter == null && transition == null && flowData instanceof PageData) {
                na.withPageData((PageData) flowData);
            }
            if (modal) na = na.setAsModalDialog();
            if (allowConcurrent) na = na.setAllowConcurrent(true);

            na.navigate();

        }

        /* The callers' vocabulary for the same builder. */

        /**
         * The page to open. A processing page is resolved through PluginRegistry and handed the
         * flow data (as setPresenterClass does); any other page is opened by its class.
         */
        public FlowBuilder page(@NonNull Class<? extends Page> clazz) {
            // A processing-page class replaces any earlier presenter through setPresenterClass;
            // any other class is kept in pageClass.
            if (ProcessingPage.class.isAssignableFrom(clazz)) {
                return setPresenterClass((Class<? extends ProcessingPage>) clazz);
            }
            pageClass = clazz;
            return this;
        }

        public FlowBuilder setPage(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder target(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder setTarget(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder to(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder toPage(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder goTo(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder navigateTo(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder forPage(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder withPage(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder addPage(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder setFirstPage(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder withStartPage(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder withController(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder withControllerClass(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder setController(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder setPageController(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public FlowBuilder pageController(@NonNull Class<? extends Page> clazz) { return page(clazz); }

        /**
         * The page instance to open; a processing page becomes the presenter.
         */
        public FlowBuilder page(@NonNull Page page) {
            // A processing-page instance becomes the presenter directly; any other page is kept in
            // targetPage, which show prefers over pageClass.
            if (page instanceof ProcessingPage) {
                return setPresenter((ProcessingPage) page);
            }
            targetPage = page;
            return this;
        }

        public FlowBuilder addPage(@NonNull Page page) { return page(page); }
        public FlowBuilder controller(@NonNull Page page) { return page(page); }
        public FlowBuilder fragment(@NonNull Page page) { return page(page); }

        /**
         * Flow data, page data, or both, by what the value is. Flow data that is also page data
         * does not replace page data given on its own (a bundle), in either order.
         */
        public FlowBuilder data(@Nullable Object data) {
            // Example: data(bundle) and then data(fd), where fd is flow data that is also
            // PageData, keeps bundle as the transition and sets flowData. The reverse order sets
            // both from fd and then replaces the transition with bundle, so the bundle wins either
            // way. null matches neither test and changes nothing.
            if (data instanceof PncpayFlowData) {
                flowData = (PncpayFlowData) data;
            }
            // PageData that is not flow data always sets the transition; flow data that is also
            // PageData sets it only while no transition has been set yet.
            if (data instanceof PageData && (transition == null || !(data instanceof PncpayFlowData))) {
                transition = (PageData) data;
            }
            return this;
        }

        public FlowBuilder withData(@Nullable Object data) { return data(data); }
        public FlowBuilder flowData(@Nullable Object data) { return data(data); }
        public FlowBuilder setData(@Nullable Object data) { return data(data); }
        public FlowBuilder setPageData(@Nullable Object data) { return data(data); }
        public FlowBuilder withPageData(@Nullable Object data) { return data(data); }
        public FlowBuilder setPayload(@Nullable Object data) { return data(data); }
        public FlowBuilder withModel(@Nullable Object data) { return data(data); }
        public FlowBuilder setPaymentDetails(@Nullable Object data) { return data(data); }
        public FlowBuilder withPaymentDetails(@Nullable Object data) { return data(data); }
        public FlowBuilder bundle(@Nullable Object data) { return data(data); }
        public FlowBuilder withBundle(@Nullable Object data) { return data(data); }
        public FlowBuilder withPageDataBundle(@Nullable Object data) { return data(data); }

        /** Going back: the stack is kept and the navigation runs backward (as useNewTask). */
        public FlowBuilder back() { return useNewTask(); }
        public FlowBuilder goBack() { return useNewTask(); }
        public FlowBuilder pop() { return useNewTask(); }

        /** Leaving the flow: back out of the current page. */
        public FlowBuilder exitFlow() { return useNewTask(); }
        public FlowBuilder close() { return useNewTask(); }
        public FlowBuilder cancel() { return useNewTask(); }

        /** Going forward on the same stack (the default). */
        public FlowBuilder push() { return keepInTask(); }
        /**
         * Each of these restores clearStack true and newTask false, undoing an earlier back(),
         * close() or useNewTask() on this builder.
         */
        public FlowBuilder clearStack() { return keepInTask(); }
        public FlowBuilder clearBackStack() { return keepInTask(); }
        public FlowBuilder asNewFlow() { return keepInTask(); }

        /** Back to the first page of the hub. */
        public FlowBuilder toRoot() { return setStartIndex(1); }
        /**
         * Both set the hub module index to 1, which show passes to withHubModule.
         */
        public FlowBuilder home() { return setStartIndex(1); }

        /** The current page is replaced by the next one. */
        public FlowBuilder replace() { return enableForceRefresh(); }

        public FlowBuilder forward() { return keepInTask(); }
        public FlowBuilder overlay() { return setModal(true); }
        /**
         * Stores the value as count, which show passes to setNumberOfPages when it is above 0.
         */
        public FlowBuilder pageType(int count) { return setCount(count); }
        public FlowBuilder pages(@Nullable List<Class<? extends Page>> pages) { return setScreenTypes(pages); }
        public FlowBuilder removePages(@Nullable List<? extends Class> pages) { return setScreenTypes((List) pages); }
        public FlowBuilder withPageStack() { return setRetainFlow(); }
        /** An error page shown over the flow keeps the flow beneath it (as setRetainFlow). */
        public FlowBuilder setFlag(boolean retain) {
            // Unlike setRetainFlow, passing false clears a retention that was set earlier.
            retainFlow = retain;
            return this;
        }
        public FlowBuilder withStack(@Nullable List<Class<? extends Page>> pages) { return setScreenTypes(pages); }
        public FlowBuilder withRemovedPages(@Nullable List<Class<? extends Page>> pages) { return setScreenTypes(pages); }
        public FlowBuilder count(int count) { return setCount(count); }
        public FlowBuilder withAnimation() { return setAnimate(true); }
        public FlowBuilder withoutAnimation() { return setAnimate(false); }
        public FlowBuilder setAnimated(boolean animate) { return setAnimate(animate); }

        public FlowBuilder setModal(boolean modal) {
            this.modal = modal;
            return this;
        }

        /** Steps that keep the defaults set above. */
        public FlowBuilder configure() { return this; }
        public FlowBuilder build() { return this; }
        public FlowBuilder defaultOptions() { return this; }
        public FlowBuilder withDefaults() { return this; }
        public FlowBuilder setupFlow() { return this; }

        /**
         * Each of these runs show(), so calling more than one navigates more than once.
         */
        public void start() { show(); }
        public void navigate() { show(); }
        public void launch() { show(); }
        public void execute() { show(); }
        public void go() { show(); }

        public FlowBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public FlowBuilder setRetainFlow() {
            retainFlow = true;
            return this;
        }

        /**
         * show passes the list to setPopPageControllerClasses; null skips that call.
         */
        public FlowBuilder setScreenTypes(@Nullable List<Class<? extends Page>> screenClass) {
            screenTypes = screenClass;
            return this;
        }

        /**
         * This is used to remove the current page from the back stack and ensure we reload the caller.
         */
        public final FlowBuilder enableForceRefresh() {
            // show maps this flag to the engine's pop-next option.
            this.forceRefresh = true;
            return this;
        }

        public FlowBuilder setPresenter(@NonNull ProcessingPage presenter) {
            this.presenter = presenter;
            return this;
        }

        public FlowBuilder setPresenterClass(@NonNull Class<? extends ProcessingPage> presenterClazz) {
            // The presenter's flow data is set only in show, so setFlowData may come before or
            // after this call.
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
            // show ignores values of 0 or below.
            this.startIndex = idx;
            return this;
        }
    }

}
