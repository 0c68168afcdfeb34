package SelvoFen.mobileaccept.payment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.sytarix.ecommerce.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import SelvoFen.mobileaccept.databinding.AmountTaxViewBindingImpl;
import SelvoFen.mobileaccept.databinding.AppCompatTextViewsBinding;

/** The amount page's running total: $42.00 with the store's 6% tax shows the percent and the tax amount each under its own label. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RunningTotalRulesTest {

    @Test
    public void taxPercentAndTaxAmountShowUnderTheirOwnLabels() {
        MobileAcceptPaymentCalculator calculator = new MobileAcceptPaymentCalculator();
        calculator.setSubTotal(new BigDecimal("42.00"));
        calculator.setTaxAmount(new BigDecimal("6"));
        shadowOf(Looper.getMainLooper()).idle();
        AppCompatTextViewsBinding binding = new AmountTaxViewBindingImpl(null, LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).inflate(R.layout.amount_tax_total_view, null));
        binding.setAmountModel(calculator.getState());
        binding.executePendingBindings();

        assertTrue(binding.taxText.getText().toString(), binding.taxText.getText().toString().endsWith(" (6%):"));
        assertEquals("$2.52", binding.totalText.getText().toString());
    }
}
