/*
 * Contextual menu entry labelled with the manage card string and shown with a settings icon. A tap
 * navigates forward to the deposit page in hub module 3.
 */
package SelvoFen.menuactions;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.deposit4.DepositPage;
import SelvoFen.gs.NavigationEngine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class ManageCardMenuAction extends ContextualActionBase {
    public static final String TAG = "e";

    @NonNull
    @Override
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.manage_card);
    }

    @Nullable
    @Override
    public Drawable getIcon(Context context){
        return AppCompatResources.getDrawable(context, R.drawable.ic_settings);
    }

    @NonNull
    @Override
    public View.OnClickListener getClickListener() {
        // A new listener is built on each call. It attaches no page data, so the sub-nav context
        // from the base class is not sent with this navigation.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationEngine.newAction().asForward()
                        .withToPageControllerClass(DepositPage.class)
                        .withHubModule(3)
                        .navigate();
            }
        };
    }
}
