/*
 * Keeps navigation stack entries and checks each entry that leaves through pop or remove(int). If
 * the entry's hub page is a visible module and the engine has an activity, a page controller is
 * created; when that controller is dismissable, the entry's plugin loaders run. Other inherited
 * removal methods skip this check.
 */
package SelvoFen.gs;

import com.sytarix.mbl.android.module.uicomponents.navigation.hub.HubPage;
import com.sytarix.mbl.ui.MainActivity;

import java.util.Stack;

public class PageStack extends Stack<StackEntry> {

    public final void closeIfDismissable(StackEntry getObject) {
        HubPage page = getObject.getHubPage();
        if (page != null && page.isVisibleModule()) {
            MainActivity activity = NavigationEngine.getInstance().getActivity();
            if (activity != null) {
                Page controller = getObject.createPageController(activity);
                if (controller.isDismissable()) {
                    getObject.runPluginLoaders();
                }
            }
        }
    }

    @Override
    public synchronized StackEntry pop() {
        StackEntry result = super.pop();
        closeIfDismissable(result);
        return result;
    }

    @Override
    public synchronized StackEntry remove(int location) {
        StackEntry result = super.remove(location);
        closeIfDismissable(result);
        return result;
    }
}
