/*
 * Lets the user choose a preferred email from a list of enrollment contacts and reports each
 * change to the presenter. setEmails fills the private adapter. Binding a row marks a contact
 * flagged as preferred as the saved choice and records the holder, so that a click can clear the
 * other rows. Clicking a different row makes it the pending choice and, through saveNewEmail,
 * passes the pending and saved contacts to the presenter, followed by a verified or unverified
 * signal. The presenter then calls back for dialogs, progress, the save button, navigation to
 * email verification and resetSelection. The save button itself only calls presenter.saveEmail.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.email;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.recyclerview.BaseRecyclerAdapter;
import SelvoFen.viewholders.BaseViewHolder;
import SelvoFen.spendingbudget2.ListItem;
import com.sytarix.mbl.functionality.core.ServiceError;
import com.sytarix.mbl.functionality.core.zelle.AddPhoneRequest;
import com.sytarix.mbl.functionality.core.zelle.DifferentInstitution;
import com.sytarix.mbl.functionality.core.zelle.EnrollmentContact;
import SelvoFen.errordialog.ErrorDialogs;
import com.sytarix.mbl.functionality.ux.zelle.preferences.email.items.PreferredEmailItem;
import com.sytarix.mbl.functionality.ux.zelle.preferences.email.viewholders.PreferredEmailViewHolder;
import com.sytarix.mbl.functionality.ux.zelle.verify.email.VerifyEmailScreen;

import java.util.ArrayList;
import java.util.List;

public class ZellePreferredEmailView extends LinearLayout implements PreferredEmailContract.PreferredEmailView
{
  @BindView(R.id.preferred_emails)
  RecyclerView preferredEmailsView;

  @BindView(R.id.zelle_preferences_save_new_email)
  Button saveNewEmailButton;

  @BindView(R.id.email_warning_text)
  TextView warningText;

  /**
   * Used for the warning when the presenter refuses to clear the current selection. Grey is the
   * normal state.
   */
  @BindColor(R.color.pnc_red_text)
  int redTextColor;

  @BindColor(R.color.pnc_grey_text)
  int greyTextColor;

  /**
   * Holds only the progress dialog created by setProgressVisible. It is null when none is tracked.
   */
  private Dialog2 progressDialog;

  private EmailListAdapter adapter;

  private PreferredEmailContract.PreferredEmailPresenter presenter;

  public ZellePreferredEmailView(final Context context)
  {
    super(context);
    init();
  }

  private void init()
  {
    LayoutInflater.from(getContext()).inflate(R.layout.zelle_preferred_email, this);
    setOrientation(LinearLayout.VERTICAL);
    ButterKnife.bind(this);
    adapter = new EmailListAdapter();
    preferredEmailsView.setAdapter(adapter);

    LinearLayoutManager llm = new LinearLayoutManager(this.getContext());
    preferredEmailsView.setLayoutManager(llm);
    preferredEmailsView.setHasFixedSize(true);
    DividerItemDecoration itemDecoration = new DividerItemDecoration(preferredEmailsView.getContext(), llm.getOrientation());
    preferredEmailsView.addItemDecoration(itemDecoration);

    saveNewEmailButton.setOnClickListener(this::onSaveClicked);

    warningText.setTextColor(greyTextColor);
  }

  private void onSaveClicked(final View view)
  {
    presenter.saveEmail();
  }

  private void saveNewEmail()
  {
    // The selection reaches the presenter only while the session reports RSA as available.
    // Otherwise an error dialog is shown, and the adapter keeps its selected and pending items.
    if (SessionManager.getInstance().getSecurityStatus().isRsaAvailable())
    {
      final PreferredEmailItem pendingItem = adapter.getPendingItem();
      final PreferredEmailItem selectedItem = adapter.getSelectedItem();
      // Pending is passed first, saved second. For example, if the user clears a pending row while
      // contact X is saved, this calls onSelectionChanged(null, X) and then onVerifiedSelected,
      // because pending is null.
      presenter.onSelectionChanged(pendingItem == null ? null : pendingItem.getContact(), (selectedItem != null) ? selectedItem.getContact() : null);

      if (pendingItem != null && !pendingItem.getContact().isVerified())
      {
        presenter.onUnverifiedSelected();
      }
      else
      {
        presenter.onVerifiedSelected();
      }
    }
    else
    {
      showError(R.string.zelle_preferences_ofd_rsa_down);
    }
  }

  public void resetSelection()
  {
    // Commits the pending choice as the saved one. If nothing is pending, the saved choice becomes
    // null.
    adapter.setSelectedItem(adapter.getPendingItem());
    saveNewEmailButton.setEnabled(false);
  }

  public void showError(final int messageResource, final Object... values)
  {
    // The values fill the placeholders of the format string named by messageResource.
    final String message = getResources().getString(messageResource, values);
    showErrorDialog(message);
  }

  public void selectEmail(final EnrollmentContact email)
  {
    // Only holders recorded during binding are cleared. Rows that have not been bound since the
    // last reset are not reached.
    for (final PreferredEmailViewHolder holder : adapter.holders)
    {
      holder.setSelected(false);
    }

    adapter.setSelectedItem(null);
    adapter.setPendingItem(null);

    if (email != null)
    {
      int i = 0;
      for (ListItem item : adapter.getItems())
      {
        // The data is compared with email by reference, so a contact that is equal in value but is
        // a different object does not match.
        if (item instanceof PreferredEmailItem && item.getData() == email)
        {
          adapter.setSelectedItem((PreferredEmailItem) item);
          break;
        }
        ++i;
      }
      adapter.setBusy(false);
      // Click the matching row so the regular selection handling runs
      final RecyclerView.ViewHolder matchingHolder = preferredEmailsView.findViewHolderForAdapterPosition(i);
      // For a match, the row was just deselected and its item is the saved one. The click
      // therefore marks it selected, turns the warning grey, sees that selectedItem equals item,
      // disables save and returns without calling the presenter. With no match, i ends at the item
      // count, no holder exists at that position, and nothing is clicked.
      if (matchingHolder != null)
      {
        matchingHolder.itemView.callOnClick();
      }
    }
  }

  public void showInstitutionMismatch(final DifferentInstitution verifiedEmail)
  {
    // The institution name fills the message's placeholder.
    final String message = getContext().getString(R.string.zelle_select_email_different_institution, verifiedEmail.getInstitutionName());
    new Dialog2.DialogBuilder(getContext())
        .message(message)
        .messageGravity(Gravity.CENTER)
        .positiveButton(R.string.yes, (Dialog2.DialogButtonListener) this::enableSaveButton)
        .negativeButton(R.string.no, (Dialog2.NegativeButtonListener) this::updateWarning)
        .buttonStyle(1)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .show();
  }

  private void enableSaveButton()
  {
    setSaveButtonEnabled(true);
  }

  private void updateWarning()
  {
    // Answering No puts the visible selection back on the saved email, or clears every row when
    // none is saved. The pending choice is dropped and save is disabled, as traced in selectEmail.
    selectEmail(adapter.selectedItem == null ? null : adapter.selectedItem.getContact());
  }

  public void openVerifyEmail(final AddPhoneRequest addEmailRequest)
  {
    Navigator.getInstance().newRequest().withData(addEmailRequest).toScreen(VerifyEmailScreen.class).start();
  }

  public void showServiceError(final ServiceError error)
  {
    ErrorDialogs.show(getContext(), error, R.string.zelle_preferences_error_title, null);
  }

  public void showErrorDialog(final String message)
  {
    new Dialog2.DialogBuilder(getContext())
        .title(R.string.zelle_preferences_error_title)
        .titleStyle(1)
        .message(message)
        .positiveButton(R.string.ok, (Dialog2.DialogButtonListener) null)
        .buttonStyle(1)
        .cancelable(false)
        .canceledOnTouchOutside(false)
        .show();
  }

  public void setEmails(final List<EnrollmentContact> items)
  {
    // Resetting first drops holders and selection left over from the previous list before the new
    // rows are bound.
    adapter.reset();
    // Save stays disabled until a click produces a new pending choice.
    setSaveButtonEnabled(false);

    adapter.clearItems();
    for (final EnrollmentContact emailContact : items)
    {
      adapter.addItem(new PreferredEmailItem(emailContact));
    }
    adapter.notifyDataSetChanged();
  }

  public void setProgressVisible(final boolean visible)
  {
    // Avoid showing a second progress dialog while one is already showing
    Dialog2 dialog2 = null;
    if (visible)
    {
      if (progressDialog == null || !progressDialog.isShowing())
      {
        dialog2 = new Dialog2.DialogBuilder(getContext())
            .progress()
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .show();
      }
      else
      {
        return;
      }
    }
    else if (progressDialog != null)
    {
      progressDialog.dismiss();
    }
    else
    {
      return;
    }

    // When hiding, dialog2 is still null here, so the dismissed dialog is forgotten. When showing,
    // the new dialog replaces any tracked one that is no longer visible.
    progressDialog = dialog2;
  }

  @Override
  protected void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    // Each time the view is attached, a red warning from an earlier refused deselect goes back to
    // grey.
    warningText.setTextColor(greyTextColor);
  }

  @Override
  public void setPresenter(final PreferredEmailContract.PreferredEmailPresenter presenter)
  {
    this.presenter = presenter;
  }

  public void setSaveButtonEnabled(final boolean saveButtonEnabled)
  {
    saveNewEmailButton.setEnabled(saveButtonEnabled);
  }

  /**
   * selectedItem is the saved or committed choice, pendingItem is the row clicked but not yet
   * saved, and holders collects every holder passed to onBindViewHolder since the last reset.
   */
  private class EmailListAdapter extends com.sytarix.mbl.framework.ux.recyclerview.BaseRecyclerAdapter
  {
    private PreferredEmailItem selectedItem;
    private PreferredEmailItem pendingItem;
    private boolean busy;

    private List<PreferredEmailViewHolder> holders = new ArrayList<>();

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewId)
    {
      // viewId is inflated as a layout resource, so the view type the base adapter supplies has to
      // be a layout id.
      final View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewId, viewGroup, false);
      return new PreferredEmailViewHolder(view);
    }

    public void reset()
    {
      selectedItem = null;
      pendingItem = null;
      holders = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(final com.sytarix.mbl.framework.ux.recyclerview.BaseViewHolder holder, final int position)
    {
      super.onBindViewHolder(holder, position);

      final PreferredEmailItem item = (PreferredEmailItem) getItems().get(position);
      final PreferredEmailViewHolder viewHolder = (PreferredEmailViewHolder) holder;

      // The saved choice is picked up at bind time. If several bound contacts are flagged as
      // preferred, the last one bound wins.
      if (item.getContact().isPreferred())
      {
        selectedItem = item;
      }
      // Every bind appends to the list, and only reset empties it.
      holders.add(viewHolder);
      holder.itemView.setOnClickListener(view -> onItemClicked(viewHolder, item, view));
    }

    private void onItemClicked(final PreferredEmailViewHolder holder, final PreferredEmailItem item, final View view)
    {
      if (holder.isSelected())
      {
        // The presenter decides whether the current row may be cleared. If not, only the warning
        // turns red and the state stays as it is.
        if (presenter.canChangeSelection())
        {
          holder.setSelected(false);
          pendingItem = null;
          // With nothing saved and nothing pending, there is no change to report.
          if (selectedItem == null)
          {
            setSaveButtonEnabled(false);
            return;
          }
        }
        else
        {
          warningText.setTextColor(redTextColor);
          return;
        }
      }
      else
      {
        // Unselect all holders so only the clicked one stays selected
        for (final PreferredEmailViewHolder existingHolder : holders)
        {
          existingHolder.setSelected(false);
        }
        holder.setSelected(true);

        warningText.setTextColor(greyTextColor);

        // Clicking the saved row again is no change, so save is disabled and the presenter is not
        // told.
        if (selectedItem == item)
        {
          setSaveButtonEnabled(false);
          return;
        }
        pendingItem = item;
      }

      // Reached after clicking a new row, or after clearing a row while a saved one still exists.
      saveNewEmail();
    }

    public void setSelectedItem(final PreferredEmailItem selectedItem)
    {
      this.selectedItem = selectedItem;
    }

    public void setPendingItem(final PreferredEmailItem pendingItem)
    {
      this.pendingItem = pendingItem;
    }

    public PreferredEmailItem getSelectedItem()
    {
      return selectedItem;
    }

    public PreferredEmailItem getPendingItem()
    {
      return pendingItem;
    }

    public void setBusy(final boolean busy)
    {
      this.busy = busy;
    }
  }
}
