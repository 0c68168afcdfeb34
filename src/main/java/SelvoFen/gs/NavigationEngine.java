/*
 * Drives page navigation for one activity. A request is built on a NavigationAction, and its
 * navigate() hands it to the shared engine from getInstance(). The engine rejects a second request
 * while pendingAction is set, trims the page stack, validates the request, picks the hub pages,
 * and then takes the modal, forward or backward path. Each path pushes or pops StackEntry records
 * in flowStack. The non-modal paths end in swapPageContentsAndRunEnterAnimation, which puts the
 * entering page view into a hub page; once the page is ready, performTransition notifies listeners
 * and runs the enter animation. setActivity must be called before any navigation, because navigate
 * requires the activity.
 */
package SelvoFen.gs;

import SelvoFen.Helpers.MainThreadRunner;
import SelvoFen.Helpers.ValueHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.callbacks2.UpdateListener;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.navigation.PageData;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.zM.b;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.uicomponents.navigation.hub.HubPage;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.framework.ux.layouts.SlidingHoverViewLayout;
import com.sytarix.mbl.ui.MainActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class NavigationEngine {
    public static final String LOG_TAG = NavigationEngine.class.getSimpleName();

    /**
     * Created lazily by getInstance or replaced through setInstance. Every nested action reaches
     * the engine through getInstance(), so a replaced instance is the one later requests drive.
     */
    @Nullable
    public static NavigationEngine instance;

    /**
     * A HashSet, so adding the same listener twice registers it once. The notify methods iterate
     * over a copy of this set.
     */
    @NonNull
    public final Set<NavigationListener> navigationListeners = new HashSet<>();

    /**
     * The navigation history: get(i) indexes it from the bottom, and peek() returns the top entry.
     * The top entry's hub page is what getCurrentHubPage reports.
     */
    @NonNull
    public final PageStack flowStack = new PageStack();

    /**
     * Written at the end of navigate(NavigationAction) after the chosen path returns. When an exit
     * animation defers the content swap, this field already names the entering page by the time
     * the swap runs.
     */
    @Nullable
    public Page currentPageController;

    /**
     * The engine's hub module number. Zero means none chosen yet, and ensureHubModule turns zero
     * into 1. An action with hubModule 0 inherits this value; a different nonzero value makes the
     * action a hub swap (assignHubPages).
     */
    public int hubModule;

    /**
     * navigate(NavigationAction) calls requireNonNull on this field, so setActivity must run
     * before the first request.
     */
    @Nullable
    public MainActivity activity;

    /**
     * A hub page held across a stack clear or pop. The next assignHubPages takes it once as the
     * action's fromHubPage in place of the stack top's hub page, then resets it to null.
     */
    @Nullable
    public HubPage pendingHubPage;

    /**
     * The request in flight. While it is non-null, navigate rejects new requests unless they allow
     * concurrency. It is reset when the enter animation ends, when a modal slide ends, or on the
     * early exits in handleForwardNavigation and handleBackNavigation.
     */
    @Nullable
    public NavigationAction pendingAction;

    /**
     * Set by pages through setFlowModel. It is dropped by clearFlowModel whenever a navigation
     * changes hub: a forward hub swap in navigateForward, or a backward step into another hub
     * module in navigateBack.
     */
    @Nullable
    public FlowModel flowModel;

    /**
     * Only buildHubSwapFromOpenDrawerAnimator sets this to true in the code here. While it is
     * true, navigateForward leaves the sliding layout open for that animator's own close step.
     */
    public boolean drawerOpen;

    /**
     * Lazy creation with no synchronization; the first caller creates the engine that every later
     * call shares.
     */
    @NonNull
    public static NavigationEngine getInstance() {
        if (instance == null) {
            instance = new NavigationEngine();
        }

        return instance;
    }

    public static void setInstance(@NonNull NavigationEngine engine) {
        instance = engine;
    }

    /**
     * The fresh action has isForward null and directionFromTarget false. It must get asForward(),
     * asBackward() or loose() before it runs, otherwise validateAction throws "Must specify
     * forward() or back()".
     */
    public static NavigationAction newAction() {
        return new NavigationAction();
    }

    /**
     * A mutable request. The builder methods set fields and return this. The engine also writes
     * into the action while it runs: fromPageController, both hub pages, withEnterAnimation,
     * startingWithOpenDrawer, and, on a backward step, toPageController and pageData. A second run
     * of the same object starts from those values.
     */
    public static class NavigationAction {

        /**
         * Overwritten by the engine with its current page at the start of navigate, so a value set
         * by the caller is not used.
         */
        @Nullable
        public Page fromPageController;

        /**
         * A forward request needs this (validateAction). On a backward request, a non-null value
         * means "back to this page's class in the stack"; null means "back numberOfPages".
         * navigateBack replaces it with the controller created from the stack entry it lands on.
         */
        @Nullable
        public Page toPageController;

        @Nullable
        public PageData pageData;

        /**
         * Filled by assignHubPages from pendingHubPage or the stack top. It is the hub page that
         * stays on screen when there is no hub swap.
         */
        @Nullable
        public HubPage fromHubPage;

        /**
         * Filled by the paths: a copy of fromHubPage when there is no swap, a newly created
         * HubPage on a hub swap, or the hub page stored in the stack entry on a backward step.
         * After a non-modal path, navigate throws if this is still null and asModalDialog is
         * explicitly FALSE.
         */
        @Nullable
        public HubPage toHubPage;

        /**
         * A tri-state Boolean. Null means the caller chose no direction; navigate() on the action
         * fills it from the target only when loose() was called.
         */
        @Nullable
        public Boolean isForward;

        /**
         * Null takes the engine's default of !withHubSwap. navigateBack overwrites it with whether
         * the hub module stays the same.
         */
        @Nullable
        public Boolean withEnterAnimation;

        /**
         * Only Boolean.TRUE takes the modal route (routeNavigation). Null and FALSE both take the
         * forward or backward path, but FALSE also enables the toHubPage check at the end of
         * navigate.
         */
        @Nullable
        public Boolean asModalDialog;

        /**
         * Also set by assignHubPages when the action's hub module differs from the engine's. When
         * set with hubModule 0, validateAction rejects the request.
         */
        public boolean withHubSwap;

        /**
         * The sliding layout's isOpen() at the time navigate runs. It chooses the open-drawer hub
         * swap animation and tells navigateForward whether to close the layout.
         */
        public boolean startingWithOpenDrawer;

        /**
         * Lets this request pass the pendingAction guard. The swap method then checks that it does
         * not cover a page another request has already shown.
         */
        public boolean allowConcurrent;

        /**
         * Applied in runEnterExitAnimations: every stack entry of the exiting page's class is
         * removed, so Back skips the page that was replaced.
         */
        public boolean isPop;

        /**
         * Applied in runEnterExitAnimations: every entry of the entering page's class is removed,
         * including the one just pushed. Back from it then leads to the page below.
         */
        public boolean isPopNext;

        /**
         * The number of pages to go back when no target page is given; 0 and 1 both mean one page.
         * validateAction rejects a positive value on a forward request.
         */
        public int numberOfPages;

        public int hubModule = 0;

        /**
         * popStackUntil pops entries until the top entry has this exact class, and that entry
         * stays. If no entry matches, the stack ends up empty.
         */
        @Nullable
        public Class<? extends BasePage> clearToExclusivePageControllerClass;

        /**
         * The same as clearToExclusivePageControllerClass, but popAndCleanUntil also runs each
         * popped entry's plugin loaders.
         */
        @Nullable
        public Class<? extends BasePage> clearStackWithDataToExclusivePageControllerClass;

        /**
         * Removed from the stack by class after the enter animation has started, through
         * removeFromStack.
         */
        @Nullable
        public List<Class<? extends Page>> popPageControllerClasses;

        /**
         * Run at the end of swapPageContentsAndRunEnterAnimation: after the entering view is in
         * place, but possibly before runWhenReady has called back and before any animation ends.
         * The modal path never runs the swap, so it never runs this listener.
         */
        @Nullable
        public Runnable navigationCompleteListener;

        @Nullable
        public Page getFromPageControllerValue() {
            return fromPageController;
        }

        @Nullable
        public PageData getPageDataValue() {
            return pageData;
        }

        @Nullable
        public HubPage getToHubPage() {
            return toHubPage;
        }

        @Nullable
        public Page getToPageControllerValue() {
            return toPageController;
        }

        @Nullable
        public Class<? extends Page> getToPageControllerClass() {
            return toPageController == null ? null : toPageController.getClass();
        }

        public int getHubModuleValue() {
            return hubModule;
        }


        /**
         * Runs in navigate() before the request reaches the engine, so it also runs when the
         * engine then rejects the request as concurrent.
         */
        @Nullable
        public Runnable preAction;

        /**
         * clearStackForAction empties the whole stack before validation. With a target, the target
         * becomes the only entry; with none, the backward step that follows finds the stack empty
         * and finishes the activity.
         */
        public boolean clearHistory;

        @UiThread
        public void navigate() {
            // commit() sets committed only after its own navigate() returns, so the first run
            // passes this check.
            if (committed) {
                return;
            }
            // Only a loose request with no explicit direction reaches this: page(Foo.class) alone
            // becomes forward, and loose() with no page becomes a one-page backward step.
            if (isForward == null && directionFromTarget) {
                isForward = toPageController != null;
            }
            if (preAction != null) {
                preAction.run();
            }
            getInstance().navigate(this);
        }

        // The other names the app's pages call the builder's steps by.
        public void go() {
            navigate();
        }

        public void start() {
            navigate();
        }

        public NavigationAction forward() {
            return asForward();
        }

        public NavigationAction inHub() {
            return asForward();
        }

        public NavigationAction back() {
            return asBackward();
        }

        public NavigationAction popBack() {
            return asBackward();
        }

        public NavigationAction builder() {
            return loose();
        }

        /**
         * Set by the shorter forms below: when the request names no direction, it goes forward to
         * the page it names, or back one page when it names none.
         */
        public boolean directionFromTarget;

        /** Set once commit() has run the request; a later navigate() on it does nothing. */
        public boolean committed;

        /**
         * Only marks the request. An explicit asForward()/asBackward(), called before or after,
         * still wins, because navigate() fills isForward only while it is null.
         */
        public NavigationAction loose() {
            directionFromTarget = true;
            return this;
        }

        /** Back to the first page of the stack. */
        public NavigationAction toFirstPage() {
            asBackward();
            // The count is read when this method is called. With 4 entries it is 3, and
            // navigateBack pops 3, leaving the first. With 2 entries it is 1, the one-page path.
            // With 1 entry, max(1, 0) = 1, and navigateBack finishes the activity because popping
            // would empty the stack.
            numberOfPages = Math.max(1, getInstance().getStackSize() - 1);
            return loose();
        }

        /** Runs the request now; the same action returned can't run a second time. */
        public NavigationAction commit() {
            navigate();
            // If navigate() throws, committed stays false.
            committed = true;
            return this;
        }

        public void execute() { navigate(); }
        /**
         * Takes the page on screen off the stack, its hub page kept for the navigation that follows
         * and takes its place (the card-free ATM cards list, which one card skips: the next page is
         * then its hub's first, with the flow model the list filled).
         */
        public void goBack() {
            NavigationEngine engine = getInstance();
            // The pop runs no transition and does not touch pendingAction. The hub page is read
            // before the pop, because getCurrentHubPage looks at the top entry, which the pop
            // removes.
            if (!engine.flowStack.isEmpty()) {
                engine.pendingHubPage = engine.getCurrentHubPage();
                engine.flowStack.pop();
            }
        }
        public NavigationAction prepare() { return loose(); }
        public NavigationAction build() { return loose(); }
        public NavigationAction defaults() { return loose(); }
        public NavigationAction withDefaults() { return loose(); }
        public NavigationAction getActionBuilder() { return loose(); }
        public NavigationAction getAction() { return loose(); }
        public NavigationAction request() { return loose(); }
        public NavigationAction newRequest() { return loose(); }
        public NavigationAction transaction() { return loose(); }
        public NavigationAction route() { return loose(); }
        public NavigationAction pageRoute() { return loose(); }
        public NavigationAction pageChange() { return loose(); }
        public NavigationAction pageAction() { return loose(); }
        public NavigationAction page() { return loose(); }
        public NavigationAction newPage() { return loose(); }
        public NavigationAction asNewPage() { return loose(); }
        public NavigationAction setFlow() { return loose(); }
        public NavigationAction withFlow() { return loose(); }
        public NavigationAction fromCurrent() { return loose(); }
        public NavigationAction fromModal() { return loose(); }
        public NavigationAction withPendingAction() { return loose(); }
        public NavigationAction asRetainFlow() { return loose(); }
        public NavigationAction getPreviousPageControllerClass() { return asForward(); }
        public NavigationAction push() { return asForward(); }
        public NavigationAction hub() { return asForward(); }
        public NavigationAction forHub() { return asForward(); }
        public NavigationAction toHub() { return asForward(); }
        public NavigationAction toHubPage() { return asForward(); }
        public NavigationAction withHubPage() { return asForward(); }
        public NavigationAction fromHub() { return asForward(); }
        public NavigationAction getPendingAction() { return asBackward(); }
        public NavigationAction backward() { return asBackward(); }
        public NavigationAction pop() { return asBackward(); }
        public NavigationAction previous() { return asBackward(); }
        public NavigationAction previousPage() { return asBackward(); }
        public NavigationAction navigateBackOnePage(boolean animated) { return asBackward().withEnterAnimationFlag(animated); }
        /**
         * home and its siblings go through toFirstPage, so they read the stack size when called. A
         * request built early and run after the stack has changed goes back the old count.
         */
        public NavigationAction home() { return toFirstPage(); }
        public NavigationAction toHome() { return toFirstPage(); }
        public NavigationAction popToHub() { return toFirstPage(); }
        public NavigationAction defaultDestination() { return toFirstPage(); }
        /**
         * These set clearHistory but leave the direction to loose(). Without a target page the
         * request becomes a one-page backward step on an already emptied stack, which finishes the
         * activity. With a target page it goes forward onto an empty stack.
         */
        public NavigationAction hubRoot() { return clearStack(true); }
        public NavigationAction root() { return clearStack(true); }
        public NavigationAction toRoot() { return clearStack(true); }
        public NavigationAction reset() { return clearStack(true); }
        public NavigationAction resetStack() { return clearStack(true); }
        public NavigationAction asReset() { return clearStack(true); }
        public NavigationAction clear() { return clearStack(true); }
        public NavigationAction clearHistory() { return clearStack(true); }
        public NavigationAction withClearStack() { return clearStack(true); }
        public NavigationAction addToBackStack() { return loose(); }
        /**
         * The pages above the target go when the target is already on the stack (the request goes
         * back to it), else the target is opened on top as usual: what a request that names a page
         * does (addToFlowStack, handleBackNavigation), so the history below stays and Back still
         * leads through it.
         */
        public NavigationAction clearStack() { return loose(); }
        /**
         * clearStack(false) also resets a clearHistory that an earlier call had set.
         */
        public NavigationAction clearStack(boolean clear) { clearHistory = clear; return loose(); }
        public NavigationAction clearHistory(boolean clear) { return clearStack(clear); }
        public NavigationAction setClearStack(boolean clear) { return clearStack(clear); }
        public NavigationAction setResetStack(boolean clear) { return clearStack(clear); }
        public NavigationAction setClearBackStack(boolean clear) { return clearStack(clear); }
        // clear-top keeps the history: the engine itself cuts it back to a page that is already on it (addToFlowStack)
        public NavigationAction clearTop(boolean clear) { return loose(); }
        public NavigationAction clearTop() { return clearStack(true); }
        /**
         * The named class's entry is kept and the entries above it are popped before the new page
         * is pushed. Back from the new page then leads to that root.
         */
        public NavigationAction withRoot(@NonNull Class<? extends BasePage> root) { return setClearToExclusivePageControllerClass(root).loose(); }
        public NavigationAction clearStackWithData(@NonNull Class<? extends BasePage> clazz) { return setClearStackWithDataToExclusivePageControllerClass(clazz).loose(); }
        /**
         * Example: the stack is [A, B] with B shown, and replaceCurrent().page(C) runs. C is
         * pushed, giving [A, B, C], and isPop then removes B, leaving [A, C].
         */
        public NavigationAction replaceCurrent() { return asPop().loose(); }
        public NavigationAction replacing() { return replaceCurrent(); }
        public NavigationAction asReplace() { return replaceCurrent(); }
        public NavigationAction replace(boolean replace) { isPop = replace; return loose(); }
        public NavigationAction withReplace(boolean replace) { return replace(replace); }
        /**
         * The classes are copied into a new ArrayList, so later changes to the caller's list do
         * not reach the request.
         */
        public NavigationAction removePages(@NonNull List<? extends Class<? extends Page>> classes) { return setPopPageControllerClasses(new java.util.ArrayList<>(classes)).loose(); }
        public NavigationAction skipPages(@NonNull List<? extends Class<? extends Page>> classes) { return removePages(classes); }
        public NavigationAction modal() { return setAsModalDialog().loose(); }
        public NavigationAction withAnimation() { return withAnimation(true); }
        public NavigationAction withoutAnimation() { return withAnimation(false); }
        public NavigationAction withAnimation(boolean animated) { return withEnterAnimationFlag(animated).loose(); }
        public NavigationAction animated(boolean animated) { return withAnimation(animated); }
        public NavigationAction animate(boolean animated) { return withAnimation(animated); }
        public NavigationAction setAnimated(boolean animated) { return withAnimation(animated); }
        public NavigationAction withFlag(boolean animated) { return withAnimation(animated); }
        public NavigationAction flag(boolean animated) { return withAnimation(animated); }
        /**
         * The int forms set the hub module, not an animation. A nonzero value that differs from
         * the engine's hubModule turns the request into a hub swap in assignHubPages.
         */
        public NavigationAction withAnimation(int hubModule) { return withHubModule(hubModule).loose(); }
        public NavigationAction withTransition(int hubModule) { return withAnimation(hubModule); }
        public NavigationAction withTransitionType(int hubModule) { return withAnimation(hubModule); }
        public NavigationAction setTransition(int hubModule) { return withAnimation(hubModule); }
        public NavigationAction flags(int hubModule) { return withAnimation(hubModule); }
        public NavigationAction index(int hubModule) { return withAnimation(hubModule); }
        public NavigationAction setTabIndex(int hubModule) { return withAnimation(hubModule); }
        public NavigationAction page(@NonNull Class<? extends Page> clazz) { return withToPageControllerClass(clazz).loose(); }
        public NavigationAction pageClass(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction to(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction toClass(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction controller(@NonNull Class<? extends Page> clazz) { return page(clazz); }

        /** The same, with the page instance (e.g. taken from the plugin registry). */
        public NavigationAction controller(@NonNull Page page) { return page(page); }
        public NavigationAction destination(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction setPage(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction setPageClass(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction setPageClass2(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction setPageController(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction withPage(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction withPageClass(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction popBackTo(@NonNull Class<? extends Page> clazz) { return page(clazz).asBackward(); }
        public NavigationAction page(@NonNull Page page) { return withToPageController(page).loose(); }
        public NavigationAction setPage(@NonNull Page page) { return page(page); }
        public NavigationAction withPage(@NonNull Page page) { return page(page); }
        public NavigationAction toPageInstance(@NonNull Page page) { return page(page); }
        public NavigationAction withController(@NonNull Page page) { return page(page); }
        public NavigationAction pageController(@NonNull Page page) { return page(page); }
        public NavigationAction pageData(@Nullable PageData data) { return withPageData(data).loose(); }
        public NavigationAction data(@Nullable PageData data) { return pageData(data); }
        public NavigationAction setData(@Nullable PageData data) { return pageData(data); }
        public NavigationAction setPageData(@Nullable PageData data) { return pageData(data); }
        public NavigationAction withFlowData(@Nullable PageData data) { return pageData(data); }
        public NavigationAction args(@Nullable PageData data) { return pageData(data); }
        public NavigationAction withAction(@Nullable PageData context) { return pageData(context); }
        /** On a pending (backward) action: the number of pages to go back (the card error pages' home is 2 back). */
        public NavigationAction withAction(int numberOfPages) { return steps(numberOfPages); }
        public NavigationAction withContext(@Nullable PageData context) { return pageData(context); }
        public NavigationAction withoutPageData() { return pageData(null); }
        public void O() { navigate(); }
        public void runHubSwapAnimation() { navigate(); }
        /**
         * Only stores the data and returns the request; it starts no navigation. A later
         * navigate() is still needed.
         */
        public NavigationAction navigate(@Nullable PageData data) { return pageData(data); }
        public NavigationAction toPage() { return loose(); }
        public NavigationAction target() { return loose(); }
        public NavigationAction inFlow() { return loose(); }
        public NavigationAction forPage() { return loose(); }
        public NavigationAction withTransition() { return loose(); }
        public NavigationAction getCurrentPageController() { return loose(); }
        public NavigationAction clearBackStack() { return clearStack(true); }
        public NavigationAction addToBackStack(boolean add) { return loose(); }
        public NavigationAction dismissModal() { return asBackward(); }
        public NavigationAction steps(int numberOfPages) { return setNumberOfPages(numberOfPages).loose(); }
        /**
         * Example: with 5 entries, navigateBack(3) pops three and shows the entry at index 1. A
         * count of 0 or 1 takes the one-page path.
         */
        public NavigationAction navigateBack(int numberOfPages) { return asBackward().steps(numberOfPages); }
        /**
         * Only the sign is kept: a count of 2 or 5 marks the request exactly like 1, so only the
         * exiting page's class is removed. Zero or a negative count sets isPop to false.
         */
        public NavigationAction withPopCount(int count) { return replace(count > 0); }
        public NavigationAction setPopCount(int count) { return withPopCount(count); }
        public NavigationAction setReplaceCurrent(boolean replace) { return replace(replace); }
        /** The review swaps to its confirmation: the new page replaces the current one. */
        public NavigationAction withSwap(boolean swap) { return replace(swap); }
        /**
         * false sets asModalDialog to Boolean.FALSE rather than null, which enables navigate's
         * toHubPage check.
         */
        public NavigationAction setModal(boolean modal) { asModalDialog = modal; return loose(); }
        public NavigationAction withEnterAnimation(boolean animated) { return withAnimation(animated); }
        public NavigationAction transition(int hubModule) { return withAnimation(hubModule); }
        /** A forward transition (as asForward()). */
        public NavigationAction transition() { return asForward(); }
        public NavigationAction setMode(int hubModule) { return withAnimation(hubModule); }
        public NavigationAction menuItem(int hubModule) { return withAnimation(hubModule); }
        public NavigationAction withLevel(int hubModule) { return withAnimation(hubModule); }
        public NavigationAction withFlags(int hubModule) { return withAnimation(hubModule); }
        public NavigationAction setFlags(int hubModule) { return withAnimation(hubModule); }
        public NavigationAction navigateTo(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction toPageClass(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction forPage(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction controllerClass(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction withControllerClass(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction withPageControllerClass(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction setControllerClass(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction setScreenClass(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction withTarget(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction push(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction transitionAfterAnimation(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction popTo(@NonNull Class<? extends BasePage> clazz) { return withRoot(clazz); }
        public NavigationAction withPreviousPage(@NonNull Class<? extends BasePage> clazz) { return withRoot(clazz); }
        public NavigationAction withPageController(@NonNull Page page) { return page(page); }
        public NavigationAction setPageController(@NonNull Page page) { return page(page); }
        public NavigationAction setPageFragment(@NonNull Page page) { return page(page); }
        public NavigationAction setFragment(@NonNull Page page) { return page(page); }
        public NavigationAction setScreen(@NonNull Page page) { return page(page); }
        public NavigationAction addPage(@NonNull Page page) { return page(page); }
        public NavigationAction targetInstance(@NonNull Page page) { return page(page); }
        public NavigationAction performTransitionDirect(@NonNull Page page) { return page(page); }
        public NavigationAction withContextData(@Nullable PageData context) { return pageData(context); }
        public NavigationAction context(@Nullable PageData context) { return pageData(context); }
        public NavigationAction withModel(@Nullable PageData data) { return pageData(data); }
        public NavigationAction withArgs(@Nullable PageData data) { return pageData(data); }
        public NavigationAction withParams(@Nullable PageData data) { return pageData(data); }
        public NavigationAction setParams(@Nullable PageData data) { return pageData(data); }
        public NavigationAction withDays(@Nullable PageData data) { return pageData(data); }
        public NavigationAction withEntry(@Nullable PageData data) { return pageData(data); }
        public NavigationAction payload(@Nullable PageData data) { return pageData(data); }
        public NavigationAction configure() { return loose(); }
        public NavigationAction setAddToBackStack(boolean add) { return loose(); }
        public NavigationAction replaceCurrent(boolean replace) { return replace(replace); }
        public NavigationAction withToPageController(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction setPageControllerClass(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction setDestination(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction targetPage(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction pushPage(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction addPage(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction forwardTo(@NonNull Class<? extends Page> clazz) { return page(clazz).asForward(); }
        public NavigationAction popUntil(@NonNull Class<? extends BasePage> clazz) { return withRoot(clazz); }
        public NavigationAction backStackPage(@NonNull Class<? extends BasePage> clazz) { return withRoot(clazz); }
        public NavigationAction animated() { return withAnimation(true); }
        public NavigationAction animate() { return withAnimation(true); }
        public NavigationAction fullScreen() { return loose(); }
        public NavigationAction asModal() { return modal(); }
        public NavigationAction modal(boolean modal) { return setModal(modal); }
        public NavigationAction overlay(boolean overlay) { return setModal(overlay); }
        public NavigationAction withReplaceCurrent() { return replaceCurrent(); }
        public NavigationAction setReplace(boolean replace) { return replace(replace); }
        public NavigationAction setClearTop(boolean clear) { return clearStack(clear); }
        /**
         * An explicit direction: back = true makes isForward false, and back = false makes it
         * true.
         */
        public NavigationAction setBackNavigation(boolean back) { isForward = !back; return loose(); }
        public NavigationAction removeFromStack(@NonNull List<? extends Class<? extends Page>> classes) { return removePages(classes); }
        public NavigationAction setController(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction targetClass(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction pushNew(@NonNull Class<? extends Page> clazz) { return page(clazz).asForward(); }
        public NavigationAction goTo(@NonNull Class<? extends Page> clazz) { return page(clazz); }
        public NavigationAction setController(@NonNull Page page) { return page(page); }
        public NavigationAction toController(@NonNull Page page) { return page(page); }
        public NavigationAction target(@NonNull Page page) { return page(page); }
        public NavigationAction push(@NonNull Page page) { return page(page).asForward(); }
        public NavigationAction with(@NonNull Page page) { return page(page); }
        public NavigationAction with(@Nullable PageData data) { return pageData(data); }
        @Nullable
        public Page getPage() { return toPageController; }
        @Nullable
        public Boolean isForward() { return isForward; }
        @NonNull
        public NavigationEngine getNavigator() { return getInstance(); }

        /**
         * Unlike page(Class), these forms and the ones down to withFlowState do not call loose().
         * A request built only from them needs asForward() or asBackward(), or validateAction
         * rejects it.
         */
        public NavigationAction toPage(@NonNull Class<? extends Page> clazz) {
            return withToPageControllerClass(clazz);
        }

        public NavigationAction target(@NonNull Class<? extends Page> clazz) {
            return withToPageControllerClass(clazz);
        }

        public NavigationAction setTarget(@NonNull Class<? extends Page> clazz) {
            return withToPageControllerClass(clazz);
        }

        public NavigationAction toPlugin(@NonNull Page page) {
            return withToPageController(page);
        }

        public NavigationAction withData(@Nullable PageData pageData) {
            return withPageData(pageData);
        }

        public NavigationAction withRequestCode(int hubModule) {
            return withHubModule(hubModule);
        }

        public NavigationAction setRequestCode(int hubModule) {
            return withHubModule(hubModule);
        }

        public NavigationAction mode(int hubModule) {
            return withHubModule(hubModule);
        }

        public NavigationAction withFlowState(int hubModule) {
            return withHubModule(hubModule);
        }

        public NavigationAction andThen(@Nullable Runnable listener) {
            return setNavigationCompleteListener(listener);
        }

        public NavigationAction onComplete(@Nullable Runnable listener) {
            return setNavigationCompleteListener(listener);
        }

        public NavigationAction setPreAction(@Nullable Runnable action) {
            this.preAction = action;
            return this;
        }

        /** Forward, with the page stack emptied first, so the target becomes the only entry. */
        public NavigationAction asRoot() {
            return setClearHistory(true);
        }

        public NavigationAction clearBackStack(boolean clear) {
            return setClearHistory(clear);
        }

        public NavigationAction setClearHistory(boolean clear) {
            this.clearHistory = clear;
            // The request always becomes forward, even with clear false, so clearBackStack(false)
            // is a forward request that keeps the history.
            return asForward();
        }

        public NavigationAction setNavigationCompleteListener(@Nullable Runnable navigationCompleteListener) {
            this.navigationCompleteListener = navigationCompleteListener;
            return this;
        }

        public NavigationAction setAllowConcurrent(boolean allowConcurrent) {
            this.allowConcurrent = allowConcurrent;
            return this;
        }

        public NavigationAction setAsModalDialog() {
            this.asModalDialog = true;
            return this;
        }

        public NavigationAction asBackward() {
            isForward = false;
            return this;
        }

        public NavigationAction setClearToExclusivePageControllerClass(@Nullable Class<? extends BasePage> clearToExclusivePageControllerClass) {
            this.clearToExclusivePageControllerClass = clearToExclusivePageControllerClass;
            return this;
        }

        @Nullable
        public Boolean getForwardFlag() {
            return isForward;
        }

        public NavigationAction setNumberOfPages(int numberOfPages) {
            this.numberOfPages = numberOfPages;
            return this;
        }

        public NavigationAction asForward() {
            isForward = true;
            return this;
        }

        public NavigationAction asPop() {
            this.isPop = true;
            return this;
        }

        public NavigationAction setPopPageControllerClasses(@Nullable List<Class<? extends Page>> classes) {
            this.popPageControllerClasses = classes;
            return this;
        }

        /**
         * Example: the stack is [A, B] with B shown, and C is pushed with asPopNext. The stack
         * becomes [A, B, C], then C's entry is removed while C stays on screen, so Back from C
         * leads to B.
         */
        public NavigationAction asPopNext() {
            this.isPopNext = true;
            return this;
        }

        public void setIsForward(boolean isForward) {
            this.isForward = isForward;
        }

        public NavigationAction withToPageController(@NonNull Page toPageController) {
            this.toPageController = toPageController;
            return this;
        }

        public NavigationAction withToPageControllerClass(@NonNull Class<? extends Page> clazz) {
            // The page is resolved through PluginRegistry when the request is built, not when it
            // runs. handleForwardNavigation compares instances, while the stack compares classes.
            this.toPageController = PluginRegistry.getPlugin(clazz);
            return this;
        }

        public NavigationAction withPageData(@Nullable PageData pageData) {
            this.pageData = pageData;
            return this;
        }

        public NavigationAction withEnterAnimationFlag(boolean withEnterAnimationFlag) {
            this.withEnterAnimation = withEnterAnimationFlag;
            return this;
        }

        public NavigationAction setClearStackWithDataToExclusivePageControllerClass(@Nullable Class<? extends BasePage> clazz) {
            this.clearStackWithDataToExclusivePageControllerClass = clazz;
            return this;
        }


        public NavigationAction withHubModule(int newHubModule) {
            this.hubModule = newHubModule;
            return this;
        }

        public final int countPagesBackFromStack() {
            // Counts the entries visited up to and including the first whose class matches the
            // target, returns the stack size minus that count, and stores the result in
            // numberOfPages as well. Example: five entries with the match visited second give 5 -
            // 2 = 3. It returns -1 when there is no target or no match.
            int numberOfPagesBack = 0;
            for (StackEntry stackEntry : getInstance().flowStack) {
                numberOfPagesBack++;
                Class<? extends Page> clazz = stackEntry.getPageControllerClass();
                if (toPageController != null && clazz == toPageController.getClass()) {
                    numberOfPages = getInstance().getStackSize() - numberOfPagesBack;
                    return numberOfPages;
                }
            }
            return -1;
        }



        @Override
        @NonNull
        public String toString() {
            return "NavigationAction{" +
                    "fromPageController=" + fromPageController  + "\n" +
                    ", toPageController=" + toPageController  + "\n" +
                    ", pageData=" + pageData +
                    "\n" + ", fromHubPage=" + fromHubPage +
                    "\n" + ", toHubPage=" + toHubPage +
                    "\n" + ", isForward=" + isForward +
                    "\n" + ", withEnterAnimation=" + withEnterAnimation +
                    "\n" + ", asModalDialog=" + asModalDialog +
                    "\n" + ", withHubSwap=" + withHubSwap +
                    "\n" + ", startingWithOpenDrawer=" + startingWithOpenDrawer +
                    "\n" + ", allowConcurrent=" + allowConcurrent +
                    "\n" + ", isPop=" + isPop +
                    "\n" + ", isPopNext=" + isPopNext +
                    "\n" + ", numberOfPages=" + numberOfPages +
                    "\n" + ", hubModule=" + hubModule +
                    "\n" + ", clearToExclusivePageControllerClass=" + clearToExclusivePageControllerClass +
                    "\n" + ", clearStackWithDataToExclusivePageControllerClass=" + clearStackWithDataToExclusivePageControllerClass +
                    "\n" + ", popPageControllerClasses=" + popPageControllerClasses +
                    "\n" + ", navigationCompleteListener=" + navigationCompleteListener +
                    "\n" + "}";
        }
    }

    @Nullable
    public Class<? extends Page> getPreviousPageControllerClass() {
        // The entry just below the top, at index size - 2. With fewer than two entries it is null.
        if (flowStack.size() >= 2) {
            return flowStack.get(flowStack.size() - 2).getPageControllerClass();
        } else {
            return null;
        }
    }

    public int getStackSize() {
        return flowStack.size();
    }

    public void navigate(@NonNull NavigationAction navigationAction) {
        // The guard reads pendingAction, which stays set until the previous transition's enter
        // animation ends.
        if (!navigationAction.allowConcurrent && pendingAction != null) {
            b.q(LOG_TAG).a("Ignoring concurrent go() request.");
            return;
        }

        pendingAction = navigationAction;

        // Taken before the stack is touched, so the exiting page is the one on screen even when
        // this request clears the stack.
        navigationAction.fromPageController = currentPageController;

        Objects.requireNonNull(activity);
        PhoneUtils.hideKeyboard(activity);
        // A backward step away from a dismissable page runs the plugin loaders of that page's
        // first stack entry. clearEntryOfClass does not remove the entry; navigateBack pops it.
        if (navigationAction.fromPageController != null  &&
            navigationAction.fromPageController.isDismissable() &&
            Boolean.FALSE.equals(navigationAction.isForward)) {
            clearEntryOfClass(navigationAction.fromPageController.getClass());
        }

        // The order matters. The stack is cleared first, so that clearStackForAction can save the
        // hub page into pendingHubPage. That page becomes fromHubPage in assignHubPages, which
        // must also run before the withHubSwap checks below.
        clearStackForAction(navigationAction);
        validateAction(navigationAction);
        assignHubPages(navigationAction);
        // The same loader run for a forward hub swap away from a dismissable page. withHubSwap may
        // have been set just above by assignHubPages.
        if (navigationAction.fromPageController != null && navigationAction.fromPageController.isDismissable() && Boolean.TRUE.equals(navigationAction.isForward) && navigationAction.withHubSwap ) {
          clearEntryOfClass(navigationAction.fromPageController.getClass());

        }

        // Hub swaps default to no page enter animation, because the hub page animator moves the
        // whole page.
        if (navigationAction.withEnterAnimation == null) {
            navigationAction.withEnterAnimation = !navigationAction.withHubSwap;
        }

        navigationAction.startingWithOpenDrawer = activity.getSlidingLayout().isOpen();

        if (Boolean.TRUE.equals(navigationAction.asModalDialog)) {
            routeNavigation(navigationAction);
        } else if (Boolean.TRUE.equals(navigationAction.isForward)) {
            // A false result means the path has already reset pendingAction and either ignored the
            // request or dispatched it again. currentPageController is then left as it is.
            if (!handleForwardNavigation(navigationAction)) {
                return;
            }
        } else {
            if (!handleBackNavigation(navigationAction)) {
                return;
            }
        }
        // Reached after the modal path too, but only an explicit FALSE for asModalDialog enables
        // the check.
        if (navigationAction.toHubPage == null  && Boolean.FALSE.equals(navigationAction.asModalDialog)) {
            throw new IllegalStateException("NavigationEngine internal exception, toHubPage is null.");
        }

        // On a backward step this is the controller navigateBack created from the stack entry, not
        // the one the caller passed.
        currentPageController = navigationAction.toPageController;
    }

    public final boolean handleForwardNavigation(@NonNull NavigationAction navigationAction) {
        // The check compares instances. Only a SignInFragment may be navigated to while it is
        // already the current page.
        if (Objects.equals(navigationAction.toPageController, navigationAction.fromPageController) && !(navigationAction.toPageController instanceof SignInFragment)) {
            b.q(LOG_TAG).w("Exiting method early, ignoring navigating to the same page.");
            pendingAction = null;
            return false;
        }
        // A hub swap started with the drawer open animates the old hub page out, and only then
        // does navigateForward show the page. With the drawer closed, the page is pushed and
        // swapped in at once.
        if (navigationAction.withHubSwap) {
            if (navigationAction.startingWithOpenDrawer) {
                runHubSwapAnimation(navigationAction);
            } else {
                navigateAndStartAnimation(navigationAction);
            }
            // Both hub swap paths have already called setHubModule, so the button selected is the
            // target's module, or 1 when the module is still 0.
            selectVerticalButton(ensureHubModule());
        } else  {
            navigateForward(navigationAction);
        }
        return true;
    }

    public final boolean handleBackNavigation(@NonNull NavigationAction navigationAction) {
        if (navigationAction.toPageController != null) {
            // Example: the stack is [A, B, C, D] and the target is B. Two pages go, and B is shown
            // again with its stored data unless the request carries data of its own.
            int numberOfPagesToRemove = navigationAction.countPagesBackFromStack();
            if (numberOfPagesToRemove > -1) {
                navigateBack(navigationAction, numberOfPagesToRemove);
            } else {
                // The target is not in the stack, so the request goes forward to it instead.
                // pendingAction is reset first so that this second navigate passes the concurrency
                // guard; it then runs the full sequence again, including clearStackForAction.
                pendingAction = null;
                navigationAction.asForward().navigate();
                b.q(LOG_TAG).w("go: Exiting method early");
                return false;
            }
        } else {
            // numberOfPages 0 (the default) and 1 both go back one page.
            if (navigationAction.numberOfPages < 2) {
                navigateBackOnePage(navigationAction);
            } else {
                navigateBack(navigationAction, navigationAction.numberOfPages);
            }
        }
        return true;
    }

    public int ensureHubModule() {
        // The chosen 1 is kept in hubModule, so later actions with module 0 inherit it.
        if (hubModule == 0) {
            hubModule =  1 ;
        }
        return hubModule;
    }

    public final void navigateBackOnePage(@NonNull NavigationAction navigationAction) {
        navigateBack(navigationAction, 1);
    }

    public final void navigateBack(@NonNull NavigationAction navigationAction, int numberOfPagesToRemove) {
        Page fromPageController = Objects.requireNonNull(navigationAction.fromPageController);
        int originalStackSize = flowStack.size();
        // onFlowChanged runs before anything is popped, and the page may change the stack. When it
        // has changed and a target class was given, the count is recomputed against the new stack.
        fromPageController.onFlowChanged(navigationAction);
        int newStackSize = flowStack.size();
        if (originalStackSize != newStackSize && navigationAction.toPageController != null) {
            b.q(LOG_TAG).a("navigateBack: onNavigateAway changed the stack, recomputing number of pages to backup.");
            numberOfPagesToRemove = navigationAction.countPagesBackFromStack();
            b.q(LOG_TAG).a("navigateBack: stack: %s numberOfPagesToRemove: %s", flowStack, numberOfPagesToRemove);
        }
        // Example: with 2 entries, going back 2 would leave nothing to show, so the activity is
        // finished instead. The same happens for one page back with a single entry.
        if (flowStack.size() <= numberOfPagesToRemove && activity != null) {
            activity.finish();
            return;
        }
        // The first popped entry is kept so that its hub module can be compared. The extra pops
        // stop without error when the stack runs out.
        StackEntry removedEntry = flowStack.pop();

        for(int i = 0; i < (numberOfPagesToRemove - 1); i++) {
            if (!flowStack.isEmpty())
                flowStack.pop();
        }
        StackEntry peekedEntry = flowStack.peek();
        Objects.requireNonNull(activity);
        // The controller shown is built from the entry now on top, and its stored data fills the
        // request when the caller gave none.
        Page toPageController = peekedEntry.createPageController(activity);

        boolean sameHubModule = removedEntry != null && removedEntry.getHubModule() == peekedEntry.getHubModule();
        // Overrides any animation flag the caller set: a step back within the same hub module
        // animates, and a step across modules does not.
        navigationAction.withEnterAnimationFlag(sameHubModule);
        navigationAction.withToPageController(toPageController);
        if (navigationAction.getPageDataValue() == null) {
            navigationAction.withPageData(peekedEntry.getPageData());
        }

        if (sameHubModule) {
            // Within one hub module the hub page on screen stays, so the page is swapped inside
            // fromHubPage.
            if (navigationAction.toHubPage != navigationAction.fromHubPage) {
               navigationAction.toHubPage = navigationAction.fromHubPage;
            }

            ViewGroup fromChildContainer = fromPageController.getChildContainer();
            // When the two pages differ in toolbar visibility, the exit animation is built with
            // its first flag false.
            boolean backingOffBottomSheet = fromPageController.shouldHideToolbar() != toPageController.shouldHideToolbar();
            Animator animator = fromPageController.createExitAnimation(!backingOffBottomSheet, false);
            if (animator == null) {
                animator = createTransitionAnimator(fromChildContainer, !backingOffBottomSheet, false);
                // The fallback staggered slide out, used when the page supplies no exit animator.
                // The swap waits for its end.
                animator.setDuration(200);
            }
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // forwardSwap is true here, so runEnterExitAnimations places the entering
                    // page's children to the left before sliding them back.
                    swapPageContentsAndRunEnterAnimation(navigationAction, fromPageController, true, true);
                }
            });
            animator.start();
        } else {

            // Crossing into another hub module: the engine's module follows the entry. The hub
            // page stored on the entry is reused; otherwise a new one is created with the old hub
            // page's layout parameters, elevation and radius, and stored back on the entry for a
            // later return.
            toPageController.attachActivity(activity);

            setHubModule(peekedEntry.getHubModule());
            if (peekedEntry.getHubPage() != null) {
                navigationAction.toHubPage = peekedEntry.getHubPage();
            } else {
                if (navigationAction.fromHubPage != null) {
                    navigationAction.toHubPage = HubPage.create(activity, new ViewGroup.LayoutParams(navigationAction.fromHubPage.getLayoutParams()), navigationAction.fromHubPage.getMaxCardElevation(), navigationAction.fromHubPage.getRadius(), peekedEntry.getHubModule());
                    peekedEntry.setHubPage(navigationAction.toHubPage);
                }
            }

            // Forces the swap to use toHubPage, and the page animator moves between the two hub
            // pages.
            navigationAction.withHubSwap = true;
            clearFlowModel();

            Animator animator = buildPageAnimator(navigationAction);
            // 500 ms replaces the 360 ms buildPageAnimator set. buildPageAnimator has already
            // swapped the page contents, and it calls onFlowChanged on the from page a second
            // time.
            animator.setDuration(500);
            animator.start();

            selectVerticalButton(ensureHubModule());
        }
    }


    public final void navigateForward(@NonNull NavigationAction navigationAction) {
        Objects.requireNonNull( navigationAction.toPageController ).attachActivity(activity);

        // Without a hub swap the page is shown inside the hub page already on screen.
        if (navigationAction.toHubPage == null) {
            b.q(LOG_TAG).a("navigateForward toHubPage was null, using fromHubPage ");
            navigationAction.toHubPage = navigationAction.fromHubPage;
        }

        // A plain forward step that starts with the drawer open closes it. While drawerOpen is
        // true, the open-drawer hub swap closes the layout in its own animator.
        if (!navigationAction.withHubSwap && navigationAction.startingWithOpenDrawer &&
            !drawerOpen && activity != null) {
                activity.getSlidingLayout().close();
        }

        Page fromPageController = navigationAction.fromPageController;
        ViewGroup fromChildContainer = null;
        if (fromPageController != null) {
            fromPageController.onFlowChanged(navigationAction);
            fromChildContainer = fromPageController.getChildContainer();
            // The flow model survives forward steps within one hub and is dropped only when the
            // hub changes.
            if (navigationAction.withHubSwap) {
                clearFlowModel();
            }
        }
        // The entry is pushed before the exit animation starts: the page contents are swapped in its
        // end listener, which runs inside start() when animators are off, and the entering page
        // reads the stack (its current hub page) as it is shown.
        addToFlowStack(navigationAction);
        // The exit animation runs only when there is a page to leave and the enter flag is TRUE.
        // Otherwise the swap happens at once, with enter animation only if the flag is TRUE.
        if (fromChildContainer != null && Boolean.TRUE.equals(navigationAction.withEnterAnimation)) {
            // When the two pages differ in toolbar visibility, the exit animation gets false as
            // its first flag.
            boolean backingOffBottomSheet = navigationAction.toPageController.shouldHideToolbar() != fromPageController.shouldHideToolbar();
            Animator animator = fromPageController.createExitAnimation(!backingOffBottomSheet, true);

            if (animator == null) {
                animator = createTransitionAnimator(fromChildContainer, !backingOffBottomSheet, true);
                animator.setDuration(200);
            }
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    swapPageContentsAndRunEnterAnimation(navigationAction, fromPageController, false, true);
                }
            });
            animator.start();

        } else {
            swapPageContentsAndRunEnterAnimation(navigationAction, fromPageController, false, navigationAction.withEnterAnimation != null ? navigationAction.withEnterAnimation:false);
        }
    }



    public final void addToFlowStack(@NonNull NavigationAction navigationAction) {
        if (navigationAction.toPageController != null) {
            // Truncate the stack at the first entry of the target page class
            for (int i = 0; i < flowStack.size(); i++) {
                StackEntry entry = flowStack.get(i);
                if (entry.getPageControllerClass().equals(navigationAction.toPageController.getClass())) {
                    flowStack.setSize(i);
                    break;
                }
            }
            if (flowStack.isEmpty() || !flowStack.peek().getPageControllerClass().equals(navigationAction.toPageController.getClass())) {
                // The entry records the engine's hubModule at push time. The hub swap paths have
                // already set it to the target's module through setHubModule.
                flowStack.add(new StackEntry(navigationAction, hubModule));
            }
            b.q(LOG_TAG).a("#handleFlowStackAddition flowStack =\n%s", flowStack.stream()
                    .map(NavigationEngine::formatStackEntryForLog)
                    .collect(Collectors.joining("\n")));
        }
    }



    public final void routeNavigation(@NonNull NavigationAction navigationAction) {
        // Modal pages bypass the hub pages. Forward inflates the page over the activity's content
        // container. Backward pops the stack and slides the top page's view away. Neither
        // direction calls the swap, so no listener is notified.
        if (Boolean.TRUE.equals(navigationAction.isForward)) {
            Objects.requireNonNull(navigationAction.toPageController).attachActivity(activity);
            if (navigationAction.toHubPage == null) {
                b.q(LOG_TAG).a("navigateForward toHubPage was null, using fromHubPage");
                navigationAction.toHubPage = navigationAction.fromHubPage;
            }
            inflateAndNavigate(navigationAction);
        } else {
            popPageAnimated(navigationAction);
        }
    }


    /**
     * Does nothing before setActivity.
     */
    public final void selectVerticalButton(int module) {
        if (activity != null) {
            activity.getVerticalMenuBar().setVerticalButtonSelected(module);
        }
    }


    public final void clearStackForAction(@NonNull NavigationAction navigationAction) {
        if (navigationAction.clearHistory) {
            // The hub page on screen is the one the target swaps from (assignHubPages), so it is
            // kept before the entries that hold it go.
            if (pendingHubPage == null && !flowStack.isEmpty()) {
                // Only the first saved hub page is kept: a pendingHubPage left by goBack is not
                // replaced.
                pendingHubPage = getCurrentHubPage();
            }
            flowStack.clear();
        }
        // These run after any full clear, so on an emptied stack they find nothing to pop.
        if (navigationAction.clearToExclusivePageControllerClass != null) {
            popStackUntil(navigationAction.clearToExclusivePageControllerClass);
        }
        if (navigationAction.clearStackWithDataToExclusivePageControllerClass != null) {
            popAndCleanUntil(navigationAction.clearStackWithDataToExclusivePageControllerClass);
        }
    }

    public final void validateAction(@NonNull NavigationAction navigationAction) {
        // These rules run after clearStackForAction, so a rejected request has already emptied or
        // trimmed the stack.
        if (navigationAction.isForward == null) {
            throw new RuntimeException("Must specify forward() or back()");
        }
        if (Boolean.TRUE.equals(navigationAction.isForward) && navigationAction.numberOfPages > 0) {
            throw new RuntimeException("numberOfPages() and forward() is not supported.");
        }
        // Only a withHubSwap set by the caller can fail this check. assignHubPages sets it later,
        // and only when the module is nonzero.
        if (navigationAction.withHubSwap &&  navigationAction.hubModule == 0) {
            throw new RuntimeException("must specify a colorTheme when withHubSwap is true.");
        }
        if (Boolean.TRUE.equals(navigationAction.isForward) && navigationAction.toPageController == null) {
            throw new RuntimeException("toPageController is null.");
        }
    }

    public final void assignHubPages(@NonNull NavigationAction navigationAction) {
        // pendingHubPage is consumed once. Otherwise the stack top's hub page is used, which
        // assumes the stack is not empty.
        if (pendingHubPage != null) {
            navigationAction.fromHubPage = pendingHubPage;
            pendingHubPage = null;
        } else {
            navigationAction.fromHubPage = getCurrentHubPage();
        }

        // Example: the engine is on module 2. An action with 0 becomes 2 with no swap, and an
        // action with 3 becomes a hub swap. With the engine on 0 and the action on 0, both stay 0.
        if (navigationAction.hubModule == 0) {
            navigationAction.hubModule = hubModule;
        } else if (hubModule != navigationAction.hubModule) {
            navigationAction.withHubSwap = true;
        }
    }


    public final void runHubSwapAnimation(@NonNull NavigationAction navigationAction) {
        if (navigationAction.toPageController != null) {
            navigationAction.toPageController.attachActivity(activity);
        }
        // The engine switches module before the animation, so the entry navigateForward pushes
        // later records the new module.
        setHubModule(navigationAction.hubModule);
        // Without a fromHubPage no animator is built, so the request shows no page.
        if (navigationAction.fromHubPage != null) {
            navigationAction.toHubPage = HubPage.create(activity, new ViewGroup.LayoutParams(navigationAction.fromHubPage.getLayoutParams()), navigationAction.fromHubPage.getMaxCardElevation(), navigationAction.fromHubPage.getRadius(), navigationAction.hubModule);
            Animator animator = buildHubSwapFromOpenDrawerAnimator(navigationAction);
            animator.setDuration(400);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {

                    // After the whole swap, the old hub page's toolbar icon progress returns to 0.
                    navigationAction.fromHubPage.getToolbar().getLeftIconDrawable().setProgress(0);
                }
            });
            animator.start();
        }
    }


    public final void navigateAndStartAnimation(@NonNull NavigationAction navigationAction) {
        if (navigationAction.toPageController != null) {
            navigationAction.toPageController.attachActivity(activity);
        }
        setHubModule(navigationAction.hubModule);
        if (navigationAction.fromHubPage != null) {
            navigationAction.toHubPage = HubPage.create(activity, new ViewGroup.LayoutParams(navigationAction.fromHubPage.getLayoutParams()), navigationAction.fromHubPage.getMaxCardElevation(), navigationAction.fromHubPage.getRadius(), navigationAction.hubModule);
        }
        // buildPageAnimator swaps the contents but pushes no stack entry, so the entry is pushed
        // here, before the entering page, shown at once, reads the stack (its current hub page).
        addToFlowStack(navigationAction);
        buildPageAnimator(navigationAction).start();
    }

    public final void setHubModule(int hubModule) {
        this.hubModule = hubModule;
    }

    /**
     * Compares classes with equals, so a subclass of classType does not match.
     */
    public boolean hasPageInStack(@NonNull Class<? extends Page> classType) {
        for (StackEntry entry : flowStack) {
            if (entry.getPageControllerClass().equals(classType))
                return true;
        }
        return false;
    }

    public void removeFromStack(@NonNull List<? extends Class> pageControllerClasses) {
        for (Class<?> pageControllerClass : pageControllerClasses) {
            // Every entry of each class goes. The scan runs from the top index down, so a removal
            // does not shift entries not yet visited.
            for (int i = flowStack.size() - 1; i >= 0; i--) {
                if (flowStack.get(i).getPageControllerClass().equals(pageControllerClass)) {
                    flowStack.remove(i);
                }
            }
        }
    }

    public boolean isDrawerOpen() {
        return drawerOpen;
    }

    public void addNavigationListener(@NonNull NavigationListener listener) {
        navigationListeners.add( listener );
    }
    public void removeNavigationListener(@NonNull NavigationListener listener) {
        navigationListeners.remove( listener );
    }

    public final void slideInView(final View view) {
        // The view starts one measured height below its place, which is why addPageView waits for
        // layout before calling this. At the end the layout's slide position is set to 0, and
        // pendingAction is reset, which ends a forward modal navigation.
        view.setTranslationY(view.getMeasuredHeight());
        ObjectAnimator anim = AnimationUtil.createSlideInAnimator(view, 4);
        anim.setDuration(1000);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                activity.getSlidingLayout().setSlidePosition(0);
                pendingAction = null;
            }
        });
        anim.start();
    }

    @NonNull
    public final Animator buildPageAnimator(@NonNull NavigationAction navigationAction) {
        Page fromPageController = navigationAction.fromPageController;
        // The page being left hears onFlowChanged here as well as in the caller's path.
        if (fromPageController != null) {
            fromPageController.onFlowChanged(navigationAction);
        }
        // The page contents are swapped before the animator is even started, so the animator only
        // moves the hub pages. forwardSwap is false, so the entering page's children start off to
        // the right.
        swapPageContentsAndRunEnterAnimation(navigationAction, fromPageController, false, navigationAction.withEnterAnimation != null ? navigationAction.withEnterAnimation:false);
        final SlidingHoverViewLayout slidingLayout = Objects.requireNonNull(activity).getSlidingLayout();
        // The new hub page is made the layout's transient view and kept invisible until the hub
        // swap animator reveals it. The animator gets the sliding layout's measured size.
        slidingLayout.setTransientView(Objects.requireNonNull(navigationAction.toHubPage));
        slidingLayout.setSuppressScaling(true);
        navigationAction.toHubPage.setVisibility(View.INVISIBLE);
        Animator animator = AnimationUtil.createInlineHubSwapAnimator(navigationAction.toHubPage, Objects.requireNonNull(navigationAction.fromHubPage), slidingLayout.getMeasuredWidth(), slidingLayout.getMeasuredHeight());

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end the new hub page becomes the layout's only child, and scaling is
                // enabled again.
                slidingLayout.setSuppressScaling(false);
                slidingLayout.removeAllViews();
                slidingLayout.addView(navigationAction.toHubPage);
            }

        });
        animator.setDuration(360);
        return animator;
    }


    @NonNull
    public final Animator buildHubSwapFromOpenDrawerAnimator(@NonNull NavigationAction navigationAction) {
        b.q(LOG_TAG).a("NavigationEngine.buildHubSwapFromOpenDrawerAnimator oldHubPage = %s",navigationAction.fromHubPage);
        ViewGroup parent = null;
        // Without a parent, for example when the old hub page is detached, the sliding layout
        // stands in as the container.
        if (navigationAction.fromHubPage != null) {
            parent = (ViewGroup) navigationAction.fromHubPage.getParent();
        }
        int fromLeft;

        Objects.requireNonNull(activity);
        if (parent == null) {
            parent = activity.getSlidingLayout();
        }
        final ViewGroup parentGroup = parent;

        // The distance that puts the old hub page's left edge at the container's right edge.
        // Example: a container 1080 wide with the hub page's left at 800 gives 280.
        fromLeft = parentGroup.getMeasuredWidth() - navigationAction.fromHubPage.getLeft();

        ObjectAnimator fromPage = ObjectAnimator.ofFloat(navigationAction.fromHubPage, "translationX", 0, fromLeft);

        // When the old page is out, the new hub page takes its place, offset by the same distance.
        // navigateForward then shows the target page in it before it slides back.
        fromPage.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                parentGroup.removeView(navigationAction.fromHubPage);

                parentGroup.addView(navigationAction.toHubPage);

                View ytoHubPage = navigationAction.toHubPage;
                if (ytoHubPage != null)
                  ytoHubPage.setTranslationX(fromLeft);
                navigateForward(navigationAction);
            }
        });

        // Set before either animation runs, so navigateForward, called from the first animation's
        // end, leaves the layout for toDrawer's end to close.
        setDrawerOpen(true);

        final ObjectAnimator toDrawer = ObjectAnimator.ofFloat(navigationAction.toHubPage, "translationX", fromLeft, 0);

        toDrawer.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The activity is read when the animation ends, not when the animator was built.
                NavigationEngine.this.getActivity().getSlidingLayout().close();
            }
        });

        toDrawer.setDuration(200);
        fromPage.setDuration(200);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playSequentially(fromPage, toDrawer);
        // AnimatorSet.setDuration sets each child's length, so this 100 replaces both 200 values.
        // runHubSwapAnimation then sets 400, so the two steps play one after the other at 400 ms
        // each.
        animSet.setDuration(100);
        return animSet;
    }

    /**
     * Records a page as shown without any view work or animation. Pushing it still trims the stack
     * back to an existing entry of the same class. The hub page is taken from the stack top, or
     * left null when the stack is empty.
     */
    public void setRootPage(@NonNull Page rootPageController) {
        NavigationAction action = new NavigationAction();
        action.withToPageController(rootPageController);
        action.toHubPage = flowStack.isEmpty() ? null : getCurrentHubPage();
        addToFlowStack(action);
        currentPageController = rootPageController;
    }


    public void setDrawerOpen(boolean open) {
        drawerOpen = open;
    }

    public HubPage getCurrentHubPage() {
        // Reads the top entry, so callers such as goBack, clearStackForAction and setRootPage
        // check isEmpty first.
        return flowStack.peek().getHubPage();
    }

    @Nullable
    public Page getCurrentPageController() {
        return currentPageController;
    }

    public void clearCurrentPage() {
        currentPageController = null;
        // The stack is emptied only when it holds exactly one entry; deeper stacks keep all their
        // entries.
        if (flowStack.size() == 1) {
            flowStack.clear();
        }
    }

    public void setPendingHubPage(@NonNull HubPage toHubPage) {
        this.pendingHubPage = toHubPage;
    }

    public void setActivity(@NonNull MainActivity theActivity) {
        activity = theActivity;
    }

    /** A new forward request, as pages call it on the engine. */
    public NavigationAction forward() {
        return newAction().asForward();
    }

    /** The other forms the app's pages ask the engine by. */
    public static NavigationEngine getNavigator() { return getInstance(); }
    public static NavigationEngine getRouter() { return getInstance(); }
    public static NavigationEngine getNavigationState() { return getInstance(); }
    /** The modal pages are the engine's too: its current page is the active modal, dismissed by dismiss(). */
    public static NavigationEngine getModalManager() { return getInstance(); }
    public NavigationEngine getActiveModal() { return this; }
    public static NavigationEngine getPageStack() { return getInstance(); }
    public static NavigationAction navigator() { return newAction(); }
    public static Request newRequest() { return new Request(); }
    public static Builder builder() { return new Builder(); }
    public NavigationAction newRoute() { return newAction().loose(); }
    public NavigationAction pageFlow() { return newAction().loose(); }
    public NavigationAction navigation() { return newAction().loose(); }
    public NavigationAction newForwardAction() { return newAction().asForward(); }
    public NavigationAction newBackwardAction() { return newAction().asBackward(); }
    public void clearShopEntry(@NonNull Class<? extends Page> classType) { clearEntryOfClass(classType); }
    @Nullable
    public HubPage getHubPage() { return getCurrentHubPage(); }
    public NavigationAction navigate() { return newAction().loose(); }
    public NavigationEngine getPageManager() { return this; }
    public NavigationAction newTransaction() { return newAction().loose(); }
    public NavigationAction asBackward() { return newAction().asBackward(); }
    public NavigationAction goForward() { return newAction().asForward(); }
    /**
     * The no-argument clearStack only calls loose(); clearHistory is set by clearStack(true).
     */
    public NavigationAction clearBackStack() { return newAction().clearStack(); }
    public NavigationAction withPage(@NonNull Class<? extends Page> clazz) { return newAction().page(clazz); }

    /** Goes back one page now; the returned action has run already. */
    public NavigationAction goBack() { return newAction().asBackward().commit(); }
    public void navigateBack() { goBack(); }
    /** Closes the current page: the same backward step as its dismiss action (dismissModal). */
    public void dismiss() { newAction().dismissModal().navigate(); }

    @Nullable
    public Page getCurrentPage() { return currentPageController; }

    /** Shows the current page again: its page-shown hook runs as when it was navigated to (e.g. after its data was reloaded). */
    public void reload() {
        if (currentPageController != null) {
            currentPageController.onPageShown();
        }
    }
    @Nullable
    public Class<? extends Page> getCurrentPageClass() { return currentPageController == null ? null : currentPageController.getClass(); }
    public int getPageCount() { return getStackSize(); }
    public boolean hasPage(@NonNull Class<? extends Page> classType) { return hasPageInStack(classType); }
    public int getHubModule() { return hubModule; }
    public int getCurrentHubModule() { return hubModule; }
    public int getCurrentFlow() { return hubModule; }
    @Nullable
    public MainActivity getMainActivity() { return activity; }
    @Nullable
    public MainActivity getContainerActivity() { return activity; }
    @Nullable
    public MainActivity getContainer() { return activity; }
    public void setPendingActionValue(@Nullable NavigationAction action) { setPendingAction(action); }

    public void removePages(@NonNull List<? extends Class> classes) { removeFromStack(classes); }

    /** A request that callers first init() and then give a target, as NavigationEngine.Request. */
    public static class Request extends NavigationAction {
        public Request init() {
            loose();
            return this;
        }
    }

    /** A request built up step by step, as NavigationEngine.Builder. */
    public static class Builder extends NavigationAction {
        public Builder() {
            // A Builder is loose from its construction, so its direction follows its target unless
            // one is set.
            loose();
        }
    }

    /** Busy while a navigation's transition runs: pendingAction is its flag. */
    public boolean isBusy() {
        return pendingAction != null;
    }

    /** Forgets the page stack, the current page and any pending request. */
    public void reset() {
        // Views, hubModule, listeners and pendingHubPage are left as they are.
        flowStack.clear();
        currentPageController = null;
        pendingAction = null;
    }

    public void register(@NonNull NavigationListener listener) {
        addNavigationListener(listener);
    }

    public void exit() {
        // Before setActivity, nothing happens, and the plugins are not released either.
        if (activity != null) {
            PluginRegistry.releaseAll();
            activity.finishAndRemoveTask();
        }
    }

    public void collapseSlidingLayout() {
        if (activity != null) {
            activity.getSlidingLayout().open();
        }
    }

    @Nullable
    public NavigationAction getPendingAction() {
        return pendingAction;
    }

    public void setPendingAction(@Nullable NavigationAction action) {
        pendingAction = action;
    }

    @Nullable
    public FlowModel getFlowModel() {
        return flowModel;
    }

    public void setFlowModel(@Nullable FlowModel flowModel) {
        this.flowModel = flowModel;
    }

    public void clearFlowModel() {
        flowModel = null;
    }

    public void logFlowStack() {
        b.q(LOG_TAG).a("#debugFlowStack =\n%s", flowStack.stream().map(NavigationEngine::describeStackEntry).collect(Collectors.joining("\n")));
    }



    public static String formatStackEntryForLog(StackEntry stackEntry) {
        // One line per entry: the page class's simple name and the entry's data. logFlowStack and
        // addToFlowStack join these with newlines.
        return String.format("StackEntry Class %s Data %s",
                stackEntry.getPageControllerClass().getSimpleName(),
                stackEntry.getPageData());
    }


    @NonNull
    public final Animator createTransitionAnimator(ViewGroup toCep, boolean isAnimatingToolbar, boolean forward) {
        // The visible window frame gives the distance to slide. Before setActivity the rect stays
        // empty and the height is 0.
        Rect scrollBounds = new Rect();
        if (activity != null) {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(scrollBounds);
        }
        int viewableScreenHeight = scrollBounds.bottom - scrollBounds.top;
        Animator animator;

        if (forward) {
            animator = AnimationUtil.createStaggeredSlideOut(toCep, viewableScreenHeight);
        } else {
            // Backward steps pass 3 when the toolbar animates and 4 otherwise, along with the
            // height.
            animator = AnimationUtil.createStaggeredSlideOutWithBounds(toCep, isAnimatingToolbar ? 3 : 4, viewableScreenHeight);
        }
        return animator;
    }



    /**
     * Called only from runEnterExitAnimations, with the entering page first, to place its visible
     * children off screen before the reset animator brings them back. Example: the screen is 1080
     * wide and forward is true, so each child gets translationX -1080. Hidden children are put
     * back at 0.
     */
    public final void slideChildViews(@NonNull Page fromPageController, @NonNull Page toPageController, boolean forward) {
        Rect scrollBounds = new Rect();
        if (activity != null) {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(scrollBounds);

        }
        int viewableScreenHeight = scrollBounds.bottom - scrollBounds.top;
        int viewableScreenWidth = scrollBounds.right - scrollBounds.left;

        ViewGroup fromCep = fromPageController.getChildContainer();

        Rect rect = new Rect();
        for (int i = 0; i < fromCep.getChildCount(); i++) {
            View view = fromCep.getChildAt(i);
            view.getGlobalVisibleRect(rect);
            long toX = 0;
            long toY;
            if (forward) {
                toX = -viewableScreenWidth;
                toY = 0;
            } else if (toPageController.shouldHideToolbar() != fromPageController.shouldHideToolbar()) {
                toY = viewableScreenHeight;
            } else {
                toX = viewableScreenWidth;
                toY = 0;
            }

            if (view.getVisibility() == View.VISIBLE) {
                view.setTranslationX(toX);
                view.setTranslationY(toY);
            } else {
                view.setTranslationX(0);
                view.setTranslationY(0);
            }
        }
    }

    /**
     * Update callbacks are passed to the top most update listener on the stack.
     */
    public void popToHubPageRoot() {
        MainActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Searches from the top for the nearest page whose controller is an UpdateListener. Each
        // entry above it has its plugin loaders run. That page becomes the target of a backward
        // request whose complete listener calls onUpdate. If no such page is found, nothing
        // navigates.
        for (int i = flowStack.size() - 1; i >= 0; i--) {
            StackEntry entry = flowStack.get(i);
            Page pageController = entry.createPageController(activity);
            if (pageController instanceof UpdateListener) {
                final UpdateListener updateListener = (UpdateListener) pageController;
                newAction()
                        .asBackward()
                        .withToPageController(pageController)
                        .setNavigationCompleteListener(updateListener::onUpdate)
                        .navigate();
                return;
            } else {
                entry.runPluginLoaders();
            }
        }
    }

    public void popStackUntil(@NonNull Class<? extends BasePage> classType) {

        // Classes are compared by reference. Example: with [A, B, C] and B, the stack becomes [A,
        // B]; with a class not in the stack, it becomes empty.
        while (!flowStack.isEmpty() && flowStack.peek().getPageControllerClass() != classType) {
            flowStack.pop();
        }

    }

    public void popAndCleanUntil(@NonNull Class<? extends BasePage> classType) {

        // Pops like popStackUntil, but each popped entry's plugin loaders run before the next one
        // is checked.
        while (!flowStack.isEmpty() && flowStack.peek().getPageControllerClass() != classType) {
            StackEntry entry = flowStack.pop();
            if (entry != null) {
                entry.runPluginLoaders();
            }
        }

    }

    @Nullable
    public MainActivity getActivity() {
        return activity;
    }

    public static String describeStackEntry(StackEntry stackEntry) {
        return String.format("StackEntry Class %s Data %s",
                stackEntry.getPageControllerClass().getSimpleName(),
                stackEntry.getPageData());
    }

    public final void inflateAndNavigate(@NonNull NavigationAction navigationAction) {

        Objects.requireNonNull(navigationAction.toPageController);
        Objects.requireNonNull( activity );
        navigationAction.toPageController.attachActivity(activity);

        LayoutInflater inflater = LayoutInflater.from( activity );
        // The view is created against the content container and pushed before it is added, so the
        // stack has the modal entry by the time the view is laid out.
        navigationAction.toPageController.onCreateView(inflater, activity.getContentContainer(), null);
        addToFlowStack(navigationAction);
        addPageView(navigationAction.toPageController.getPageView());

    }

    public final void addPageView(@NonNull View pageView) {
        Objects.requireNonNull( activity );
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT );

        // The page view fills the content container on top of what is there. The slide-in waits
        // for the first global layout because slideInView needs the view's measured height.
        activity.getContentContainer().addView( pageView, layoutParams );
        ViewUtil.addOneShotGlobalLayoutListener( pageView, () -> slideInView( pageView ) );
    }

    public final void popPageAnimated(@NonNull NavigationAction navigationAction) {
        Objects.requireNonNull(activity);
        // The top entry is popped and its controller recreated to reach the view to slide out. The
        // controller for the new top becomes the request's target, so the stack must still hold an
        // entry after this pop.
        View pageView = flowStack.pop().createPageController(activity).getPageView();
        navigationAction.withToPageController(flowStack.peek().createPageController(activity));
        activity.getSlidingLayout().setDrawerLockMode(0);
        getCurrentHubPage().getToolbar().getLeftIconDrawable().setProgress(0);
        // The page slides out over 1000 ms; at the end its view is removed and pendingAction is
        // reset.
        ObjectAnimator anim = AnimationUtil.createSlideOutAnimator(pageView, 4);
        anim.setDuration(1000);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewUtil.removeView2(pageView);
                pendingAction = null;
            }
        });
        anim.start();
    }



    /**
     * Called back through runWhenReady. The holder is filled only after runWhenReady returns, so a
     * callback made inside runWhenReady sees null and posts the transition to the main thread. A
     * callback made later, with a loading view present, first slides that view out and removes it.
     */
    public final void transitionAfterAnimation(ValueHolder<View> loadingViewHolder, Page enteringPageController, NavigationAction navigationAction, Page exitingPageController, boolean enterWithAnimation, boolean fromStack) {
        if (loadingViewHolder.getValue() == null) {
            MainThreadRunner runner = new MainThreadRunner();
            runner.runOnMainThread(() -> performTransition( enteringPageController, navigationAction, exitingPageController, enterWithAnimation, fromStack));
        } else {
            ObjectAnimator anim = AnimationUtil.createSlideOutAnimator(loadingViewHolder.getValue(), 1);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewUtil.removeView2(loadingViewHolder.getValue());
                    performTransition(enteringPageController, navigationAction, exitingPageController, enterWithAnimation, fromStack);

                }
            });
            MainThreadRunner runner = new MainThreadRunner();
            runner.runOnMainThread(anim::start);
        }
    }

    public final void notifyNavigationStart( Page enteringPageController, Page exitingPageController,
                                        NavigationAction navigationAction, boolean enterWithAnimation, boolean forwardSwap ) {
        // Iterates over a copy, so a listener may add or remove listeners while it is being told.
        for ( NavigationListener listener : new java.util.ArrayList<>( navigationListeners ) ) {
            listener.onNavigationStart( enteringPageController, exitingPageController, navigationAction, enterWithAnimation, forwardSwap );
        }
    }

    public final void notifyNavigationEnd( Page enteringPageController, Page exitingPageController,
                                      NavigationAction navigationAction, boolean enterWithAnimation, boolean forwardSwap ) {
        // A copy, so a listener may remove itself when told.
        for ( NavigationListener listener : new java.util.ArrayList<>( navigationListeners ) ) {
            listener.onNavigationEnd( enteringPageController, exitingPageController, navigationAction, enterWithAnimation, forwardSwap );
        }
    }

    /**
     * Both methods default to doing nothing, so a listener implements only the one it needs.
     */
    public interface NavigationListener {
        default void onNavigationStart( @NonNull Page enteringPageController, @Nullable Page exitingPageController,
                                @NonNull  NavigationAction navigationAction, boolean enterWithAnimation, boolean forwardSwap ) {
        }

        default void onNavigationEnd( @NonNull Page enteringPageController, @Nullable Page exitingPageController,
                              @NonNull NavigationAction navigationAction, boolean enterWithAnimation, boolean forwardSwap ) {
        }
    }


    @UiThread
    public final void performTransition(Page enteringPageController, NavigationAction navigationAction, Page exitingPageController, boolean enterWithAnimation, boolean forwardSwap) {
        // notifyNavigationEnd runs before the enter animation starts, and notifyNavigationStart
        // runs after it has started and the toolbar is configured.
        notifyNavigationEnd(enteringPageController, exitingPageController, navigationAction, enterWithAnimation, forwardSwap);
        // The second argument is true only when isForward is Boolean.TRUE.
        enteringPageController.onAnimationPrepared(navigationAction.pageData,
                ( navigationAction.isForward != null && navigationAction.isForward)  ? true : false);

        runEnterExitAnimations(enteringPageController, exitingPageController, navigationAction, enterWithAnimation, forwardSwap);
        if (navigationAction.toHubPage != null) {
            enteringPageController.configureToolbar(navigationAction.toHubPage.getToolbar(), navigationAction.pageData);
        }
        notifyNavigationStart(enteringPageController, exitingPageController, navigationAction, enterWithAnimation, forwardSwap);
    }

    public final void swapPageContentsAndRunEnterAnimation(NavigationAction navigationAction, Page exitingPageController, boolean forwardSwap, boolean enterWithAnimation) {
        // On a plain forward step toHubPage is usually set already. The fallback keeps the swap
        // inside the hub page on screen.
        if (navigationAction.toHubPage ==null){
            b.q(LOG_TAG).a("#swapPageContentsAndRunEnterAnimation toHubPage is null using fromHubPage: %s", navigationAction.fromHubPage);
            navigationAction.toHubPage = navigationAction.fromHubPage;
        }
        // Without a hub swap the page always goes into the hub page already shown; with one, it
        // goes into the new hub page.
        HubPage hubPage = navigationAction.withHubSwap ? Objects.requireNonNull(navigationAction.toHubPage) : Objects.requireNonNull(navigationAction.fromHubPage);
        ViewGroup toContentContainer = hubPage.getPageContentContainer();
        // A move allowed alongside this one (allowConcurrent) may already show its page here: this
        // one's late swap would cover it.
        View shownPageView = currentPageController == null ? null : currentPageController.getPageView();
        if (pendingAction != navigationAction && currentPageController != navigationAction.toPageController
                && shownPageView != null && shownPageView.getParent() == toContentContainer) {
            return;
        }
        // Whatever page was shown in that container is removed before the entering view is added.
        toContentContainer.removeAllViews();

        Objects.requireNonNull(navigationAction.toPageController);
        Page enteringPageController = navigationAction.toPageController;

        View enteringPageView = enteringPageController.getPageView();
        // A page shown for the first time creates its view against the container it is going into.
        // A page that still has no view afterwards stops the navigation with an exception.
        if (enteringPageView == null) {
            LayoutInflater inflater = LayoutInflater.from(activity);
            enteringPageController.onCreateView(inflater, toContentContainer, null);
            enteringPageView = enteringPageController.getPageView();
            if (enteringPageView == null) {
                throw new NullPointerException("Page controller " + enteringPageController.getClass().getSimpleName() + " did not provide a page view, page controller's getPageView() method returned null.");
            }
        }

        // Android's addView throws IllegalStateException when a child already has a parent, so a
        // reused page view is taken out of its old parent first.
        if (enteringPageView.getParent() != null) {
            ((ViewGroup) enteringPageView.getParent()).removeView(enteringPageView);
        }

        // Pages with a back button get an opaque window-background colour, so the page beneath
        // does not show through.
        if (enteringPageController.shouldShowBackButton()) {
            if (activity != null) {
                enteringPageView.setBackgroundColor(ThemeUtilsKt.getColorAttr(activity,android.R.attr.windowBackground, ThemeColors.colorResourceE));
            }
        }

        toContentContainer.addView(enteringPageView);

        CharSequence toPageTitle = enteringPageController.getTitleText();

        // The hub page's toolbar title and layout follow the entering page before its content is
        // ready.
        navigationAction.toHubPage.getToolbar().setPageTitle(toPageTitle, enteringPageController.getLayoutType(), enteringPageController.getToolbarType());

        ValueHolder<View> loadingViewHolder = new ValueHolder<>(null);
        loadingViewHolder.setValue(enteringPageController.runWhenReady(() -> transitionAfterAnimation(loadingViewHolder, enteringPageController, navigationAction, exitingPageController, enterWithAnimation, forwardSwap)));

        // A loading view returned by runWhenReady is laid over the entering page and slides in
        // over 180 ms. transitionAfterAnimation slides it out again when the page is ready.
        if (loadingViewHolder.getValue() != null) {
            enteringPageController.getPageView().addView(loadingViewHolder.getValue());
            ViewUtil.measureView(enteringPageController.getPageView());

            ObjectAnimator anim = AnimationUtil.createSlideInAnimator(loadingViewHolder.getValue(), 3);
            anim.setDuration(180);
            anim.start();
        }
        // Runs here, right after the view is placed, without waiting for the page to be ready or
        // for the animations.
        if (navigationAction.navigationCompleteListener != null) {
            navigationAction.navigationCompleteListener.run();
        }
    }


    public final void runEnterExitAnimations(@NonNull Page enteringPageController, @NonNull Page exitingPageController, NavigationAction navigationAction, boolean enterWithAnimation, boolean forwardSwap) {
        Animator enterAnimator;

        ViewGroup enteringContainer = enteringPageController.getChildContainer();

        Rect rect = new Rect();
        if (activity != null) {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        }
        // The page's own enter animator gets the visible frame and !forwardSwap, which is true on
        // a forward step. The staggered reset of the children is used only when the page supplies
        // none and animation is on.
        enterAnimator = enteringPageController.createEnterAnimation(rect, !forwardSwap);
        if (enterWithAnimation || enterAnimator != null) {
            if (enterAnimator == null) {

                slideChildViews(enteringPageController, exitingPageController, forwardSwap);
                enterAnimator = AnimationUtil.createStaggeredResetAnimatorSet(enteringContainer);
                enterAnimator.setDuration(200);
            }
            enterAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    enteringPageController.onDetach();
                    // The common point where a hub-page navigation ends: pendingAction is reset,
                    // so the next request is accepted.
                    pendingAction = null;
                    b.q(LOG_TAG).a("NavigationEngine.onAnimationEnd end");
                }
            });
            enterAnimator.start();
        } else {
            for (int i = 0; i < enteringContainer.getChildCount(); i++) {
                View view = enteringContainer.getChildAt(i);
                view.setTranslationX(0);
                view.setTranslationY(0);
            }
            enteringPageController.onDetach();
            pendingAction = null;
        }

        // The pop flags take effect as soon as the animation has started, not when it ends.
        if (navigationAction.isPop) {
            NavigationEngine.getInstance().removeFromStack(Collections.singletonList(exitingPageController.getClass()));
        }

        if (navigationAction.isPopNext) {
            NavigationEngine.getInstance().removeFromStack(Collections.singletonList(enteringPageController.getClass()));
        }

        if (navigationAction.popPageControllerClasses != null) {
            NavigationEngine.getInstance().removeFromStack(navigationAction.popPageControllerClasses);
        }


    }

    public void clearEntryOfClass(@NonNull Class<? extends Page> classType) {
        // Only the first entry of that exact class has its plugin loaders run. The stack itself is
        // not changed.
        for (StackEntry entry : flowStack) {
            if (entry != null && entry.getPageControllerClass() == classType ) {
                entry.runPluginLoaders();
                return;
            }
        }
    }

}
