/*
 * Hosts the wire transfer flow as a dismissable navigation page. onCreateView builds the holder
 * view and a holder presenter wired to an OTP handler, then gives the presenter to the view. The
 * later callbacks for entry and exit animation, back press and flow changes all forward to that
 * presenter. Any of these callbacks run before onCreateView throws an uninitialized-property
 * exception rather than a null pointer error.
 */
package SelvoFen.externaltransfer.otpflow;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import SelvoFen.otp6.DefaultOtpViewHandler;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

public final class WireTransferFragment extends BasePage {
    /**
     * Set in onCreateView and null until then. Each callback below checks it before use.
     */
    public WireTransferContract.WireTransferPresenter presenter;

    /**
     * The holder view, which is null before onCreateView. It serves as the page container only if
     * the object is a ViewGroup.
     */
    @Nullable
    public WireTransferContract.WireTransferView view;

    /**
     * Static target of the left toolbar action. It sends a toolbar tap down the same onBackPressed
     * path as the back button, so both cancel through the presenter.
     */
    public static final void handleBackPress$lambda(WireTransferFragment wireTransferFragment) {
        Intrinsics.checkNotNullParameter(wireTransferFragment, "this$0");
        wireTransferFragment.onBackPressed();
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
    public void configureToolbar(@Nullable Toolbar toolbar, @Nullable PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // The title comes from the page data. A true transfer-type flag gives the plain wire
        // transfer string; null or unusable page data, or a false flag, gives the international
        // wire transfer string.
        if (toolbar != null) {
            PageDataBundle bundle = PageDataUtils.isNonNullPageData(pageData) ? pageData.asPageDataBundle() : null;
            toolbar.setTitle((bundle == null || !bundle.getBoolean(WireTransferContract.TRANSFER_TYPE_KEY)) ? getContext().getResources().getString(R.string.international_wire_transfer) : getContext().getResources().getString(R.string.wire_transfer));
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean entering) {
        // Entering binds the incoming page data to the presenter. Any other preparation, meaning
        // the page is leaving, asks the presenter to show the cancel dialog instead.
        if (entering) {
            WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
            if (wireTransferPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                wireTransferPresenter = null;
            }
            wireTransferPresenter.bindTransferModel(pageData);
            return;
        }
        WireTransferContract.WireTransferPresenter wireTransferPresenter2 = this.presenter;
        if (wireTransferPresenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            wireTransferPresenter2 = null;
        }
        wireTransferPresenter2.showCancelDialog();
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        // Returns the view as the container. checkNotNull throws if the view is absent or not a
        // ViewGroup, so this must only be called after onCreateView.
        ViewGroup pageView = getPageView();
        Intrinsics.checkNotNull(pageView);
        return pageView;
    }

    @Override
    @NotNull
    public Runnable getLeftAction() {
        // Returns a new Runnable on each call, bound to this fragment.
        return () -> handleBackPress$lambda(this);
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        WireTransferContract.WireTransferView wireTransferView = this.view;
        // instanceof also filters out null, so before onCreateView this returns null.
        if (wireTransferView instanceof ViewGroup) {
            return (ViewGroup) wireTransferView;
        }
        return null;
    }

    @Override
    @NotNull
    public String getTitleText() {
        // The title stays empty here because configureToolbar sets the toolbar title from the page
        // data.
        return "";
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Order matters here. The view must exist before the presenter, which takes it in its
        // constructor, and setPresenter runs last so the view receives a fully built presenter.
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        WireInitiationHolderView wireInitiationHolderView = new WireInitiationHolderView(context);
        this.view = wireInitiationHolderView;
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The OTP handler gets its own default OTP view handler, built on the fragment's context.
        this.presenter = new WireInitiationHolderPresenter(wireInitiationHolderView, new OtpHandler(new DefaultOtpViewHandler(context2)));
        // Reads the field as a LoadableView so that setPresenter, declared on that type, can be
        // called.
        LoadableView<WireTransferContract.WireTransferPresenter> loadableView = this.view;
        Intrinsics.checkNotNull(loadableView);
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            wireTransferPresenter = null;
        }
        loadableView.setPresenter(wireTransferPresenter);
    }

    @Override
    public boolean onBackPressed() {
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            wireTransferPresenter = null;
        }
        // The back press is reported as handled by returning true, and the presenter's cancel
        // decides what follows.
        wireTransferPresenter.cancel();
        return true;
    }

    @Override
    public void onFlowChanged(@NotNull NavigationEngine.NavigationAction navigationAction) {
        Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
        WireTransferContract.WireTransferPresenter wireTransferPresenter = this.presenter;
        if (wireTransferPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            wireTransferPresenter = null;
        }
        // Every navigation action goes to navigateBack. The action is only null-checked and never
        // inspected.
        wireTransferPresenter.navigateBack();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
