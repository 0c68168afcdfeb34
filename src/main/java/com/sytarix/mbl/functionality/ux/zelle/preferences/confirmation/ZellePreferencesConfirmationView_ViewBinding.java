/*
 * Binds the confirmation view's three views and six strings. The one-argument constructor uses the
 * view itself as the lookup root, since the layout is inflated directly into it. Each view must
 * exist under source with the given id and type. The strings are read once from the source
 * context's resources at bind time. unbind clears only the view fields, so the strings keep their
 * values afterwards.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.confirmation;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ZellePreferencesConfirmationView_ViewBinding implements Unbinder
{
  private ZellePreferencesConfirmationView target;

  public ZellePreferencesConfirmationView_ViewBinding(final ZellePreferencesConfirmationView target)
  {
    // The target is its own source here, because its children come from the layout that init
    // inflates into it.
    this(target, target);
  }

  public ZellePreferencesConfirmationView_ViewBinding(final ZellePreferencesConfirmationView target, final View source)
  {
    this.target = target;

    target.instructions = Utils.findRequiredViewAsType(source, R.id.zelle_preferences_confirmation_instructions, "field 'instructions'", TextView.class);
    target.allDoneButton = Utils.findRequiredViewAsType(source, R.id.zelle_preferences_confirmation_done, "field 'allDoneButton'", Button.class);
    target.successView = Utils.findRequiredViewAsType(source, R.id.successView, "field 'successView'", ImageView.class);
    // Strings are resolved through the source view's context, so they come from that context's
    // current configuration at the moment of binding.
    final Resources res = source.getContext().getResources();
    target.emailConfirmationContent = res.getString(R.string.zelle_preferences_confirmation_instructions_email);
    target.phoneConfirmationContent = res.getString(R.string.zelle_preferences_confirmation_instructions_phone);
    target.accountConfirmationContent = res.getString(R.string.zelle_preferences_confirmation_instructions_account);
    target.emailTitleText = res.getString(R.string.zelle_preferences_email_page_title);
    target.phoneTitleText = res.getString(R.string.zelle_preferences_phone_page_title);
    target.accountTitleText = res.getString(R.string.zelle_preferences_accounts_page_title);
  }

  @Override
  public void unbind()
  {
    final ZellePreferencesConfirmationView target = this.target;
    if (target == null)
    {
      // Calling unbind twice throws rather than silently doing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.instructions = null;
    target.allDoneButton = null;
    target.successView = null;
  }
}
