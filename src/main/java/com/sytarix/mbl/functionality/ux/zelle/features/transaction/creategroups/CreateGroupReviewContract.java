/*
 * Defines the two-way contract for the group review page: the fragment builds the View and passes
 * it to the presenter, the presenter drives the screen through the View's display calls, and the
 * View sends user edits back through the Presenter methods. The fragment calls setInitialValues
 * (editing only), then loadReviewData, then setPendingRequest.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.creategroups;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.CreateGroupReviewPageData;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroup;
import com.sytarix.mbl.functionality.ux.zelle.data.model.groups.ZelleGroupMemberInfo;
import SelvoFen.zelle8.ZelleEligibility;

import java.util.List;

public class CreateGroupReviewContract {
    public interface View extends LoadableView<Presenter> {

        /**
         * Shows an information dialog which informs a user that there's an error
         *
         * @param message error message
         */
        void showErrorMessage(@NonNull String message);

        ViewGroup getPageView();

        ViewGroup getPageViewChild();

        /**
         * Returns the view's localized "you" string resource.
         */
        String getYou();

        void showLoading(boolean show);

        void showNoGroupNameError();

        void showGroupIcons(@NonNull List<String> iconUrlList, @Nullable String currentIconUrl);

        void setEditGroupViewsAndData(@NonNull ZelleGroup zelleGroup);

        void setGroupMembersViewsAndData(@NonNull List<ZelleGroupMemberInfo> groupMembers);

        /**
         * Resource-id variant of showErrorMessage; the view resolves the id and shows the same
         * error dialog, which is skipped while one is already showing.
         */
        void showErrorMessageRes(@StringRes int stringRes);
    }

    public interface Presenter {

        void setPendingRequest(ZelleEligibility zelleEligibility);

        void setGroupName(@NonNull String groupName);

        void onBackPressed();

        void setIconUrl(@NonNull String iconUrl);

        /**
         * The view calls this after every name, icon or member change to decide whether the Done
         * button is enabled.
         */
        boolean hasUnsavedChanges();

        void loadReviewData(@NonNull CreateGroupReviewPageData reviewPageData);

        /**
         * The fragment calls this only for an existing group being edited and only on an animated
         * arrival, always before loadReviewData.
         */
        void setInitialValues(@NonNull String groupName, @NonNull String iconUrl, @NonNull List<ZelleRecipient> groupMembers);

        void saveGroup();

        void onAddMembers();
    }
}
