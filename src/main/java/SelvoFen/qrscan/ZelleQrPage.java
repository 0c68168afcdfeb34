/*
 * A dismissable page whose view is a ZelleQrPresenter created in onCreateView. That presenter is
 * returned as page view and child container only when it is a ViewGroup. Navigation hooks drive
 * the presenter: an entry animation loads the QRCodeTab metadata from the page data, and an exit
 * pauses the scan and releases the camera. A flow change stops the scan, and the toolbar's right
 * action retries. Every presenter call is skipped while the presenter is null.
 */
package SelvoFen.qrscan;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.QRCodeTab;
import com.sytarix.mbl.functionality.ux.zelle.features.qrcode.ZelleQrPresenter;

public final class ZelleQrPage extends BasePage {

    @NonNull
    public static final Companion companion = new Companion(null);

    @Nullable
    public ZelleQrPresenter presenter;

    /**
     * Key under which the entry PageDataBundle must carry the QRCodeTab.
     */
    @NonNull
    public static final String METADATA_KEY = "ZELLE_QR_CODE_METADATA";

    @Override
    public boolean isDismissable() {
        return true;
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isEntry) {
        if (isEntry) {
            // Entry requires a PageDataBundle holding a QRCodeTab under METADATA_KEY; null or
            // other page data, or missing metadata, throws RuntimeException.
            PageDataBundle pageDataBundle = pageData instanceof PageDataBundle ? (PageDataBundle) pageData : null;
            if (pageDataBundle == null) {
                throw new RuntimeException("Must be instance of PageDataBundle");
            }
            QRCodeTab qrCodeTab = pageDataBundle.getObject(METADATA_KEY, QRCodeTab.class);
            if (qrCodeTab == null) {
                throw new RuntimeException("Metadata is missing");
            }
            ZelleQrPresenter zelleQrPresenter = presenter;
            if (zelleQrPresenter != null) {
                zelleQrPresenter.loadMetadata(qrCodeTab);
            }
        } else {
            ZelleQrPresenter zelleQrPresenter2 = presenter;
            if (zelleQrPresenter2 != null) {
                zelleQrPresenter2.pauseScan();
            }
            ZelleQrPresenter zelleQrPresenter3 = presenter;
            if (zelleQrPresenter3 != null) {
                zelleQrPresenter3.releaseCamera();
            }
        }
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        ViewGroup pageView = getPageView();
        // Throws if the presenter is null or not a ViewGroup, so this is only usable after
        // onCreateView.
        Intrinsics.checkNotNull(pageView);
        return pageView;
    }

    @Override
    @NonNull
    public String getTitleText() {
        String string = getContext().getString(R.string.zelle_qr_code_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        ZelleQrPresenter zelleQrPresenter = presenter;
        if (!(zelleQrPresenter instanceof ViewGroup)) {
            zelleQrPresenter = null;
        }
        return zelleQrPresenter;
    }

    @Override
    @NonNull
    public Runnable getRightAction() {
        // Each call returns a new Runnable that retries through onRetryAction when run.
        return () -> onRetryAction(this);
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Creating a new presenter here replaces any earlier one, so later hooks act on the
        // newest.
        this.presenter = new ZelleQrPresenter(context);
    }

    @Override
    public void onFlowChanged(@Nullable NavigationEngine.NavigationAction nextAction) {
        // Stops the scan whenever navigation moves on, after the base handling runs.
        super.onFlowChanged(nextAction);
        ZelleQrPresenter zelleQrPresenter = this.presenter;
        if (zelleQrPresenter != null) {
            zelleQrPresenter.stopScan();
        }
    }

    public static final void onRetryAction(ZelleQrPage zelleQrPage) {
        ZelleQrPresenter zelleQrPresenter = zelleQrPage.presenter;
        if (zelleQrPresenter != null) {
            // Does nothing when called before onCreateView, since the presenter is then null.
            zelleQrPresenter.retry();
        }
    }
}
