/*
 * Shows a card-ending line and a segmented control of labels, and fills both in when it receives
 * smart lock callbacks as a Listener. Each constructor calls initView, which inflates the layout
 * into this view and keeps the binding that both callbacks write to.
 */
package SelvoFen.smartlock2;

import androidx.annotation.Nullable;
import SelvoFen.binding3.DebitCardSmartlockBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public class SmartLockCardView extends LinearLayout implements SmartLockCallbacks.Listener {

    public Context context;
    public DebitCardSmartlockBinding binding;

    public SmartLockCardView(Context context) {
        super(context);
        initView(context);
    }

    public SmartLockCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SmartLockCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        // Passing this as the root attaches the inflated layout to this LinearLayout, so the
        // binding covers this view's own children.
        View dcSmartlock = View.inflate(context, R.layout.lcm_settings_dc_smartlock_dc_view, this);
        binding = DebitCardSmartlockBinding.bind(dcSmartlock);
    }

    @Override
    public void onCardEndingReceived(String last4) {
        // For example, last4 "1234" yields "Card ending in 1234", and a null value shows as "Card
        // ending in null".
        String cardTypeEnding = "Card ending in " + last4;
        binding.debitCardText.setText(cardTypeEnding);
    }

    @Override
    public void onCredentialsReceived(List<String> items, Context context) {
        // The labels come straight from items, with no text built around them as there is for the
        // card ending.
        binding.segmentedControl.setLabels(items);
    }
}
