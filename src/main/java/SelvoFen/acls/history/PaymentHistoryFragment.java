/*
 * Presents the payment history page as a page whose view is a single fragment container, and puts
 * AclsPaymentHistoryHostFragment into that container through the activity's fragment manager. When
 * the entry animation is prepared, the host is added and pushed onto the back stack. When the flow
 * changes, the same entry is found and popped. getFragmentTag supplies the one key shared by the
 * add, the back stack entry, the lookup and the pop. getBinding supplies the one root view
 * returned as both page view and child container.
 */
package SelvoFen.acls.history;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import timber.log.Timber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.databinding.AclsPaymentHistoryPageViewBinding;

public final class PaymentHistoryFragment extends BasePage {
    @NotNull
    public final String tag = PaymentHistoryFragment.class.getSimpleName();
    @Nullable
    private AclsPaymentHistoryPageViewBinding binding;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Nothing is inflated here; the view is built on demand by getBinding when the page view
        // or child container is requested.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "container");
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        Timber.tag(this.tag).d("adding fragment " + getFragmentTag() + " to manager in onNavigateTo");
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Lets the fragment manager optimise the operations of this transaction together with any
        // other pending ones.
        transaction.setReorderingAllowed(true);
        // The arguments are enter, exit, pop enter and pop exit, so the pop in onFlowChanged plays
        // the second pair.
        transaction.setCustomAnimations(R.anim.fragment_slide_in, R.anim.fragment_slide_out, R.anim.fragment_slide_in, R.anim.fragment_slide_out);
        // The fragment manager creates the host from its class with no arguments, and the
        // container id must be found in the view hierarchy when the transaction executes.
        transaction.add(R.id.acls_payment_history_fragment_container_view, AclsPaymentHistoryHostFragment.class, null, getFragmentTag());
        transaction.addToBackStack(getFragmentTag());
        // commit only schedules the transaction, so the fragment cannot be found by tag until the
        // manager has executed it.
        transaction.commit();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    @NotNull
    public ViewGroup getPageView() {
        FragmentContainerView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.acls_payment_history_page_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        FragmentContainerView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @NonNull
    public final AclsPaymentHistoryPageViewBinding getBinding() {
        // Inflated once, so the page view on screen holds the container the host fragment goes into.
        if (binding == null) {
            binding = AclsPaymentHistoryPageViewBinding.inflate(getActivity().getLayoutInflater());
        }
        return binding;
    }

    @Override
    public void onFlowChanged(@Nullable NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        Timber.tag(this.tag).d("Trying to remove fragment " + getFragmentTag() + " by Tag");
        Fragment fragment = supportFragmentManager.findFragmentByTag(getFragmentTag());
        // A null result means nothing was added under the tag or it was already popped, and then
        // the method does nothing more.
        if (fragment != null) {
            Timber.tag(this.tag).d("Found fragment " + fragment.getClass().getSimpleName());
            // Popping reverses the add with its own slide animations, so leaving mirrors entering.
            supportFragmentManager.popBackStack(getFragmentTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @NonNull
    public final String getFragmentTag() {
        String string = getContext().getString(R.string.acls_payment_history_page_fragment_tag);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
