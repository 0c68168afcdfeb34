/*
 * Lets the user name a group, pick its icon and review its members while creating or editing a
 * group, acting as the view for an enrollment presenter. User actions such as typing a name,
 * picking an icon, cancel, done and edit members are forwarded to the presenter. After a name or
 * selection change, the done button's state comes from presenter.canSubmit. The presenter calls
 * back to fill in icons and members, switch to edit mode, and raise the loading, validation and
 * error dialogs, which are kept in fields so they can be dismissed later. setPresenter must run
 * before any name edit or icon callback, because those handlers use presenter without a check.
 */
package com.sytarix.mbl.functionality.ux.zelle.creategroups;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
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
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.Dialog2.DialogBuilder;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.layouts.FullHeightGridView;
import com.sytarix.mbl.functionality.common.zelle.groups.GroupInfo;
import com.sytarix.mbl.functionality.common.zelle.groups.GroupMember;
import com.sytarix.mbl.functionality.ux.zelle.creategroups.adapters.GroupIconAdapter;
import com.sytarix.mbl.functionality.ux.zelle.creategroups.adapters.GroupMembersAdapter;

import java.util.List;

/**
 * The create group review view shown when creating/editing a group
 */
public class CreateGroupReviewView extends FrameLayout implements EnrollmentContract.EnrollmentView {

    @BindString(R.string.you)
    String you;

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
    RippleButton       cancelButton;
    @BindView(R.id.create_group_done_button)
    RippleButton       doneButton;

    private Dialog2 noGroupNameDialog;
    private Dialog2 errorDialog;
    private Dialog2 loadingDialog;
    private EnrollmentContract.EnrollmentPresenter presenter;

    public CreateGroupReviewView(Context context) {
        super(context);
        setupListeners();
    }

    private void setupListeners() {
        LayoutInflater.from(getContext()).inflate(R.layout.zelle_create_group_review, this);
        ButterKnife.bind(this);
        // Puts a Done action on the keyboard. setRawInputType sets the keyboard class without
        // changing how the field displays its text.
        groupNameEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        groupNameEditText.setRawInputType(InputType.TYPE_CLASS_TEXT);
        groupNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit pushes the full current name before asking canSubmit, so the button
                // reflects the name just typed. This includes the setText done by
                // setEditGroupViewsAndData.
                presenter.setGroupName(s.toString());
                doneButton.setEnabled(presenter.canSubmit());
            }
        });

        cancelButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        cancelButton.setOnClickListener(v -> onCancelClicked(v));

        doneButton.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Starts disabled and stays so until a name or selection change lets the presenter report
        // that the form can be submitted.
        doneButton.setEnabled(false);
        doneButton.setOnClickListener(view -> onDoneClicked(view));

        // Hidden for a new group; setEditGroupViewsAndData shows it in edit mode.
        editMembers.setVisibility(GONE);
        editMembers.setOnClickListener(view -> onEditMembersClicked(view));
    }

    private void onEditMembersClicked(View view) {
        presenter.editMembers();
    }

    private void onDoneClicked(View view) {
        presenter.done();
    }

    private void onGroupIconSelected(String key) {
        // With a null key the presenter receives no selection. The service-unavailable dialog's OK
        // button then cancels the flow through onErrorDismissed.
        if (key != null) {
            chooseGroupIconTextView.setVisibility(GONE);
            presenter.onSelectionChanged(key);
        } else {
            chooseGroupIconTextView.setVisibility(GONE);
            showServiceUnavailable();
        }
    }

    private void showServiceUnavailable() {
        // Skipped while an error dialog is already showing, so errors do not stack. errorDialog is
        // shared with showError.
        if (errorDialog == null || !errorDialog.isShowing()) {
            errorDialog = new DialogBuilder(getContext())
                    .setMessage(R.string.mbl_general_service_unavailable)
                    .setPositiveButton(R.string.ok,
                            () -> onErrorDismissed())
                    .setButtonStyle(1)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
    }

    private void onCancelClicked(View v) {
        presenter.cancel();
    }

    /**
     * Passed to GroupIconAdapter as its selection callback. It forwards the value to
     * onSelectionChanged and then refreshes done from canSubmit.
     */
    private void onGroupNameChanged(String groupName) {
        presenter.onSelectionChanged(groupName);
        doneButton.setEnabled(presenter.canSubmit());
    }

    private void onErrorDismissed() {
        // The field is nulled so the next error builds a new dialog; presenter.cancel then ends
        // the flow.
        errorDialog.dismiss();
        errorDialog = null;
        presenter.cancel();
    }

    private void dismissNoGroupNameDialog() {
        noGroupNameDialog.dismiss();
    }

    private void dismissErrorDialog() {
        errorDialog.dismiss();
        errorDialog = null;
    }

    @Override
    public void setPresenter(EnrollmentContract.EnrollmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showNoGroupNameError() {
        // Each call builds a new dialog and overwrites the field; the close action dismisses the
        // one that is stored in the field at that time.
        noGroupNameDialog =
                new DialogBuilder(getContext())
                        .setTitle(R.string.no_group_name).setMessage(R.string.no_group_name_message)
                        .setPositiveButton(R.string.close, () -> dismissNoGroupNameDialog())
                        .setCancelable(false).setCanceledOnTouchOutside(false).build();
    }

    @Override
    public void showError(int resId) {
        // Resolves the string resource and reuses the string overload, so both overloads share the
        // same one-error-at-a-time guard.
        showError(getContext().getString(resId));
    }

    @Override
    public void showError(String contactName) {
        if (errorDialog == null || !errorDialog.isShowing()) {
            errorDialog = new DialogBuilder(getContext())
                    .setMessage(contactName)
                    .setPositiveButton(R.string.ok,
                            () -> dismissErrorDialog())
                    .setButtonStyle(1)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .build();
        }
    }

    @Override
    public void setGroupIcons(List<String> iconKeys, String currentGroupImageKey) {
        // With no icons to choose from, the prompt is hidden and the presenter gets a selection at
        // once. For example, an empty list with a null current key sends a single-space key to
        // onSelectionChanged.
        if (iconKeys.isEmpty()) {
            chooseGroupIconTextView.setVisibility(GONE);
            presenter.onSelectionChanged(currentGroupImageKey == null ? " " : currentGroupImageKey);
        } else {
            chooseGroupIconTextView.setVisibility(VISIBLE);
        }
        // The second callback captures currentGroupImageKey as it was at this call, so it reports
        // that key rather than any later choice.
        groupIconsGridLayout.setAdapter(
                new GroupIconAdapter(getContext(), iconKeys, currentGroupImageKey, this::onGroupNameChanged,
                        () -> onGroupIconSelected(currentGroupImageKey)));
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            loadingDialog = new DialogBuilder(getContext())
                    .setMessage(R.string.loading)
                    .setLoadingIndicator()
                    .setCanceledOnTouchOutside(false)
                    .setCancelable(false)
                    .build();
        } else {
            // Hiding when no loading dialog exists does nothing; otherwise the dialog is dismissed
            // and the field cleared.
            if (loadingDialog == null) {
                return;
            }
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public ViewGroup getPageView() {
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
    public void setEditGroupViewsAndData(GroupInfo groupInfo) {
        editMembers.setVisibility(VISIBLE);
        // setText fires the name watcher, so the presenter receives the existing name and the done
        // button is re-evaluated right away.
        groupNameEditText.setText(groupInfo.getName());
    }

    @Override
    public void setGroupMembersViewsAndData(List<GroupMember> members) {
        // Each call installs a new adapter built from the given member list.
        groupRecipientGridLayout.setAdapter(new GroupMembersAdapter(getContext(), members));
    }
}
