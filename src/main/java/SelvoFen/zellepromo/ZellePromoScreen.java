/*
 * Page that shows ZelleOffersEarnMoneyFragment inside its own container. onAnimationPrepared adds
 * the fragment, passing the page data as "promoData" when that data is a ZellePromoResponse.
 * onFlowChanged removes the fragment again. Both methods find it by the same tag, the fragment
 * class's qualified name, so that tag must stay identical in both places.
 */
package SelvoFen.zellepromo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.binding3.ZelleOffersContainerBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelleoffers.ZelleOffersEarnMoneyFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.model.promo.ZellePromoResponse;

import java.io.Serializable;

public final class ZellePromoScreen extends BasePage {
    private final ZelleOffersContainerBinding inflateBinding() {
        // Inflates from the activity's layout inflater; each call returns a new binding.
        ZelleOffersContainerBinding inflate = ZelleOffersContainerBinding.inflate(this.getActivity().getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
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
    public void onAnimationPrepared(@Nullable PageData pageData, boolean z) {
        super.onAnimationPrepared(pageData, z);
        final Bundle bundle = new Bundle();
        // Any other page data, null included, leaves the bundle empty.
        if (pageData instanceof ZellePromoResponse) {
            bundle.putSerializable("promoData", (Serializable) pageData);
        }
        final FragmentTransaction beginTransaction = this.getActivity().getSupportFragmentManager().beginTransaction();
        beginTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        // The tag given here is the one onFlowChanged looks up to remove the fragment.
        beginTransaction.add(R.id.zelle_fragment_container_view, ZelleOffersEarnMoneyFragment.class, bundle, Reflection.getOrCreateKotlinClass(ZelleOffersEarnMoneyFragment.class).getQualifiedName());
        beginTransaction.setReorderingAllowed(true);
        // Keeps the fragment off the back stack, so back navigation does not pop it; removal
        // happens in onFlowChanged.
        beginTransaction.disallowAddToBackStack();
        beginTransaction.commit();
    }

    @NotNull
    @Override
    public ViewGroup getChildContainer() {
        // Returns the same root as getPageView, which inflates a new container on each call.
        return this.getPageView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @NotNull
    @Override
    public ViewGroup getPageView() {
        final FragmentContainerView getRoot = this.inflateBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(getRoot, "getRoot(...)");
        return getRoot;
    }

    @NotNull
    @Override
    public String getTitleText() {
        final String string = this.getContext().getString(R.string.zelle_promo_activity_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public void onCreateView(@NotNull final LayoutInflater inflater, @NotNull final ViewGroup container, @Nullable final Bundle bundle) {
        // Only checks the arguments; the content is added as a fragment in onAnimationPrepared.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
    }

    @Override
    public void onFlowChanged(@Nullable final NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        final FragmentManager supportFragmentManager = this.getActivity().getSupportFragmentManager();
        final Fragment fragmentByTag = supportFragmentManager.findFragmentByTag(Reflection.getOrCreateKotlinClass(ZelleOffersEarnMoneyFragment.class).getQualifiedName());
        // The fragment is removed only if one with the shared tag is found; otherwise the method
        // does nothing.
        if (fragmentByTag != null) {
            supportFragmentManager.beginTransaction().remove(fragmentByTag).setReorderingAllowed(true).commit();
        }
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
