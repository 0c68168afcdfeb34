/*
 * Renders the group review screen and forwards every user action to the presenter: typing a name,
 * picking an icon, tapping Done or the members link. After each change it feeds to the presenter,
 * it asks hasUnsavedChanges whether to enable Done. The presenter must therefore be attached
 * through setPresenter before the text watcher or the icon adapter can fire. The error dialogs
 * share the errorDialog field, so only one shows at a time, while loading uses its own dialog. The
 * cancel button leaves by popping the navigation stack to the hub root.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.creategroups;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.text.TextWatcherAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups.ZelleGroup;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.layouts.FullHeightGridView;
import com.sytarix.mbl.functionality.ux.zelle.data.model.groups.ZelleGroupMemberInfo;
import SelvoFen.zelle6.ZelleGroupIconAdapter;
import SelvoFen.zelle6.ZelleSuggestedContactsAdapter;

import java.util.List;

public class CreateGroupReviewView extends FrameLayout implements CreateGroupReviewContract.View {

    /**
     * Filled by ButterKnife.bind in setUpViews through CreateGroupReviewView_ViewBinding, which
     * assigns every annotated field.
     */
    @BindView(R.id.create_group_child_views_container)
    RelativeLayout childViewsContainer;

    @BindView(R.id.choose_group_icon_text_view)
    TextView chooseGroupIconTextView;

    @BindView(R.id.create_group_name_edit_text)
    EditText groupNameEditText;

    @BindView(R.id.create_group_edit_members)
    TextView editMembers;

    @BindView(R.id.create_group_icons_grid_layout)
    FullHeightGridView groupIconsGridLayout;

    @BindView(R.id.create_group_recipient_grid_layout)
    FullHeightGridView groupRecipientGridLayout;

    @BindView(R.id.create_group_cancel_button)
    RippleButton cancelButton;

    @BindView(R.id.create_group_done_button)
    RippleButton doneButton;

    @BindString(R.string.you)
    String you;

    /**
     * Null until setPresenter is called; the listeners set up in the constructor dereference it
     * whenever they fire.
     */
    public CreateGroupReviewContract.Presenter presenter;

    /**
     * Holds only the most recent progress dialog from showLoading.
     */
    public GenericDialog loadingDialog;

    /**
     * Non-null while an error dialog is tracked; the dialog's button handler resets it to null so
     * the next error can be shown.
     */
    public GenericDialog errorDialog;

    public CreateGroupReviewView(Context context) {
        super(context);
        setUpViews();
    }

    /**
     * Ignores the clicked view and pops to the hub root without consulting the presenter.
     */
    private static void onCancelClicked(View view) {
        NavigationEngine.getInstance().popToHubPageRoot();
    }

    public CreateGroupReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUpViews();
    }

    public CreateGroupReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpViews();
    }

    public CreateGroupReviewView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setUpViews();
    }

    @Override
    public void setPresenter(@NonNull CreateGroupReviewContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void setUpViews() {
        // Inflation must come before bind, since binding looks up these child views by id and
        // fails if one is missing.
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_create_group_review, this);
        ButterKnife.bind(this);

        groupNameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        groupNameEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        groupNameEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Order matters: the presenter must hold the new name before hasUnsavedChanges is
                // asked. The setText call in setEditGroupViewsAndData also lands here.
                presenter.setGroupName(editable.toString());
                doneButton.setEnabled(presenter.hasUnsavedChanges());
            }
        });

        cancelButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        cancelButton.setOnClickListener(v -> onCancelClicked(v));

        doneButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Done starts disabled and is enabled only when the presenter reports unsaved changes.
        doneButton.setEnabled(false);
        doneButton.setOnClickListener(v -> onDoneClicked(v));

        // The members link stays hidden until setEditGroupViewsAndData, that is, only when an
        // existing group is being edited.
        editMembers.setVisibility(GONE);
        editMembers.setOnClickListener(v -> onEditMembersClicked(v));
    }

    private void onDoneClicked(View v) {
        presenter.saveGroup();
    }

    private void onEditMembersClicked(View v) {
        presenter.onAddMembers();
    }

    /**
     * Shows an information dialog which informs a user that there's an error
     *
     * @param message error message
     */
    @Override
    public void showErrorMessage(@NonNull final String message) {
        // A message that arrives while an error dialog is showing is dropped rather than queued;
        // for example, a second failure during the first failure's dialog shows nothing.
        if (errorDialog == null || !errorDialog.isShowing()) {
            errorDialog = new GenericDialog.Builder(getContext())
                    .setMessage(message)
                    .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> onErrorDialogDismissed(dialog))
                    .setButtonMode(1)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
        }
    }

    @Override
    public String getFormattedString(int stringRes, Object... objects) {
        return ViewHelper.getFormattedString(this, stringRes, objects);
    }

    @Override
    public void showErrorMessageRes(int stringRes) {
        showErrorMessage(getContext().getString(stringRes));
    }

    public final void onErrorDialogDismissed(GenericDialog dialog) {
        // Clearing the field lets the next showErrorMessage or showServiceUnavailableError build a
        // new dialog.
        errorDialog.dismiss();
        errorDialog = null;
    }

    @Override
    public void showLoading(final boolean show) {
        // Each true call builds and stores a new dialog, replacing the previous reference. A false
        // call dismisses only the stored one and does nothing when none is stored.
        if (show) {
            loadingDialog = new GenericDialog.Builder(getContext()).setMessageRes(R.string.loading)
                    .asProgress()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .show();
        } else {
            if (loadingDialog == null) {
                return;
            }
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Sets the loading state of the whole view.
     *
     * @param loading the flag that denotes whether the view
     *                is in loading state or not.
     */
    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public ViewGroup getPageView() {
        // The root is this FrameLayout itself; the fragment's getChildContainer uses the inner
        // container instead.
        return this;
    }

    @Override
    public ViewGroup getPageViewChild() {
        return childViewsContainer;
    }

    @Override
    public String getYou() {
        return you;
    }

    @Override
    public void setEditGroupViewsAndData(@NonNull ZelleGroup zelleGroup) {
        // Reveals the members link. Setting the text fires the text watcher, which pushes the name
        // to the presenter and recomputes Done.
        editMembers.setVisibility(VISIBLE);
        groupNameEditText.setText(zelleGroup.groupName());
    }

    @Override
    public void setGroupMembersViewsAndData(@NonNull List<ZelleGroupMemberInfo> groupMembers) {
        // Done is recomputed first; then the member grid gets a new adapter over the given list on
        // each call.
        doneButton.setEnabled(presenter.hasUnsavedChanges());
        groupRecipientGridLayout.setAdapter(new ZelleSuggestedContactsAdapter(getContext(), groupMembers));
    }

    @Override
    public void showNoGroupNameError() {
        // Each call shows a new dialog, with no check for one already showing, and Close only
        // dismisses it.
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.no_group_name)
                .setMessageRes(R.string.no_group_name_message)
                .setPositiveButton(R.string.close, GenericDialog::dismiss)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    public final void onErrorDialogRetry(GenericDialog dialog) {
        errorDialog.dismiss();
        errorDialog = null;
        // After clearing the dialog it hands control to presenter.onBackPressed; the
        // service-unavailable dialog's OK button leads here.
        presenter.onBackPressed();
    }

    public final void onGroupIconSelected(String groupIconUrl) {
        presenter.setIconUrl(groupIconUrl);
        // Uses the same push-then-recompute order as the name watcher.
        doneButton.setEnabled(presenter.hasUnsavedChanges());
    }

    @Override
    public void showGroupIcons(@NonNull List<String> iconUrlList, @Nullable String currentIconUrl) {
        // With no icons to choose, the prompt is hidden and the current icon is kept. Since
        // setIconUrl takes a non-null value, a null current icon becomes a one-space string.
        if (iconUrlList.isEmpty()) {
            chooseGroupIconTextView.setVisibility(GONE);
            presenter.setIconUrl(currentIconUrl != null ? currentIconUrl : " ");

        } else {
            chooseGroupIconTextView.setVisibility(VISIBLE);
        }

        // The grid always gets a new adapter, even for an empty list, and its second callback
        // captures currentIconUrl from this call.
        groupIconsGridLayout.setAdapter(new ZelleGroupIconAdapter(
                getContext(),
                iconUrlList, currentIconUrl,
                groupIconUrl -> onGroupIconSelected(groupIconUrl),
                () -> onGroupIconChosen(currentIconUrl)));
    }

    public final void onGroupIconChosen(String currentIconUrl) {
        // Both branches hide the prompt. A known icon is pushed without recomputing Done, and a
        // null icon shows the service-unavailable error instead.
        if (currentIconUrl != null) {
            chooseGroupIconTextView.setVisibility(GONE);
            presenter.setIconUrl(currentIconUrl);

        } else {
            chooseGroupIconTextView.setVisibility(GONE);
            showServiceUnavailableError();
        }
    }

    public final void showServiceUnavailableError() {
        // Shares errorDialog with showErrorMessage, so neither appears while the other is showing;
        // its OK button goes through onErrorDialogRetry.
        if (errorDialog == null || !errorDialog.isShowing()) {
            errorDialog = new GenericDialog.Builder(getContext())
                    .setMessageRes(R.string.mbl_general_service_unavailable)
                    .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, dialog -> onErrorDialogRetry(dialog))
                    .setButtonMode(1)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
        }
    }
}
