/*
 * Hosts the add-payee search screen in the page navigation. onCreateView builds the search view
 * and an AddPayeePresenter backed by a BillPayServiceHandler, then links the two.
 * onAnimationPrepared hands the presenter the shared pay flow model and any navigation context,
 * and onFlowChanged disposes a running search. The toolbar's right action goes back through the
 * presenter's navigateBack.
 */
package SelvoFen.payeesearch;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.billpay21.BillPayServiceHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.navigation.NavigationContext;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

public final class AddPayeePage extends BasePage {
    @Nullable
    public AddPayeeContract.PayeeView addPayeeView;

    public AddPayeeContract.Presenter presenter;

    /**
     * Static bridge used by the Runnable from getRightAction; onCreateView must already have set
     * the presenter.
     */
    public static final void runNavigateBack(AddPayeePage addPayeePage) {
        addPayeePage.presenter.navigateBack();
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean showLoader) {
        // Only page data that is a NavigationContext is passed on; any other type, or null, gives
        // the presenter a null context.
        boolean isNavigationContext = pageData instanceof NavigationContext;
        AddPayeeContract.Presenter presenter = null;
        NavigationContext navigationContext = isNavigationContext ? (NavigationContext) pageData : null;
        // The loader shows only when the caller asks for it and the view exists; the presenter's
        // search callbacks hide it.
        if (showLoader) {
            AddPayeeContract.PayeeView view2 = this.addPayeeView;
            if (view2 != null) {
                view2.showLoading();
            }
        }
        AddPayeeContract.Presenter presenter2 = this.presenter;
        // Throws if onCreateView has not yet assigned the presenter.
        if (presenter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        } else {
            presenter = presenter2;
        }
        // getFlowModel also stores the model back into the NavigationEngine, so the page and the
        // presenter share one instance.
        presenter.setFlowModel(getFlowModel(), navigationContext);
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        AddPayeeContract.PayeeView view = this.addPayeeView;
        // Throws when called before onCreateView creates the view, while getPageView returns null
        // in that case.
        Intrinsics.checkNotNull(view);
        return view.getPageView();
    }

    @Override
    @NotNull
    public Runnable getRightAction() {
        return new Runnable() {
            @Override
            public final void run() {
                AddPayeePage.runNavigateBack(AddPayeePage.this);
            }
        };
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        AddPayeeContract.PayeeView view = this.addPayeeView;
        if (view != null) {
            return view.getPageView();
        }
        return null;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.add_new_payee);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    @NotNull
    public PayFlowModel getFlowModel() {
        // Reuses the engine's current flow model, and the cast throws if it is not a PayFlowModel.
        // When there is none, a new one is created and registered so that later calls get the same
        // object.
        PayFlowModel flowModel = (PayFlowModel) NavigationEngine.getInstance().getFlowModel();
        if (flowModel == null) {
            flowModel = new PayFlowModel();
        }
        NavigationEngine.getInstance().setFlowModel(flowModel);
        return flowModel;
    }

    @Override
    public void onCreateView(@NotNull LayoutInflater inflater, @NotNull ViewGroup container, @Nullable Bundle bundle) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.addPayeeView = new SearchPayeePageView(context);
        // The view is created first because the presenter keeps it as its final view reference.
        this.presenter = new AddPayeePresenter(this.addPayeeView, new BillPayServiceHandler());
        LoadableView loadableView = this.addPayeeView;
        Intrinsics.checkNotNull(loadableView);
        AddPayeeContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        // Completes the two-way link: the view gets the presenter that it forwards user actions
        // to.
        loadableView.setPresenter(presenter);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onFlowChanged(@Nullable NavigationEngine.NavigationAction navigationAction) {
        AddPayeeContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        // Cancels an in-flight payee search so its callbacks no longer reach the view after the
        // flow changes.
        presenter.dispose();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }
}
