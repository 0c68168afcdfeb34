/*
 * Hosts the enroll page: once BasePage reports the animation ready, it adds an FtuWebviewFragment
 * into the container of an FtuPageViewBinding through the activity's support fragment manager.
 * When the navigation flow changes, it removes that fragment again, looked up by the same tag. The
 * toolbar takes its title from PncWebViewPageData, and its right icon moves forward to
 * SignInFragment. Every view handed to BasePage comes from inflateBinding, so getActivity() must
 * return an activity before those methods run.
 */
package SelvoFen.enroll;

import SelvoFen.binding3.FtuPageViewBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;

public final class EnrollPageFragment extends BasePage {

    /**
     * Static so the toolbar listener can call it directly; the clicked view fills the listener's
     * signature and is not read.
     */
    public static final void navigateToLogin(View view) {
        NavigationEngine.newAction()
                .asForward()
                .withToPageControllerClass(SignInFragment.class)
                .withEnterAnimationFlag(true)
                .navigate();
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void configureToolbar(@NotNull Toolbar toolbar, @Nullable PageData pageData) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        super.configureToolbar(toolbar, pageData);
        // Only PncWebViewPageData sets a title here; for null or any other page data, the title
        // stays as it was after super.configureToolbar.
        if (pageData instanceof PncWebViewPageData) {
            toolbar.setTitle(((PncWebViewPageData) pageData).getPageTitle());
        }
        toolbar.getRightIconView().setOnClickListener(view -> navigateToLogin(view));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animated) {
        super.onAnimationPrepared(pageData, animated);

        FragmentTransaction transaction =
                getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction();
        // The tag is the qualified name SelvoFen.enroll.FtuWebviewFragment, and onFlowChanged
        // finds the fragment by that exact string, so the two lookups must stay identical; the
        // back stack entry uses the same name.
        transaction.add(
                R.id.ftu_fragment_page_view_container,
                FtuWebviewFragment.class,
                null,
                Reflection.getOrCreateKotlinClass(FtuWebviewFragment.class).getQualifiedName()
        );
        transaction.addToBackStack(Reflection.getOrCreateKotlinClass(FtuWebviewFragment.class).getQualifiedName());
        transaction.setReorderingAllowed(true);
        transaction.commit();
    }

    /**
     * Builds nothing; the page's views come from getPageView and getChildContainer instead.
     */
    @Override
    public void onCreateView(@Nullable LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        // Each call inflates a new binding and returns its FragmentContainerView root; a null root
        // throws NullPointerException.
        FragmentContainerView root = inflateBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    @NotNull
    public ViewGroup getPageView() {
        FragmentContainerView root = inflateBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    @NotNull
    public String getTitleText() {
        return "Enroll";
    }

    /**
     * The single-argument inflate attaches the root to no parent, so the caller decides where it
     * goes.
     */
    public final FtuPageViewBinding inflateBinding() {
        FtuPageViewBinding ftuPageViewBinding = FtuPageViewBinding.inflate(getActivity().getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(ftuPageViewBinding, "inflate(...)");
        return ftuPageViewBinding;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onFlowChanged(@Nullable NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);

        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        Fragment fragment = supportFragmentManager
                .findFragmentByTag(Reflection.getOrCreateKotlinClass(FtuWebviewFragment.class).getQualifiedName());
        // If no fragment carries the tag, for example because the add transaction has not run yet,
        // nothing is removed.
        if (fragment != null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.remove(fragment);
            transaction.setReorderingAllowed(true);
            transaction.commit();
        }
    }
}
