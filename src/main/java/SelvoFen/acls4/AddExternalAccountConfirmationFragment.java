/*
 * Shows the confirmation page that follows adding an external account. The page's view is built
 * lazily from the fragment's context. The presenter is created from the page data's account number
 * only when onAnimationPrepared reports a pop, and is then handed to that view. getPageView and
 * getChildContainer both resolve to the lazily built view, so whichever is called first builds it.
 * The remaining overrides supply fixed settings for layout type, toolbar type, dismissal and
 * title.
 */
package SelvoFen.acls4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.acls.data.model.navigation.AddExternalAccountPageData;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public final class AddExternalAccountConfirmationFragment extends BasePage {

    /**
     * Holds the lazily built confirmation view, not a presenter. getValue builds it on first
     * access and returns that same instance afterwards.
     */
    @NotNull
    public final Lazy presenterLazy;
    /**
     * Stays null until onAnimationPrepared receives an AddExternalAccountPageData with wasPopped
     * set to true.
     */
    public AddExternalAccountContract.Presenter presenter;

    public final AddExternalAccountContract.View getPresenter() {
        return (AddExternalAccountContract.View) presenterLazy.getValue();
    }

    public AddExternalAccountConfirmationFragment() {
        // Runs once, on the first access to presenterLazy, so getContext must already be non-null
        // by then; the null check throws otherwise.
        final class ConfirmationViewFactory extends Lambda<AclsAddExternalAccountConfirmationView> implements Function0<AclsAddExternalAccountConfirmationView> {
            public ConfirmationViewFactory() {
                super(0);
            }

            @NotNull
            @Override
            public final AclsAddExternalAccountConfirmationView invoke() {
                Context context = AddExternalAccountConfirmationFragment.this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return new AclsAddExternalAccountConfirmationView(context);
            }
        }
        this.presenterLazy = LazyKt.lazy(new ConfirmationViewFactory());
    }

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void configureToolbar(@Nullable Toolbar toolbar, @Nullable PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        if (toolbar != null) {
            toolbar.sendLeftIconFocusEvent();
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean wasPopped) {
        // Both conditions must hold: any other page data type, or a transition that was not a pop,
        // leaves the presenter unset.
        if (pageData instanceof AddExternalAccountPageData && wasPopped) {
            this.presenter = new AddExternalAccountConfirmationPresenter(((AddExternalAccountPageData) pageData).getAccountNumber());
            // Building the view here is possible if nothing has accessed presenterLazy yet, since
            // getPresenter triggers the lazy factory.
            this.getPresenter().setPresenter(this.presenter);
        }
    }

    @NotNull
    @Override
    public ViewGroup getChildContainer() {
        ViewGroup pageView = this.getPageView();
        // Throws when the lazily built view is not a ViewGroup, because getPageView returns null
        // in that case.
        Intrinsics.checkNotNull(pageView);
        return pageView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Nullable
    @Override
    public ViewGroup getPageView() {
        AddExternalAccountContract.View confirmationView = this.getPresenter();
        return confirmationView instanceof ViewGroup ? (ViewGroup) confirmationView : null;
    }

    @NotNull
    @Override
    public String getTitleText() {
        String title = this.getContext().getString(R.string.acls_external_add_accounts_confirmation_title_text);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
    }
}
