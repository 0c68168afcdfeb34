/*
 * Supplies a control hub menu entry whose icon and label come from resources and which is
 * selectable only at index 10. Selecting it sets the ControlHubFragment plugin's page type to 0.
 * It then navigates forward to that page with this helper's context data and hub module 10.
 */
package SelvoFen.biometric;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.controlhub.ControlHubFragment;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation4.BaseFlowHelper;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class ControlHubMenuItem extends BaseFlowHelper {

    @Nullable
    @Override
    public Drawable getIcon( Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.ic_controlhub_horizontal_menu);
    }

    @NonNull
    @Override
    public CharSequence getLabel( Context context) {
        return context.getResources().getString(R.string.control_hub_toolbar);
    }

    @Override
    public boolean isSelectableAt(final int index) {
        return index == 10;
    }

    @Override
    public void onItemSelected(final View view) {
        // The page type is set on the registered plugin before navigation starts.
        PluginRegistry.getPlugin(ControlHubFragment.class)
                    .setPageType(0);
        NavigationEngine.newAction()
                        .asForward()
                        .withToPageControllerClass(ControlHubFragment.class)
                        .withPageData(getContextData())
                        .withHubModule(10)
                        .navigate();
    }
}
