/*
 * Row view for one account: it shows the account name, a link-status label and a toggle, and asks
 * a listener to change the link when the toggle is tapped. bind stores the account, state and
 * listener, then draws the linked or unlinked look. A tap calls notifyListener, which hides the
 * toggle behind a loading indicator and sends the opposite of accountState with the view's tag.
 * The toggle stays hidden until showSwitch runs, directly or through setLinked or setNotLinked.
 */
package SelvoFen.linkaccount3;

import javax.annotation.Nullable;
import SelvoFen.binding3.LinkAccountBinding;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RelativeLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccount;
import com.sytarix.mbl.android.module.uicomponents.LabeledSwitch;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardNameEllipsizedTextView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LinkAccountView extends RelativeLayout {
  public OnLinkChangedListener listener;
  /**
   * Holds a LinkState value; bind and notifyListener treat every value other than STATE_LINKED as
   * unlinked.
   */
  public int accountState;
  public PncpayLinkAccount account;
  public LinkAccountBinding binding;
  public Context context;

  public interface OnLinkChangedListener {
    void onLinkChanged(boolean linked, String accountId, String tag);
  }

  @Retention(RetentionPolicy.SOURCE)
  public @interface LinkState {
    int STATE_LINKED = 0;
    int STATE_UNLINKED = 1;
  }

  public LinkAccountView(Context context) {
    super(context);

    initViews(context);
  }

  public LinkAccountView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    initViews(context);
  }

  public LinkAccountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    initViews(context);
  }

  private PncpayCardNameEllipsizedTextView getLinkAccountNameTextView() {
    return binding.accountNameText;
  }

  public void showSwitch() {
    binding.linkAccountToggle.setVisibility(VISIBLE);
    binding.loadingIndicator.setVisibility(GONE);
  }

  public final void initViews(Context context) {
    this.context = context;
    binding = LinkAccountBinding.bind(inflate(context, R.layout.pncpay_link_account_view, this));
    binding.linkAccountToggle.setSwitchOnClickListener(this::onSwitchClicked);
    binding.linkAccountToggle
        .getLabelView()
        .setLabelFor(binding.linkAccountToggle.getSwitchView().getId());
  }

  public final void onSwitchClicked(View v) {
    notifyListener();
  }

  public final void notifyListener() {
    int state = accountState;
    showProgress();
    // A linked account sends false to ask for unlinking, any other state sends true. The tag must
    // be a String or null, or the cast throws.
    if (state == LinkState.STATE_LINKED)
      listener.onLinkChanged(false, account.accountId(), (String) getTag());
    else listener.onLinkChanged(true, account.accountId(), (String) getTag());
  }

  public LinkAccountView bind(
      PncpayLinkAccount account, int state, OnLinkChangedListener listener) {
    this.account = account;
    this.accountState = state;
    this.listener = listener;
    binding.accountNameText.setCardName(account.accountName(), account.last4Digits());
    // Both branches call showSwitch, so binding a row brings back a toggle that showProgress had
    // hidden.
    if (state != LinkState.STATE_LINKED) {
      setNotLinked();
    } else {
      setLinked();
    }

    // Runs last because the description reads the status text that setLinked or setNotLinked has
    // just written.
    updateContentDescription(this);
    return this;
  }

  public void setLinked() {
    showSwitch();
    // Storing the state here means the next tap sends an unlink request.
    accountState = LinkState.STATE_LINKED;
    binding.linkStatus.setText(R.string.pncpay_link_account_linked);
    binding.linkStatus.setTextColor(ContextCompat.getColor(context, com.qualevik.fidosdklib.R.color.green));
    // Keeps the current typeface and adds bold italic; setNotLinked goes back to the default
    // typeface.
    binding.linkStatus.setTypeface(binding.linkStatus.getTypeface(), Typeface.BOLD_ITALIC);
    binding.linkAccountToggle.setChecked(true);
  }

  public LabeledSwitch getLinkAccountSwitch() {
    return binding.linkAccountToggle;
  }

  public void setNotLinked() {
    showSwitch();
    accountState = LinkState.STATE_UNLINKED;
    binding.linkStatus.setText(R.string.pncpay_link_account_not_linked);
    binding.linkStatus.setTextColor(ContextCompat.getColor(context, R.color.pnc_grey_base));
    binding.linkStatus.setTypeface(Typeface.DEFAULT);
    binding.linkAccountToggle.setChecked(false);
  }

  public final void showProgress() {
    binding.linkAccountToggle.setVisibility(GONE);
    binding.loadingIndicator.setVisibility(VISIBLE);
    // Moving accessibility focus to the indicator lets screen-reader users hear that the change is
    // in progress.
    binding.loadingIndicator.performAccessibilityAction(
        AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
  }

  /**
   * The card name comes from itemView but the status from this view's binding; bind passes this,
   * so both describe the same row. For example, a card name "Card 1234" and status "Linked" give
   * "Card 1234 Linked".
   */
  public void updateContentDescription(LinkAccountView itemView) {
    binding
        .linkAccountToggle
        .getLabelView()
        .setContentDescription(
            String.format(
                "%s %s",
                itemView.getLinkAccountNameTextView().getCardName(),
                binding.linkStatus.getText()));
  }

  public void setEnable(boolean isEnable) {
    // Only the toggle's enabled state changes; name and status text are untouched.
    binding.linkAccountToggle.setEnabled(isEnable);
  }
}
