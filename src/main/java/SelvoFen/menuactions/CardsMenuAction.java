/*
 * Menu entry for cards, offered only in hub modules 101 and 102, that launches card enrollment
 * with the helper's own context and context data.
 */
package SelvoFen.menuactions;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.pncpayenrollment.PncpayEnrollmentHelper;
import SelvoFen.navigation4.BaseFlowHelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class CardsMenuAction extends BaseFlowHelper {

    @NonNull
    @Override
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.cards);
    }

    @Nullable
    @Override
    public Drawable getIcon(Context context){
        return AppCompatResources.getDrawable(context, R.drawable.ic_subtask_card);
    }

    @Override
    public void onItemSelected(View view) {
        // Uses the helper's context rather than the tapped view's context, unlike the horizontal
        // cards entry.
        PncpayEnrollmentHelper.launchEnrollmentWithData(getContext(), getContextData3());
    }

    @Override
    public boolean isSelectableAt(int hubModuleId) {
        return hubModuleId == 102 || hubModuleId == 101;
    }
}
