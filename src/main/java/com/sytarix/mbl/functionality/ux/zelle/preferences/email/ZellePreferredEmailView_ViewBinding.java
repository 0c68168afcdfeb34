/*
 * Binds the preferred-email view's list, save button and warning text by id, and resolves two
 * color resources to int values. The one-argument constructor uses the view as its own lookup
 * root, because init inflates the layout into it. The colors are read once, through ContextCompat,
 * from the source's context when binding. unbind clears the three view fields but leaves the color
 * values in place.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.email;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ZellePreferredEmailView_ViewBinding implements Unbinder
{
  private ZellePreferredEmailView target;

  public ZellePreferredEmailView_ViewBinding(final ZellePreferredEmailView target)
  {
    // The view is its own source, since its children come from the layout inflated into it.
    this(target, target);
  }

  public ZellePreferredEmailView_ViewBinding(final ZellePreferredEmailView target, final View source)
  {
    this.target = target;

    target.preferredEmailsView = Utils.findRequiredViewAsType(source, R.id.preferred_emails, "field 'preferredEmailsView'", RecyclerView.class);
    target.saveNewEmailButton = Utils.findRequiredViewAsType(source, R.id.zelle_preferences_save_new_email, "field 'saveNewEmailButton'", Button.class);
    target.warningText = Utils.findRequiredViewAsType(source, R.id.email_warning_text, "field 'warningText'", TextView.class);
    // ContextCompat.getColor returns the resolved color for this context rather than the resource
    // id.
    final Context context = source.getContext();
    target.redTextColor = ContextCompat.getColor(context, R.color.pnc_red_text);
    target.greyTextColor = ContextCompat.getColor(context, R.color.pnc_grey_text);
  }

  @Override
  public void unbind()
  {
    final ZellePreferredEmailView target = this.target;
    if (target == null)
    {
      // A second unbind throws instead of passing silently.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.preferredEmailsView = null;
    target.saveNewEmailButton = null;
    target.warningText = null;
  }
}
