/*
 * Hosts a top-level wealth page that shows no back button and inflates its own layout binding to
 * supply both the page view and the child container. On show it adds WealthContentFragment to the
 * container through the activity's fragment manager and records that step on the back stack. Both
 * use the fragment class's simple name as tag and entry name. On hide it pops back to and
 * including that entry if a fragment with the tag exists. The toolbar is reset on every
 * configuration and titled from the page data only for PncWebViewPageData.
 */
package SelvoFen.wealth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.binding3.FragmentLayoutWealthPageBinding;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;

public final class WealthPageFragment extends BasePage {
    @Override
    public int getLayoutType() {
        return 3;
    }

    public boolean isTopLevel() {
        return true;
    }

    @Override
    public void configureToolbar(@NotNull Toolbar toolbar, @Nullable PageData pageData) {
        // Throws NullPointerException if toolbar is null, enforcing the @NotNull contract.
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        super.configureToolbar(toolbar, pageData);
        // Runs after the superclass setup, so whatever the base put on the toolbar is cleared
        // before the title is set.
        toolbar.reset();
        // Any other page data, null included, leaves the toolbar untitled after the reset.
        if (pageData instanceof PncWebViewPageData) {
            toolbar.setTitle(((PncWebViewPageData) pageData).getPageTitle());
        }
    }

    /**
     * Adds the wealth content fragment to the page container and the back stack.
     */
    @Override
    public void onPageShown() {
        super.onPageShown();
        // The activity's manager is used, not a child manager, so the content fragment and its
        // entry sit in the activity's back stack.
        FragmentTransaction topLevelTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The simple name is both the fragment tag and the back-stack entry name; onPageHidden
        // depends on both matching.
        topLevelTransaction.add(R.id.wealth_fragment_page_view_container, WealthContentFragment.class, null, Reflection.getOrCreateKotlinClass(WealthContentFragment.class).getSimpleName());
        topLevelTransaction.addToBackStack(Reflection.getOrCreateKotlinClass(WealthContentFragment.class).getSimpleName());
        topLevelTransaction.setReorderingAllowed(true);
        // commit() schedules the transaction; it runs later on the main thread rather than
        // immediately.
        topLevelTransaction.commit();
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        // Each call inflates a new binding, so this and getPageView return different root views.
        FragmentLayoutWealthPageBinding binding = inflateBinding();
        FragmentContainerView root = binding.getRoot();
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
        FragmentLayoutWealthPageBinding binding = inflateBinding();
        FragmentContainerView root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.pnc_pbank);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final FragmentLayoutWealthPageBinding inflateBinding() {
        // The single-argument inflate attaches to no parent, so the root gets no layout params
        // from a container.
        FragmentLayoutWealthPageBinding inflate = FragmentLayoutWealthPageBinding.inflate(getActivity().getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {}

    /**
     * Removes the wealth content fragment again, if it was added.
     */
    @Override
    public void onPageHidden() {
        super.onPageHidden();
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        // Finds the fragment by the tag given in onPageShown; when none is present nothing is
        // popped.
        Fragment fragment = supportFragmentManager.findFragmentByTag(Reflection.getOrCreateKotlinClass(WealthContentFragment.class).getSimpleName());
        if (fragment != null) {
            // POP_BACK_STACK_INCLUSIVE removes the named entry as well as every entry added after
            // it.
            supportFragmentManager.popBackStack(Reflection.getOrCreateKotlinClass(WealthContentFragment.class).getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public boolean shouldShowBackButton() {
        return false;
    }
}
