/*
 * Hosts the wire recipient screen as a page. onCreateView builds a WireRecipientView and a
 * WireRecipientPresenter over a new WireTransferRepositoryImpl and that view, links the two both
 * ways, and starts loading transfers. Page data arrives later through onAnimationPrepared, which
 * pulls the recipient out of the bundle and hands it to the presenter for display. The view
 * doubles as the page's ViewGroup, so getPageView and getChildContainer depend on onCreateView
 * having run.
 */
package SelvoFen.wirerecipient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mvp.MvpView;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageData;
import SelvoFen.wire.WireTransferRepositoryImpl;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireManageRecipient;

/**
 * Fragment class for WireRecipientScreen
 *
 */
public final class WireRecipientFragment extends BasePage {
    /**
     * Holds the view built in onCreateView, so it is null until that method has run.
     */
    @Nullable
    public WireRecipientContract.RecipientView recipientView;

    /**
     * Assigned only in onCreateView; a read before then goes through the Kotlin
     * uninitialized-property check and throws.
     */
    public WireRecipientContract.Presenter presenter;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData bundle, boolean retainState) {
        // When retainState is false the page data is ignored, so the name and address tile stays
        // unbound.
        if (retainState) {
            Intrinsics.checkNotNull(bundle);
            PageDataBundle bundle2 = bundle.asPageDataBundle();
            Intrinsics.checkNotNullExpressionValue(bundle2, "asPageDataBundle(...)");
            // Reads the recipient stored under the WIRE_TRANSFER key; if the lookup returns null,
            // the check below throws before the presenter is called.
            WireManageRecipient wireManageRecipient = bundle2.getObject("WIRE_TRANSFER", WireManageRecipient.class);
            // The presenter is assigned in onCreateView, so that method must run before page data
            // arrives.
            WireRecipientContract.Presenter currentPresenter = this.presenter;
            // Throws an UninitializedPropertyAccessException naming presenter if page data arrives
            // before onCreateView.
            if (currentPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                currentPresenter = null;
            }
            Intrinsics.checkNotNull(wireManageRecipient);
            // The presenter passes the recipient straight to view.showRecipient, which fills the
            // name and address tile and wires the information tile.
            currentPresenter.loadRecipient(wireManageRecipient);
        }
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        // Unlike getPageView, this must not return null, so it may be called only after
        // onCreateView.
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
        // Returns null until onCreateView runs. WireRecipientView extends ScrollView, so after
        // that it is always a ViewGroup.
        WireRecipientContract.RecipientView currentView = this.recipientView;
        if (!(currentView instanceof ViewGroup)) {
            currentView = null;
        }
        return (ViewGroup) currentView;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.recipient_details);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The view must exist before the presenter is built, because the presenter keeps it as a
        // final, non-null field.
        this.recipientView = new WireRecipientView(context);
        WireTransferRepositoryImpl wireTransactionService = new WireTransferRepositoryImpl();
        WireRecipientContract.RecipientView createdView = this.recipientView;
        Intrinsics.checkNotNull(createdView);
        this.presenter = new WireRecipientPresenter(wireTransactionService, createdView);
        MvpView baseView = this.recipientView;
        Intrinsics.checkNotNull(baseView);
        WireRecipientContract.Presenter currentPresenter = this.presenter;
        WireRecipientContract.Presenter startedPresenter = null;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            currentPresenter = null;
        }
        // Gives the view its presenter before any data is loaded, so the view-information tile can
        // call openRecipientInfo once a recipient is bound.
        baseView.setPresenter(currentPresenter);
        WireRecipientContract.Presenter assignedPresenter = this.presenter;
        if (assignedPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        } else {
            startedPresenter = assignedPresenter;
        }
        // Starts the transfer fetch last, once both sides are wired; its success callback fills
        // the pending and recent transfer cards.
        startedPresenter.loadTransactions();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
