package SelvoFen.RemoteDeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A remote deposit error's type, which the capture pages act on, agrees with the text it shows:
 * the bank's unclear-back-image code asks for the images again and says they are not clear.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DepositErrorRulesTest {

    @Test
    public void anUnclearBackImageIsAnImagesNotClearError() {
        Context context = RuntimeEnvironment.getApplication();
        DepositError error = DepositError.from(context, new PncError("mbl.remotedeposit.3011", null, null));
        assertTrue(error.getClass().getSimpleName(), error instanceof DepositError.ImagesNotClearError);
        assertEquals(context.getString(R.string.deposit_error_images_not_clear), error.getRemoteDepositError().getMessage());
    }
}
