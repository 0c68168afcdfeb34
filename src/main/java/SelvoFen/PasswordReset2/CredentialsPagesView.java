/*
 * Shows the password-reset credential steps as a list of page views. Only one page at a time sits
 * in a container inside this scroll view, and a two-step indicator follows the position.
 * setPageData has to run first: it stores the user ID that bindPage needs, then appends the
 * user-ID page and shows it, and addPage later appends a password page and moves to it. Loading,
 * error and back requests go to whichever page currentItem points at.
 */
package SelvoFen.PasswordReset2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import SelvoFen.binding3.CredentialsHolderBinding;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.PncpayStepIndicator;


import java.util.ArrayList;
import java.util.List;

public final class CredentialsPagesView extends ScrollView implements NewCredentialsContract.NewCredentialsView {
    @org.jetbrains.annotations.NotNull
    public static final ViewCompanion Companion = new ViewCompanion(null);
    public static final int STEP_COUNT = 2;
    /**
     * Index into pages of the page now in the container; only showPage assigns it, and it refuses
     * indexes past the end of the list.
     */
    public int currentItem;
    @org.jetbrains.annotations.NotNull
    public final CredentialsHolderBinding binding;
    /**
     * Pages in step order. When setPageData runs before addPage, index 0 is the user-ID page and
     * later entries are password pages, which clearPages removes again.
     */
    @org.jetbrains.annotations.NotNull
    public final List<View> pages;
    /**
     * Given to each page in bindPage; null until setPresenter is called.
     */
    @org.jetbrains.annotations.Nullable
    public NewCredentialsContract.Presenter presenter;
    /**
     * Keeps the latest confirmation popup so that onPopupOk and dismissPopup can close it; null
     * until showConfirmationPopup runs. The data-loss popup is never stored here.
     */
    @org.jetbrains.annotations.Nullable
    public GenericDialog popup;
    /**
     * Assigned only by setPageData; bindPage throws if it reads this before then.
     */
    public String userID;

    public static final class ViewCompanion {
        public ViewCompanion() {
        }

        public ViewCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CredentialsPagesView(@org.jetbrains.annotations.NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        CredentialsHolderBinding inflatedBinding = CredentialsHolderBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflatedBinding, "inflate(...)");
        this.binding = inflatedBinding;
        this.pages = new ArrayList<>();
        // -1 is MATCH_PARENT for width and height, and fillViewport stretches the child to at
        // least the visible height when its content is shorter.
        setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        setFillViewport(true);
        PncpayStepIndicator pncpayStepIndicator = this.binding.stepIndicator;
        pncpayStepIndicator.setStepsCount(2);
        pncpayStepIndicator.setStepBackground(ThemeUtilsKt.getColorAttr(context, R.attr.stepIndicatorBackgroundColor, context.getColor(R.color.pncpay_payment_background)));
        // Not clickable, so taps on the indicator are not clicks; steps change through showPage.
        pncpayStepIndicator.setClickable(false);
    }

    /**
     * Continue handler of the data-loss popup. It closes the dialog first, then asks the presenter
     * to leave the flow; with no presenter set, only the dismissal happens.
     */
    public static final void onDataLossContinue(CredentialsPagesView this$0, GenericDialog it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        it.dismiss();
        NewCredentialsContract.Presenter presenter = this$0.presenter;
        if (presenter != null) {
            presenter.navigateAway();
        }
    }

    /**
     * OK handler of the confirmation popup. It dismisses the dialog stored in popup, not the one
     * passed in, and checkNotNull throws if popup is null.
     */
    public static final void onPopupOk(CredentialsPagesView this$0, GenericDialog it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        GenericDialog genericDialog = this$0.popup;
        Intrinsics.checkNotNull(genericDialog);
        genericDialog.dismiss();
    }

    /**
     * Calls the function and unboxes its Boolean result; a null result throws while unboxing.
     */
    public static final boolean invokePredicate(kotlin.jvm.functions.Function1 predicate, Object item) {
        Intrinsics.checkNotNullParameter(predicate, "$tmp0");
        return (Boolean) predicate.invoke(item);
    }

    public static boolean testPredicate(kotlin.jvm.functions.Function1 predicate, Object item) {
        return invokePredicate(predicate, item);
    }

    /**
     * Appends the user-ID page but neither shows nor binds it; setPageData does both right after.
     */
    public final void addUserIdPage() {
        List<View> list = this.pages;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        list.add(new CreateUserIdView(context));
    }

    @Override
    public String getString(int stepPosition, Object... args) {
        return ViewHelper.getString10(this, stepPosition, args);
    }

    // Hands the presenter and the user ID to the page at the given position, if it takes them
    public final void bindPage(int position) {
        // Positions past the end are ignored; with two pages, position 2 fails 2 > 1 and returns.
        if (position > this.pages.size() - 1) {
            return;
        }
        View view = this.pages.get(position);
        if (view instanceof PageItemView) {
            PageItemView pageItemView = (PageItemView) view;
            pageItemView.setBaseViewPresenter(this.presenter);
            String str = this.userID;
            // Throws when setPageData has not yet stored a user ID.
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userID");
                str = null;
            }
            pageItemView.setUserID(str);
        }
    }

    @Override
    public void showConfirmationPopup() {
        CredentialsPagesView credentialsPagesView = this;
        // Stores the shown dialog in popup, replacing any earlier one, so onPopupOk and
        // dismissPopup act on the newest. Both cancel options are off.
        this.popup = new GenericDialog.Builder(getContext()).setTitleRes(R.string.reset_password_new_credentials_popup_title).setIconRes(R.drawable.ic_attention_icon_blue).setIconWidthRes(R.dimen.width_height_96).setIconHeightRes(R.dimen.width_height_96).setMessageRes2(R.string.reset_password_new_credentials_popup_message).setMessageGravity(17).setPositiveButton(com.qualevik.fidosdklib.R.string.ok, genericDialog -> onPopupOk(credentialsPagesView, genericDialog)).setCancelable2(false).setCanceledOnTouchOutside2(false).show();
    }

    @Override
    public void dismissPopup() {
        // Does nothing when no popup has been shown or it is already closed.
        GenericDialog genericDialog = this.popup;
        if (genericDialog != null) {
            Intrinsics.checkNotNull(genericDialog);
            if (genericDialog.isShowing()) {
                GenericDialog currentPopup = this.popup;
                Intrinsics.checkNotNull(currentPopup);
                currentPopup.dismiss();
            }
        }
    }

    @Override
    public void showError(@org.jetbrains.annotations.NotNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // This method and the other current-page methods below need an entry at currentItem; on an
        // empty list, get throws IndexOutOfBoundsException.
        View view = this.pages.get(getCurrentItem());
        // Only password pages show errors; on the user-ID page the message is dropped.
        if (view instanceof NewCredentialsPasswordView) {
            NewCredentialsPasswordView newCredentialsPasswordView = (NewCredentialsPasswordView) view;
            newCredentialsPasswordView.focusPositiveButton();
            newCredentialsPasswordView.showError(message);
        }
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public Runnable getBackAction() {
        // A null result makes the presenter fall back to its own goBack.
        View view = this.pages.get(getCurrentItem());
        if (view instanceof PageItemView) {
            return ((PageItemView) view).getBackAction();
        }
        return null;
    }

    @Override
    public void showPage(int stepPosition) {
        if (stepPosition > this.pages.size() - 1) {
            return;
        }
        this.currentItem = stepPosition;
        ViewGroup pageContainer = this.binding.stepItemViewHolder;
        // The container holds only the current page, so the old page is removed before the new one
        // is added.
        pageContainer.removeAllViews();
        pageContainer.addView(this.pages.get(stepPosition));
        // The indicator gets the same index, so page index and step position match one to one.
        this.binding.stepIndicator.setCurrentStepPosition(stepPosition);
    }

    @Override
    public void resetCurrentPage() {
        // Hides the loading state once a credentials request ends; the presenter calls this from
        // doFinally on every outcome.
        View view = this.pages.get(getCurrentItem());
        if (view instanceof NewCredentialsPasswordView) {
            ((NewCredentialsPasswordView) view).hideLoading();
        }
    }

    @Override
    public void submitCurrentPage() {
        // Shows loading when the request is subscribed; user-ID pages are skipped.
        View view = this.pages.get(getCurrentItem());
        if (view instanceof NewCredentialsPasswordView) {
            ((NewCredentialsPasswordView) view).showLoading();
        }
    }

    @Override
    public int getCurrentItem() {
        return this.currentItem;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public ViewGroup getPageView() {
        ConstraintLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void addPage() {
        List<View> list = this.pages;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // ArrayList.add returns true, so the test rests on currentItem. With pages [user ID,
        // password] and currentItem 0, 0 < 1 holds, so page 1 is shown and then bound, and
        // bindPage needs the stored user ID.
        if (list.add(new NewCredentialsPasswordView(context)) && this.currentItem < this.pages.size() - 1) {
            int i = this.currentItem + 1;
            showPage(i);
            bindPage(i);
        }
    }

    @Override
    public void goToPreviousPage() {
        // Page 0 has no earlier page, so nothing happens there; the page shown is not bound again.
        int i = this.currentItem;
        if (i > 0) {
            i--;
            showPage(i);
        }
    }

    @Override
    public void clearPages() {
        List<View> list = this.pages;
        // Removes every password page and keeps the others, such as the user-ID page.
        FormPageFilter formPageFilter = FormPageFilter.instance;
        list.removeIf(new PredicateWrapper(formPageFilter));
    }

    @Override
    public void setLoading(boolean flag) {
        ViewHelper.setViewLoading(this, flag);
    }

    @Override
    public void setPresenter(@org.jetbrains.annotations.NotNull NewCredentialsContract.Presenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override
    public void setUserID(@org.jetbrains.annotations.NotNull String userID) {
        // The ID becomes the presenter's pending user ID; before setPresenter it is dropped.
        Intrinsics.checkNotNullParameter(userID, "userID");
        NewCredentialsContract.Presenter presenter = this.presenter;
        if (presenter != null) {
            presenter.setPendingUserID(userID);
        }
    }

    @Override
    public void showDataLossPopup() {
        GenericDialog.Builder builder = new GenericDialog.Builder(getContext());
        builder.setTitle(getContext().getString(R.string.data_loss_popup_x_btn_title));
        builder.setTitleLayoutType(1);
        builder.setMessage(getContext().getString(R.string.data_loss_popup_x_btn_message));
        CredentialsPagesView credentialsPagesView = this;
        // Continue leaves the flow through onDataLossContinue, and Cancel gets no callback.
        builder.setPositiveButton(R.string.continue_button, genericDialog -> onDataLossContinue(credentialsPagesView, genericDialog));
        builder.setNegativeButton(com.qualevik.fidosdklib.R.string.cancel, null);
        builder.setButtonMode(1);
        builder.setCancelable2(false);
        builder.setCanceledOnTouchOutside2(false);
        builder.show();
    }

    @Override
    public void setPageData(@org.jetbrains.annotations.NotNull String pageData) {
        Intrinsics.checkNotNullParameter(pageData, "pageData");
        // Order matters. userID is stored first because bindPage reads it, and addUserIdPage runs
        // before showPage, which ignores positions past the end. On a fresh view, pages is empty
        // and currentItem is 0, so after the add showPage(0) passes, since 0 > 0 is false.
        this.userID = pageData;
        setUserID(pageData);
        showConfirmationPopup();
        addUserIdPage();
        showPage(getCurrentItem());
        bindPage(getCurrentItem());
    }
}
