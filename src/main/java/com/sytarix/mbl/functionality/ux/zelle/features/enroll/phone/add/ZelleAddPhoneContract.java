/*
 * Defines the two sides of the add-phone step: the presenter takes the page data and the submitted
 * number, and the view shows loading, errors, a cleared field and navigation to the user.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.add;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.zelle8.ZelleEligibility;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;

public interface ZelleAddPhoneContract {
    interface Presenter {
        void submitPhoneNumber(String phoneNumber);

        void onPageDataReady(ZelleUserTokenData pageData, boolean isResume);
    }

    /**
     * The view's setPresenter, setLoading and getString overrides come from LoadableView or its
     * supertypes, since View2 does not declare them.
     */
    interface View2 extends LoadableView<Presenter> {
        void clearPhoneNumber();

        void showError(@Nonnull String message);

        void showPncError(@Nonnull PncError error);

        void setLoadingVisible(boolean visible);

        void navigateToVerify(@Nonnull ZelleUserTokenData tokenData, @Nullable ZelleEligibility listener);

        void showErrorResource(@StringRes int resourceId, @Nullable Object... args);
    }
}
