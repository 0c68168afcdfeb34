/*
 * Sub-navigation item that opens AddPayeePage. When the session is not signed in, it asks for
 * password confirmation first, and AddPayeeAuthCallback then performs the same navigation on
 * success.
 */
package SelvoFen.payments3;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorage;
import SelvoFen.authentication2.SessionManager;
import androidx.core.content.ContextCompat;
import SelvoFen.payeesearch.AddPayeePage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class AddPayeeAction extends SubNavActionBase {

    private void onClick(View view) {
        // Checked at click time, not when the item is built, so the branch follows the session
        // state of that moment.
        if (SessionStorage.getInstance().isSignedIn()) {
            NavigationEngine.getInstance()
                    .newAction()
                    .withAction(getContextData())
                    .toPage(AddPayeePage.class)
                    .withRequestCode(5)
                    .navigate();
        } else {
            // The callback keeps this action so it can reuse getContextData after authentication.
            // Its request code 5 and its target page must stay in step with the branch above.
            SessionManager.showPasswordConfirmation(new AddPayeeAuthCallback(this));
        }
    }

    @Override
    @Nullable
    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_add_payee);
    }

    @Override
    @NonNull
    public View.OnClickListener getClickListener() {
        // Exposes the private onClick as the listener; the clicked View passed in is ignored.
        return this::onClick;
    }

    @Override
    @NonNull
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.add_payee_contextual_action);
    }
}
