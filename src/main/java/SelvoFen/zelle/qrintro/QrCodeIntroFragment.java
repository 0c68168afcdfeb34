/*
 * Hosts the Zelle QR code intro as a page. onCreateView builds a QrCodeIntroLayout, creates a
 * QrCodeIntroPresenterImpl around it with the Zelle tokens repository and session storage, and
 * then hands that presenter back to the layout. The page view and child container are that same
 * layout, so they exist only after onCreateView has run.
 */
package SelvoFen.zelle.qrintro;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.api2.ApiClient;
import SelvoFen.session.SessionStorage;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.token.ZelleTokensRepository;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.token.ZelleTokensRepositoryImpl;

public final class QrCodeIntroFragment extends BasePage {
    @Nullable
    public QrCodeIntroContract.View introView;
    public QrCodeIntroContract.Presenter presenter;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    @Nullable
    public ViewGroup getPageView() {
        // Null until onCreateView has run, or if the view is not a ViewGroup.
        QrCodeIntroContract.View introView = this.introView;
        if (introView instanceof ViewGroup) {
            return (ViewGroup) introView;
        }
        return null;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    @NotNull
    public ViewGroup getChildContainer() {
        ViewGroup pageView = getPageView();
        // Throws NullPointerException when called before onCreateView.
        Intrinsics.checkNotNull(pageView);
        return pageView;
    }

    @Override
    @NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.zelle_qr_code_feature_introduction);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onCreateView(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.introView = new QrCodeIntroLayout(context);
        // The repository comes from a shared instance, given the API client and the session's
        // token-refreshing flag as it reads at this moment.
        ZelleTokensRepositoryImpl zelleTokensRepository = ZelleTokensRepository.Companion.getInstance(ApiClient.getInstance(), SessionStorage.SHARED.getSessionStorage().isTokenRefreshing());
        QrCodeIntroContract.View introView = this.introView;
        Intrinsics.checkNotNull(introView);
        // The presenter needs the view and the view needs the presenter, so the view is created
        // first and receives the presenter afterwards.
        this.presenter = new QrCodeIntroPresenterImpl(introView, zelleTokensRepository, SessionStorage.SHARED.getSessionStorage());
        LoadableView loadableView = this.introView;
        Intrinsics.checkNotNull(loadableView);
        QrCodeIntroContract.Presenter presenter = this.presenter;
        // presenter was assigned just above, so this uninitialized-property branch is not taken
        // here.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        loadableView.setPresenter(presenter);
    }
}
