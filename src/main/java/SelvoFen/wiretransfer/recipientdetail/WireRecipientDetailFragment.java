/*
 * Hosts the wire recipient detail page. onCreateView builds a WireRecipientDetailView and a
 * WireRecipientDetailPresenter bound to it, then hands the presenter back to the view. When the
 * page animation is prepared, the recipient stored in the page data goes to the presenter, which
 * has the view show it. onCreateView must therefore run before onAnimationPrepared, or the
 * presenter check throws.
 */
package SelvoFen.wiretransfer.recipientdetail;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient;

public final class WireRecipientDetailFragment extends BasePage {
    @Nullable
    public WireRecipientDetailContract.View2 view;
    public WireRecipientDetailContract.Presenter presenter;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean prepared) {
        // Work happens only on the prepared call. pageData must then be non-null and carry a
        // WireManageRecipient under the key WIRE_TRANSFER, or checkNotNull throws.
        if (prepared) {
            Intrinsics.checkNotNull(pageData);
            PageDataBundle bundle = pageData.asPageDataBundle();
            Intrinsics.checkNotNullExpressionValue(bundle, "asPageDataBundle(...)");
            WireManageRecipient wireManageRecipient = bundle.asPageDataBundle().getObject("WIRE_TRANSFER", WireManageRecipient.class);
            WireRecipientDetailContract.Presenter presenter = this.presenter;
            // Reached only if onCreateView has not set the presenter. The Kotlin helper always
            // throws, so the null assignment never takes effect.
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                presenter = null;
            }
            Intrinsics.checkNotNull(wireManageRecipient);
            presenter.onRecipientSelected(wireManageRecipient);
        }
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        // Non-null only after onCreateView, since the view is a ScrollView and therefore a
        // ViewGroup; before that, checkNotNull throws.
        ViewGroup pageView = getPageView();
        Intrinsics.checkNotNull(pageView);
        return pageView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        WireRecipientDetailContract.View2 view2 = this.view;
        if (view2 instanceof ViewGroup) {
            return (ViewGroup) view2;
        }
        return null;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.wire_recipient_details_tile);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        WireRecipientDetailView wireRecipientDetailView = new WireRecipientDetailView(context);
        this.view = wireRecipientDetailView;
        Intrinsics.checkNotNull(wireRecipientDetailView);
        // The presenter keeps the view and the view keeps the presenter, so both directions are
        // wired before any recipient arrives.
        this.presenter = new WireRecipientDetailPresenter(wireRecipientDetailView);
        LoadableView loadableView = this.view;
        Intrinsics.checkNotNull(loadableView);
        WireRecipientDetailContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        loadableView.setPresenter(presenter);
    }
}
