/*
 * Hosts the Zelle contacts notification page and fills its container with a
 * ZelleReadyContactFragment. When the page animation is prepared, it swaps that fragment in with a
 * slide, tagged by its Kotlin simple class name. When the flow changes, it removes the fragment
 * under the same tag and resets the activity's fragment factory. Back press and the left toolbar
 * action both run exitFlow, which clears the stack and navigates backward to a hub module.
 */
package SelvoFen.zelle;

import kotlin.jvm.internal.Reflection;
import androidx.annotation.NonNull;
import SelvoFen.binding3.ZelleHostFragmentContainerBinding;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public final class ZelleContactsNotificationFragment extends BasePage {

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onCreateView(
            final LayoutInflater layoutInflater,
            final ViewGroup anchor,
            final Bundle savedInstanceState
    ) {

    }

    @Override
    public void configureToolbar(final Toolbar toolbar, final PageData pageData) {
        super.configureToolbar(toolbar, pageData);

        if (toolbar != null) {
            View leftIconView = toolbar.getLeftIconView();
            if (leftIconView != null) {
                // Move accessibility focus to the back icon once the toolbar has settled
                leftIconView.postDelayed(() -> focusLeftIcon(toolbar), 800);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        exitFlow();
        // Returning true reports the back press as handled once exitFlow has started navigation.
        return true;
    }

    @Override
    public void onAnimationPrepared(final PageData pageData, final boolean isEnter) {
        super.onAnimationPrepared(pageData, isEnter);
        // Uses the activity's fragment manager rather than a child manager, so the container ID
        // must be in the activity's view hierarchy when the transaction runs.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left
                )
                .replace(
                        R.id.zelle_host_fragment_container_view,
                        ZelleReadyContactFragment.class,
                        null,
                        Reflection.getOrCreateKotlinClass(ZelleReadyContactFragment.class).getSimpleName()
                );
        transaction.commit();
    }

    @Override
    public ViewGroup getChildContainer() {
        // Each call inflates a fresh binding, so getChildContainer and getPageView return
        // different view roots.
        return inflateBinding().getRoot();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.zelle_contacts_notification_title);
    }

    @Override
    public Runnable getLeftAction() {
        return () -> runExitFlow(this);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);

        // Drop the hosted contact fragment and reset the fragment factory when leaving the page
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        Fragment containerFragment = fragmentManager.findFragmentByTag(Reflection.getOrCreateKotlinClass(ZelleReadyContactFragment.class).getSimpleName());
        if (containerFragment != null) {
            // Reordering lets this removal be optimized together with other pending transactions.
            fragmentManager.beginTransaction().remove(containerFragment).setReorderingAllowed(true).commit();
        }

        // A plain FragmentFactory replaces whatever factory was set, so later fragments on this
        // manager use default instantiation.
        fragmentManager.setFragmentFactory(new FragmentFactory());
    }

    @Override
    public ViewGroup getPageView() {
        return inflateBinding().getRoot();
    }

    public static void runExitFlow(ZelleContactsNotificationFragment fragment) {
        fragment.exitFlow();
    }

    /**
     * Builds one action step by step; nothing happens until navigate() runs it with all four
     * options set.
     */
    private void exitFlow() {
        NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction();
        navigationAction.withClearStack();
        navigationAction.asBackward();
        navigationAction.withEnterAnimationFlag(true);
        navigationAction.withHubModule(7);
        navigationAction.navigate();
    }

    @NonNull
    private ZelleHostFragmentContainerBinding inflateBinding() {
        ZelleHostFragmentContainerBinding binding = ZelleHostFragmentContainerBinding.inflate(getActivity()
                .getLayoutInflater());
        return binding;
    }

    public static void focusLeftIcon(final Toolbar toolbar) {
        // Sends a focused event so accessibility services move to the back icon.
        toolbar.getLeftIconView().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }
}
