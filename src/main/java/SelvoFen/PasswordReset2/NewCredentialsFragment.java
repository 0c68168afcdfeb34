/*
 * Hosts the new-credentials flow. onCreateView builds a CredentialsPagesView and a presenter
 * around it, then hands the presenter back to the view. The presenter-based methods here need that
 * to have happened first. The user ID arrives in the page data bundle and goes to
 * presenter.onPageData, then view.setPageData, which builds and shows the first page. The left
 * toolbar action and the system back press both end in presenter.handleBackPress, while the right
 * action opens the data-loss popup.
 */
package SelvoFen.PasswordReset2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class NewCredentialsFragment extends BasePage {

    @org.jetbrains.annotations.NotNull
    public static final FragmentFactory factory = new FragmentFactory(null);

    /**
     * Bundle key that onAnimationPrepared reads the user ID from.
     */
    @org.jetbrains.annotations.NotNull
    public static final String USER_ID_KEY = "UserId";

    /**
     * Null until onCreateView runs; getChildContainer throws before then.
     */
    @org.jetbrains.annotations.Nullable
    public NewCredentialsContract.NewCredentialsView pageView;
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    public NewCredentialsContract.Presenter presenter;

    public static final class FragmentFactory {
        public FragmentFactory() {
        }

        public FragmentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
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
    public void onAnimationPrepared(@org.jetbrains.annotations.Nullable PageData pageData, boolean toPreviousPage) {
        super.onAnimationPrepared(pageData, toPreviousPage);
        // Only a bundle that holds a UserId string starts the flow; any other page data, or none,
        // is ignored here.
        if (pageData instanceof PageDataBundle) {
            String string = ((PageDataBundle) pageData).getString(USER_ID_KEY);
            if (string != null) {
                NewCredentialsContract.Presenter presenter = this.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    presenter = null;
                }
                presenter.onPageData(string);
            }
        }
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String getTitleText() {
        String string = getContext().getString(R.string.reset_password_new_credentials_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    public int getToolbarType() {
        return 1;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public ViewGroup getPageView() {
        NewCredentialsContract.NewCredentialsView newCredentialsView = this.pageView;
        // CredentialsPagesView is a ScrollView, so the cast succeeds once onCreateView has run;
        // before that, null is returned.
        if (newCredentialsView instanceof ViewGroup) {
            return (ViewGroup) newCredentialsView;
        }
        return null;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public ViewGroup getChildContainer() {
        // Returns the inner binding root rather than the scroll view itself; checkNotNull throws
        // if onCreateView has not run.
        NewCredentialsContract.NewCredentialsView newCredentialsView = this.pageView;
        Intrinsics.checkNotNull(newCredentialsView);
        return newCredentialsView.getPageView();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public Runnable getLeftAction() {
        NewCredentialsFragment fragment = this;
        // Goes through onBackPressed, so the left toolbar action takes the same path as the system
        // back button.
        return () -> goBack(fragment);
    }

    public static final void goBack(NewCredentialsFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public Runnable getRightAction() {
        NewCredentialsFragment fragment = this;
        // Only shows the data-loss popup; the page is left only when the user taps Continue.
        return () -> handleDataLoss(fragment);
    }

    public static final void handleDataLoss(NewCredentialsFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NewCredentialsContract.NewCredentialsView newCredentialsView = this$0.pageView;
        // Does nothing before onCreateView has set the view.
        if (newCredentialsView != null) {
            newCredentialsView.showDataLossPopup();
        }
    }

    @Override
    public void onCreateView(@org.jetbrains.annotations.Nullable LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup container, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The view is built first because the presenter's constructor takes it; the presenter is
        // then set on the view, which links the two both ways.
        CredentialsPagesView credentialsPagesView = new CredentialsPagesView(context);
        this.pageView = credentialsPagesView;
        Intrinsics.checkNotNull(credentialsPagesView);
        this.presenter = new NewCredentialsPresenter(credentialsPagesView);
        LoadableView<NewCredentialsContract.Presenter> newCredentialsView = this.pageView;
        Intrinsics.checkNotNull(newCredentialsView);
        NewCredentialsContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        newCredentialsView.setPresenter(presenter);
    }

    @Override
    public boolean onBackPressed() {
        NewCredentialsContract.Presenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            presenter = null;
        }
        // Always reports the press as handled, since handleBackPress returns true on both of its
        // paths.
        return presenter.handleBackPress();
    }
}
