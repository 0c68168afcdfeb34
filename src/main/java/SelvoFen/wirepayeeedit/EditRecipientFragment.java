/*
 * Hosts the edit-recipient page around a lazily created EditPayeeDetailView. When the entry
 * animation is ready, it reads the WireRecipientDetail from the page data bundle and builds an
 * EditPayeeDetailPresenter over the view, the detail and the WireRecipientService. It then gives
 * the presenter to the view and starts it. The same view instance backs both getPageView and
 * getChildContainer, and a flow change clears PayeeViewModelProvider's cache.
 */
package SelvoFen.wirepayeeedit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.payee2.PayeeViewModelProvider;
import SelvoFen.wire4.WireRecipientService;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipientDetail;

public final class EditRecipientFragment extends BasePage {

    @NotNull
    public static final String RECIPIENT_DETAIL_KEY = "WIRE_RECIPIENT_DETAIL";
    @NotNull
    public static final Companion COMPANION = new Companion(null);

    /**
     * Created on the first getDetailView call through ViewInitializer; Kotlin's default lazy is
     * synchronized, and every later call returns that same instance.
     */
    @NotNull
    public final Lazy<EditPayeeDetailView> detailView;

    private final class ViewInitializer extends Lambda<EditPayeeDetailView> implements Function0<EditPayeeDetailView> {
        public ViewInitializer() {
            super(0);
        }

        @Override
        @NotNull
        public final EditPayeeDetailView invoke() {
            // Uses the fragment's context at first access, so requesting the view before a context
            // is available throws.
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            return new EditPayeeDetailView(context);
        }
    }


    public EditRecipientFragment() {
        this.detailView = LazyKt.lazy(new ViewInitializer());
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
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animate) {
        super.onAnimationPrepared(pageData, animate);
        PageDataBundle pageDataBundle = null;
        // Looks the detail up under the same string as RECIPIENT_DETAIL_KEY. A null pageData, a
        // missing bundle or a missing entry all give null, which the check below turns into an
        // exception.
        WireRecipientDetail detail = pageData != null && (pageDataBundle = pageData.asPageDataBundle()) != null ? pageDataBundle.getObject("WIRE_RECIPIENT_DETAIL", WireRecipientDetail.class) : null;
        EditPayeeDetailView view = this.getDetailView();
        Intrinsics.checkNotNull(detail);
        WireRecipientService service = WireRecipientService.getService();
        Intrinsics.checkNotNull(service);
        EditPayeeDetailPresenter presenter = new EditPayeeDetailPresenter(view, detail, service);
        // The presenter is set on the view before start runs, so anything start triggers on the
        // view, such as later confirmation handlers, can already reach it.
        this.getDetailView().setPresenter(presenter);
        presenter.start();
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        // Returns the lazily created view, so this method and getPageView hand out the same
        // instance.
        return this.getDetailView();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    @NotNull
    public ViewGroup getPageView() {
        return this.getDetailView();
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = this.getContext().getString(R.string.wire_edit_recipient_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final EditPayeeDetailView getDetailView() {
        return (EditPayeeDetailView)this.detailView.getValue();
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
    }

    @Override
    public void onFlowChanged(@Nullable NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // Runs on every flow change after the base handling and empties PayeeViewModelProvider's
        // cache.
        PayeeViewModelProvider.INSTANCE.clearCache();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Holds no members; the marker constructor only delegates to the no-argument one.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
