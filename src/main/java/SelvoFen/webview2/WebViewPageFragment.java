/*
 * Page that shows its content in a lazily inflated access-recovery layout, with a dismissable,
 * visible toolbar. The toolbar title comes from PncWebViewPageData when that is the page data,
 * while getTitleText gives a fixed string resource. The page view and the child container are both
 * the binding's root, which getBinding inflates on first use and keeps.
 */
package SelvoFen.webview2;

import SelvoFen.binding3.AccessRecoveryPageBinding;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;

public final class WebViewPageFragment extends BasePage {
    /**
     * Null until getBinding first runs; afterwards it holds the one layout instance.
     */
    private AccessRecoveryPageBinding binding;

    @Override // SelvoFen.page.BasePage
    public int getLayoutType() {
        return 3;
    }

    @Override // SelvoFen.page.BasePage
    public int getToolbarType() {
        return 1;
    }

    @Override // SelvoFen.page.BasePage
    public boolean isDismissable() {
        return true;
    }

    @Override // SelvoFen.page.BasePage
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override // SelvoFen.page.BasePage
    public void configureToolbar(@NotNull Toolbar toolbar, @Nullable PageData pageData) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        super.configureToolbar(toolbar, pageData);
        // For other page data, or null, no title is set beyond what the super call did.
        if (pageData instanceof PncWebViewPageData) {
            toolbar.setTitle(((PncWebViewPageData) pageData).getPageTitle());
        }
    }

    @Override // SelvoFen.page.BasePage
    @NotNull
    public ViewGroup getChildContainer() {
        // getBinding reuses one inflated layout, so this root is the same view instance
        // that getPageView returns.
        FragmentContainerView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // SelvoFen.page.BasePage
    public void onCreateView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
    }

    @Override // SelvoFen.page.BasePage
    @NotNull
    public ViewGroup getPageView() {
        FragmentContainerView root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // SelvoFen.page.BasePage
    @NotNull
    public String getTitleText() {
        // Needs a non-null context, so the page must be attached when this runs.
        String string = getContext().getString(R.string.access_recovery_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Inflates the binding once from the activity's layout inflater, with no parent, and reuses it.
     * getActivity() must be non-null on the first call.
     */
    public final AccessRecoveryPageBinding getBinding() {
        if (binding == null) {
            AccessRecoveryPageBinding inflate = AccessRecoveryPageBinding.inflate(getActivity().getLayoutInflater());
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            binding = inflate;
        }
        return binding;
    }
}
