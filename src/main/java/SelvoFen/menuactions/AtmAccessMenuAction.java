/*
 * Menu entry for ATM access. It supplies its label and icon, is selectable only in hub module 9,
 * and on selection reports a user-activity event before moving forward to the card-free ATM cards
 * page.
 */
package SelvoFen.menuactions;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.cardfree.ui.CardFreeAtmCardsPage;
import SelvoFen.navigation4.BaseFlowHelper;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pinpoint2.PinpointSession;
import SelvoFen.tasevents.TasEventsListener;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

import io.reactivex.rxjava3.disposables.Disposable;

public class AtmAccessMenuAction extends BaseFlowHelper {
    @NonNull
    @Override
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.atmaccess);
    }

    @Nullable
    @Override
    public Drawable getIcon(Context context){
        return AppCompatResources.getDrawable(context, R.drawable.ic_atm_access_horizontal_menu);
    }

    @Override
    public void onItemSelected(View view) {
        // Navigation happens once the tracking call has subscribed
        PinpointSession.Companion.getInstance().notifyUserActivity("transaction",
                "ATMAccessMainHorizontalMenuContextualAction#getOnClickListener", new TasEventsListener() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Navigation runs inside onSubscribe, so if the tracking call never
                        // subscribes, the user is not moved. The new page gets this helper's
                        // context data and hub module 9, and no enter animation is played.
                        NavigationEngine.newAction().asForward()
                                .withPageData(getContextData3())
                                .withToPageControllerClass(CardFreeAtmCardsPage.class)
                                .withHubModule(9)
                                .withEnterAnimationFlag(false)
                                .navigate();
                    }
                },
                7000);
    }

    @Override
    public boolean isSelectableAt(int hubModuleId) {
        // Matches the hub module the action navigates into, so the entry is offered only there.
        return hubModuleId == 9;
    }
}
