/*
 * A vertical LinearLayout for the confirmation screen: it inflates its layout into itself, binds
 * views and strings, starts the success image's animation and sends done-button clicks to the
 * presenter. The presenter chooses one of the three show methods for email, phone or account. Each
 * one sets the instruction text and stores a matching title, which the host reads through
 * getTitleText. setPresenter has to run before the done button can be clicked, because the click
 * handler calls the presenter directly.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.confirmation;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class ZellePreferencesConfirmationView extends LinearLayout implements ConfirmationContract.ConfirmationView
{
  @BindView(R.id.zelle_preferences_confirmation_instructions)
  TextView instructions;

  @BindView(R.id.zelle_preferences_confirmation_done)
  Button allDoneButton;

  @BindView(R.id.successView)
  protected ImageView successView;

  @BindString(R.string.zelle_preferences_confirmation_instructions_email)
  protected String emailConfirmationContent;

  @BindString(R.string.zelle_preferences_confirmation_instructions_phone)
  protected String phoneConfirmationContent;

  @BindString(R.string.zelle_preferences_confirmation_instructions_account)
  protected String accountConfirmationContent;

  @BindString(R.string.zelle_preferences_email_page_title)
  protected String emailTitleText;

  @BindString(R.string.zelle_preferences_phone_page_title)
  protected String phoneTitleText;

  @BindString(R.string.zelle_preferences_accounts_page_title)
  protected String accountTitleText;

  private ConfirmationContract.ConfirmationPresenter presenter;

  /**
   * Starts empty so getTitleText returns a non-null string even before any show method has run.
   */
  private String titleText = "";

  public ZellePreferencesConfirmationView(final Context context)
  {
    super(context);
    init();
  }

  private void init()
  {
    LayoutInflater.from(getContext()).inflate(R.layout.zelle_preferences_confirmation, this);
    setOrientation(LinearLayout.VERTICAL);
    // Binding must come after inflate, because the bound views are looked up among the children
    // that inflate has just added.
    ButterKnife.bind(this);

    // The cast on the next line requires the success image's drawable to implement Animatable. Its
    // animation starts once, when the view is built, not when a show method is called.
    allDoneButton.setOnClickListener(this::onAllDoneClicked);
    ((Animatable) successView.getDrawable()).start();
  }

  @Override
  public void showEmailConfirmation()
  {
    titleText = emailTitleText;
    instructions.setText(emailConfirmationContent);
  }

  @Override
  public void showPhoneConfirmation()
  {
    titleText = phoneTitleText;
    instructions.setText(phoneConfirmationContent);
  }

  @Override
  public void showAccountConfirmation()
  {
    titleText = accountTitleText;
    instructions.setText(accountConfirmationContent);
  }

  private void onAllDoneClicked(final View view)
  {
    presenter.onAllDone();
  }

  public String getTitleText()
  {
    return titleText;
  }

  @Override
  public void setPresenter(final ConfirmationContract.ConfirmationPresenter presenter)
  {
    this.presenter = presenter;
  }
}
