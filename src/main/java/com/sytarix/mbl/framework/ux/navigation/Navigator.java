package com.sytarix.mbl.framework.ux.navigation;

import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.ui.MainActivity;

import java.util.Collections;
import java.util.List;

/**
 * The older controllers' navigator. Every request it starts is a request of the live
 * {@link NavigationEngine}, and its stack is the engine's stack.
 */
public final class Navigator {

    private static final Navigator INSTANCE = new Navigator();

    /** Set while a navigation started under it runs; see {@link NavigationListener}. */
    @Nullable
    private NavigationListener navigationListener;

    private Navigator() {
    }

    @NonNull
    public static Navigator getInstance() {
        return INSTANCE;
    }

    @NonNull
    public static Navigator get() {
        return INSTANCE;
    }

    private static NavigationEngine engine() {
        return NavigationEngine.getInstance();
    }

    public static NavigationEngine.NavigationAction newRequest() { return NavigationEngine.newAction().loose(); }
    public static NavigationEngine.NavigationAction newNavigation() { return newRequest(); }
    public static NavigationEngine.NavigationAction builder() { return newRequest(); }
    public static NavigationEngine.NavigationAction navigation() { return newRequest(); }
    public static NavigationEngine.NavigationAction navigate() { return newRequest(); }
    public static NavigationEngine.NavigationAction flow() { return newRequest(); }
    public static NavigationEngine.NavigationAction begin() { return newRequest(); }
    public static NavigationEngine.NavigationAction beginRequest() { return newRequest(); }
    public static NavigationEngine.NavigationAction transaction() { return newRequest(); }
    public static NavigationEngine.NavigationAction newTransaction() { return newRequest(); }
    public static NavigationEngine.NavigationAction beginTransaction() { return newRequest(); }
    public static NavigationEngine.NavigationAction newTransition() { return newRequest(); }
    public static NavigationEngine.NavigationAction beginTransition() { return newRequest(); }
    public static NavigationEngine.NavigationAction forward() { return NavigationEngine.newAction().asForward(); }
    public static NavigationEngine.NavigationAction back() { return NavigationEngine.newAction().asBackward(); }
    public static NavigationEngine.NavigationAction home() { return NavigationEngine.newAction().toFirstPage(); }

    public static NavigationEngine.NavigationAction request() { return newRequest(); }
    public static NavigationEngine.NavigationAction transition() { return newRequest(); }
    public static NavigationEngine.NavigationAction forwardTransition() { return forward(); }
    public static NavigationEngine.NavigationAction getCurrentNavigation() { return newRequest(); }
    public static NavigationEngine.NavigationAction newRoute() { return newRequest(); }

    /** The navigator itself, under the names callers reach it by. */
    @NonNull
    public static Navigator getRouter() { return INSTANCE; }
    @NonNull
    public static Navigator router() { return INSTANCE; }
    @NonNull
    public static Navigator getMain() { return INSTANCE; }
    @NonNull
    public static Navigator current() { return INSTANCE; }
    @NonNull
    public static Navigator getHistory() { return INSTANCE; }
    @NonNull
    public static Navigator getController() { return INSTANCE; }

    public NavigationEngine.NavigationAction goTo(@NonNull Class<? extends SelvoFen.gs.Page> pageClass) { return forward().page(pageClass); }
    public NavigationEngine.NavigationAction newRequest(@NonNull Class<? extends SelvoFen.gs.Page> pageClass) { return newRequest().page(pageClass); }
    public NavigationEngine.NavigationAction getRootRequest() { return home(); }

    /** Goes back to the first page of the stack. */
    public void popToRoot() {
        home().navigate();
    }

    /** Takes the entries of that class off the stack. */
    public void remove(@NonNull Class<?> pageClass) {
        removeFromBackStack(pageClass);
    }

    public void removePages(@NonNull List<? extends Class<?>> pageClasses) {
        clearStack(pageClasses);
    }

    /** Opens the page of that class (registered as a plugin) going forward. */
    public void navigateTo(@NonNull Class<? extends SelvoFen.gs.Page> pageClass) {
        forward().page(pageClass).navigate();
    }

    public void navigateTo(@NonNull SelvoFen.gs.Page page) {
        forward().page(page).navigate();
    }

    /** Goes back one page. */
    public void popPage() {
        back().navigate();
    }

    /** Goes back to the page of that class on the stack. */
    public void popTo(@NonNull Class<? extends SelvoFen.gs.Page> pageClass) {
        back().page(pageClass).navigate();
    }

    /** Pops stack entries until one of that class is on top. */
    public void clearUntil(@NonNull Class<? extends BasePage> pageClass) {
        engine().popStackUntil(pageClass);
    }

    public void clearStack(@NonNull List<? extends Class<?>> pageClasses) {
        engine().removeFromStack(pageClasses);
    }

    public void removeFromBackStack(@NonNull Class<?> pageClass) {
        engine().removeFromStack(Collections.singletonList(pageClass));
    }

    public void removePage(@NonNull Class<?> pageClass) {
        removeFromBackStack(pageClass);
    }

    public void removeController(@NonNull Class<?> pageClass) {
        removeFromBackStack(pageClass);
    }

    public void pop(@NonNull Class<?> pageClass) {
        removeFromBackStack(pageClass);
    }

    @Nullable
    public SelvoFen.gs.Page getCurrentPage() {
        return engine().getCurrentPageController();
    }

    @Nullable
    public SelvoFen.gs.Page getCurrentController() {
        return getCurrentPage();
    }

    @Nullable
    public Class<? extends SelvoFen.gs.Page> getPreviousControllerClass() {
        return engine().getPreviousPageControllerClass();
    }

    @Nullable
    public MainActivity getHost() {
        return engine().getActivity();
    }

    @Nullable
    public MainActivity getActivity() {
        return getHost();
    }

    @Nullable
    public MainActivity getMainActivity() {
        return getHost();
    }

    @Nullable
    public MainActivity getHostActivity() {
        return getHost();
    }

    @Nullable
    public NavigationListener getNavigationListener() {
        return navigationListener;
    }

    /**
     * Holds the listener until the next navigation ends; callers check for one first, so a second
     * tap while a navigation runs starts none.
     */
    public void setNavigationListener(@Nullable NavigationListener listener) {
        if (navigationListener != null) {
            engine().removeNavigationListener(navigationListener);
        }
        navigationListener = listener;
        if (listener != null) {
            engine().addNavigationListener(listener);
        }
    }

    public void setListener(@Nullable NavigationListener listener) {
        setNavigationListener(listener);
    }

    /** A navigation away from an older controller; retainPage keeps that controller on the stack. */
    public static class NavigationEvent {
        public boolean retainPage;
    }

    /** A navigation that leaves an older controller. */
    public static class Transition {
    }

    /** Released, and removed from the engine, when the navigation it guards ends. */
    public static class NavigationListener implements NavigationEngine.NavigationListener {

        @Override
        public void onNavigationStart(@NonNull SelvoFen.gs.Page enteringPageController, @Nullable SelvoFen.gs.Page exitingPageController,
                                      @NonNull NavigationEngine.NavigationAction navigationAction, boolean enterWithAnimation, boolean forwardSwap) {
        }

        @Override
        public void onNavigationEnd(@NonNull SelvoFen.gs.Page enteringPageController, @Nullable SelvoFen.gs.Page exitingPageController,
                                    @NonNull NavigationEngine.NavigationAction navigationAction, boolean enterWithAnimation, boolean forwardSwap) {
            if (INSTANCE.navigationListener == this) {
                INSTANCE.setNavigationListener(null);
            }
        }
    }
}
