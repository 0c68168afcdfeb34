package SelvoFen.binding3;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.sytarix.ecommerce.mobile.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A view binding's fields hold the views their names say, so that what the callers set through them
 * lands in the right place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingFieldsRulesTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void aBillPayReviewRowShowsPayeeAmountAndDateInTheirOwnViews() {
        OnboardingBillpayReviewItemChildItemBinding binding = OnboardingBillpayReviewItemChildItemBinding.inflate(inflater);
        assertEquals(R.id.transaction_to_account, binding.payeeText.getId());
        assertEquals(R.id.transaction_amount, binding.amountText.getId());
        assertEquals(R.id.transaction_date, binding.dateText.getId());
    }

    @Test
    public void theSuggestedContactsAccessContactsIsTheAccessContactsSection() {
        ZelleSuggestedContactsBinding binding = ZelleSuggestedContactsBinding.inflate(inflater);
        assertEquals(R.id.zelle_select_recipient_access_contacts, binding.accessContacts.getId());
    }
}
