/*
 * Records one navigation stack entry: the hub module number, the page data, a weak link to a hub
 * page and the page controller class, all taken from a navigation action. The stored class is
 * later used to find plugin registrations to release and to get a controller from PluginRegistry.
 * That controller is then attached to the activity.
 */
package SelvoFen.gs;

import SelvoFen.Plugins.PluginRegistration;
import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.navigation.PageData;

import com.sytarix.mbl.android.module.uicomponents.navigation.hub.HubPage;
import com.sytarix.mbl.ui.MainActivity;

import java.util.Objects;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

public class StackEntry {
    public static final String TAG = "u";
    public final int hubModule;
    @Nullable
    public WeakReference<HubPage> hubPageRef;
    @Nullable
    public final PageData pageData;
    @NonNull
    public Class<? extends Page> pageControllerClass;

    public StackEntry(@NonNull NavigationEngine.NavigationAction navigationAction, int i) {
        this.hubModule = i;
        this.pageData = navigationAction.getPageDataValue();
        setHubPage(navigationAction.getToHubPage());
        // Throws a NullPointerException when the action has no destination controller. The stored
        // class is the runtime class of that controller instance.
        Objects.requireNonNull(navigationAction.getToPageControllerValue());
        this.pageControllerClass = (Class<? extends Page>) navigationAction.getToPageControllerValue().getClass();
    }

    public void runPluginLoaders() {
        // When registrations exist, release is called on each and the method returns. With a null
        // or empty list, no registration is touched.
        List<PluginRegistration> registrations = PluginRegistry.getRegistrations(this.pageControllerClass);
        if (registrations != null && !registrations.isEmpty()) {
            for (PluginRegistration pluginRegistration : registrations) {
                pluginRegistration.release();
            }
            return;
        }
        new StringBuilder()
                .append("This probably shouldn't happen: No plugin loaders found in plugin registry for ").append(this.pageControllerClass);
    }

    public int getHubModule() {
        return this.hubModule;
    }

    @Nullable
    public HubPage getHubPage() {
        // Returns null both when no reference is stored and when the hub page has been collected.
        Reference<HubPage> weakReference = this.hubPageRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @NonNull
    public synchronized Page createPageController(@NonNull MainActivity mainActivity) {
        Page plugin = PluginRegistry.getPlugin(this.pageControllerClass);
        plugin.attachActivity(mainActivity);
        return plugin;
    }

    @NonNull
    public Class<? extends Page> getPageControllerClass() {
        return this.pageControllerClass;
    }

    @Nullable
    public PageData getPageData() {
        return this.pageData;
    }

    public void setHubPage(@Nullable HubPage hubPage) {
        // A wrapper is created even for null, so after this call the field is non-null and only
        // get() can yield null.
        this.hubPageRef = new WeakReference<>(hubPage);
    }

    @Override // java.lang.Object
    @NonNull
    public String toString() {
        return "StackEntry{hubModule=" + this.hubModule + ", pageData=" + this.pageData + ", hubPage=" + this.hubPageRef + ", pageControllerClass=" + this.pageControllerClass + '}';
    }
}
