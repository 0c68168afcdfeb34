/*
 * Builds a smart lock settings panel as a vertical-capable `LinearLayout`. Each constructor calls
 * `initView`. It inflates a fixed layout into this view and keeps a binding to it. It then creates
 * a presenter whose refresh calls back into the three show methods to fill the header. Last, it
 * adds one card per hard-coded account ending, each given the same list of limit options.
 */
package SelvoFen.smartlock;

import androidx.annotation.Nullable;
import SelvoFen.binding3.LcmSettingsDcSmartlockBinding;
import SelvoFen.smartlock2.SmartLockCardView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

import java.util.Arrays;
import java.util.List;

public class SmartLockView extends LinearLayout implements SmartLockCallbacks.SmartLockUi {
  public LcmSettingsDcSmartlockBinding binding;
  public Context context;
  public SmartLockPresenter presenter;

  public SmartLockView(Context context) {
    super(context);
    initView(context);
  }

  public SmartLockView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public SmartLockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  @Override
  public void showTitle() {
    binding.lcmDcSmartlockSettingsHeader.overdraftCoverage.setText(R.string.debit_card_smart_lock_title);
  }

  @Override
  public void showDescription() {
    binding.lcmDcSmartlockSettingsHeader.pncEasyLockTermsAndConditions.setText(R.string.debit_card_smart_lock_desc);
  }

  @Override
  public void showImage() {
    binding.lcmDcSmartlockSettingsHeader.learnMoreString.setImageResource(R.drawable.ic_easy_lock);
  }

  public void addOptionViews(Context context){
    // Each card receives the same five options. The two account endings produce exactly two cards.
    List<String> options = Arrays.asList("Turn Off", "$5", "$10", "$25", "$50");
    List<String> accounts = Arrays.asList("9876", "3210");

    for(int i = 0; i < accounts.size(); i++) {
      String accountNo = accounts.get(i);
      SmartLockCardView smartLockCardView = new SmartLockCardView(context);
      smartLockCardView.onCardEndingReceived(accountNo);
      smartLockCardView.onCredentialsReceived(options, context);

      // Nothing removes earlier cards, so calling this again appends a second set.
      binding.lcmDcSmartlockDebitcards.addView(smartLockCardView);
    }
  }

  public final void initView(Context context) {
    this.context = context;
    // Passing this view as the root attaches the inflated layout to it. The binding must exist
    // before `refresh`, because each show method writes through it.
    View view = View.inflate(context, R.layout.lcm_settings_dc_smartlock_view, this);
    binding = LcmSettingsDcSmartlockBinding.bind(view);

    presenter = new SmartLockPresenter(this);
    presenter.refresh();

    addOptionViews(context);
  }
}
