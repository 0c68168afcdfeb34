/*
 * Holds a process-wide static map from a plugin interface class to an ordered list of
 * registrations. The map is filled by register, registerAll and insertPlugin, and read by
 * getPlugin, getPlugins and getRegistrations. Instances are produced lazily through each
 * registration's getInstance, so registering constructs nothing. releaseAll asks every
 * registration to drop its instance but keeps all entries, while clearRegistry empties the map
 * itself. The map is a plain ArrayMap with no locking of its own.
 */
package SelvoFen.Plugins;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PluginRegistry {
    public static final String TAG = "PluginRegistry";
    /**
     * Each list keeps the order of its registrations, and its first element is the one getPlugin
     * returns.
     */
    public static Map<Class<? extends Plugin>, List<PluginRegistration>> registry = new ArrayMap<>();

    public static void clearRegistry() {
        registry.clear();
    }

    /** The same as getPlugin. */
    public static <T extends Plugin> T get(Class<T> cls) {
        return getPlugin(cls);
    }

    public static <T extends Plugin> T getPlugin(Class<T> cls) {
        List<PluginRegistration> list = registry.get(cls);
        if (list != null) {
            // Only index 0 is used. An empty list, such as one left after unregister removed its
            // last entry, throws IndexOutOfBoundsException here rather than the RuntimeException
            // below.
            return (T) list.get(0).getInstance();
        }
        throw new RuntimeException("PluginRegistry did not find appropriate plugin for:" + cls);
    }

    public static List<PluginRegistration> getRegistrations(Class<? extends Plugin> cls) {
        return registry.get(cls);
    }

    /**
     * Builds a fresh list holding the instance of every registration for cls, in list order. An
     * unregistered cls throws instead of returning an empty list.
     */
    public static <T extends Plugin> List<T> getPlugins(Class<?> cls) {
        ArrayList arrayList = new ArrayList();
        List<PluginRegistration> list = registry.get(cls);
        if (list != null) {
            for (PluginRegistration pluginRegistration : list) {
                Plugin plugin = pluginRegistration.getInstance();
                // The instance is added before the type check, so a plugin registered under the
                // wrong type still appears in the result.
                arrayList.add(plugin);
                if (!cls.isInstance(plugin)) {
                    // The mismatch message is built but never used
                    new StringBuilder().append("Plugin: ").append(plugin).append(" is not a ").append(cls).append(" but was registered as one.");
                }
            }
            return arrayList;
        }
        throw new RuntimeException("PluginRegistry did not find appropriate plugin for:" + cls);
    }

    public static void insertPlugin(@NonNull Class<? extends Plugin> cls, @NonNull Class<? extends Plugin> cls2, int i) {
        // The list for cls must already exist, or get returns null and add throws
        // NullPointerException. The index i must lie between 0 and the list size.
        registry.get(cls).add(i, new SoftPluginRegistration(cls, cls2));
    }

    public static void register(PluginRegistration pluginRegistration) {
        Class<? extends Plugin> interfaceType = pluginRegistration.getInterfaceType();
        if (interfaceType == null) {
            throw new RuntimeException("Invalid null plugin type!");
        }
        // The list is created on the first registration of an interface type. Duplicates are not
        // checked, so registering the same object twice adds it twice.
        List<PluginRegistration> list = registry.get(interfaceType);
        if (list == null) {
            list = new ArrayList<>();
            registry.put(interfaceType, list);
        }
        list.add(pluginRegistration);
    }

    public static void registerAll(List<? extends PluginRegistration> list) {
        for (PluginRegistration pluginRegistration : list) {
            register(pluginRegistration);
        }
    }

    public static void releaseAll() {
        Iterator<List<PluginRegistration>> it = registry.values().iterator();
        while (it.hasNext()) {
            // Registrations stay in place, so for soft registrations the next lookup builds a new
            // instance.
            for (PluginRegistration pluginRegistration : it.next()) {
                pluginRegistration.release();
            }
        }
    }

    public static void unregister(@NonNull Class<? extends Plugin> cls, @NonNull Class<? extends Plugin> cls2) {
        // Removes at most the first registration whose implementation type equals cls2. A cls with
        // no list throws NullPointerException, and a list emptied this way stays in the map.
        Iterator<PluginRegistration> it = registry.get(cls).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (cls2.equals(it.next().getImplementationType())) {
                it.remove();
                break;
            }
        }
    }
}
