/*
 * Page that hosts CcaPaymentHistoryHostFragment inside a FragmentContainerView taken from a lazily
 * inflated binding. When the enter animation is prepared it adds the host fragment under a tag
 * read from resources and records a back stack entry with the same name. When the flow changes it
 * looks the fragment up by that tag and pops the entry, so adding and removing stay paired through
 * that one string.
 */
package SelvoFen.paymenthistory5;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.binding3.CcaPaymentHistoryPageBinding;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.logging.Logger;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sytarix.ecommerce.mobile.R;

public final class PaymentHistoryFragment extends BasePage {

    /**
     * Class simple name used only as the logging tag.
     */
    @NotNull
    public final String tag;
    @Nullable
    private CcaPaymentHistoryPageBinding binding;

    public PaymentHistoryFragment() {
        String simpleName = PaymentHistoryFragment.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName,"getSimpleName(...)");
        this.tag = simpleName;
    }

    @NonNull
    private final String getFragmentTag() {
        String string = getContext().getString(R.string.cca_payment_history_page_fragment_tag);
        Intrinsics.checkNotNullExpressionValue(string,"getString(...)");
        return string;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    @NotNull
    public ViewGroup getPageView() {
        // Page view and child container are the same root, so both calls return the one inflated
        // container.
        FragmentContainerView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root,"getRoot(...)");
        return root;
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        FragmentContainerView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root,"getRoot(...)");
        return root;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.cca_payment_history_page_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    /**
     * Inflated once, so the page view on screen holds the container the host fragment goes into.
     */
    @NonNull
    public final CcaPaymentHistoryPageBinding getBinding() {
       if (binding == null) {
           // Uses the activity's inflater, so it requires the page to be attached to an activity
           // when first called.
           binding = CcaPaymentHistoryPageBinding.inflate(getActivity().getLayoutInflater());
       }
       return binding;
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater,"inflater");
        Intrinsics.checkNotNullParameter(viewGroup,"container");
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onFlowChanged(@Nullable NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // When no fragment carries the tag, nothing is popped and only the first log line appears.
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        Logger.tag(this.tag).log("Trying to remove fragment " + getFragmentTag() + " by Tag");
        Fragment fragment = supportFragmentManager.findFragmentByTag(getFragmentTag());
        if (fragment != null) {
            Logger.tag(this.tag).log("Found fragment " + fragment.getClass().getSimpleName());
            // Popping reverses the add with its own slide animations, so leaving mirrors entering.
            supportFragmentManager.popBackStack(getFragmentTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        Logger.tag(this.tag).log("adding fragment " + getFragmentTag() + " to manager in onNavigateTo");
        // Reordering lets the fragment manager optimise the add with other pending operations.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setReorderingAllowed(true);
        // The four animations cover enter, exit, pop enter and pop exit.
        transaction.setCustomAnimations(R.anim.fragment_slide_in, R.anim.fragment_slide_out, R.anim.fragment_slide_in, R.anim.fragment_slide_out);
        // The fragment is created from its class with no arguments and placed into the container
        // id in the binding root.
        transaction.add(R.id.cca_payment_history_fragment_container_view, CcaPaymentHistoryHostFragment.class, null, getFragmentTag());
        // Naming the entry lets onFlowChanged pop exactly this transaction later.
        transaction.addToBackStack(getFragmentTag());
        transaction.commit();
    }
}
