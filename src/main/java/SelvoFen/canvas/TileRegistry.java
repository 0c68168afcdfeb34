package SelvoFen.canvas;

import SelvoFen.Plugins.Plugin;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Plugins.SelfPluginRegistration;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.tiles.CollapsibleTile;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Creates registered tiles and registers tile classes by key.
 */
public class TileRegistry {
    /**
     * Maps a tile key to its class. The map is static, so entries last as long as the class is
     * loaded.
     */
    public static ConcurrentHashMap<String, Class<? extends CollapsibleTile>> registry = new ConcurrentHashMap<>();

    /**
     * Creates the tile registered for the given key.
     * <p>
     * Returns null when no mapping is found
     */
    @Nullable
    public static CollapsibleTile createTile(@NonNull String key) {
        return PluginRegistry.getPlugin(registry.get(key));
    }

    public static void registerTile(String key, Class<? extends CollapsibleTile> tile) {
        // Each key may be registered only once. A second call throws and leaves the first mapping
        // in place.
        if (registry.containsKey(key)) {
            throw new RuntimeException(("TileRegistry already has plugin for:" + key));
        } else {
            // The class goes to PluginRegistry before its key is mapped, so the plugin is
            // registered by the time createTile can find the key.
            PluginRegistry.register(new SelfPluginRegistration(tile));
            registry.put(key, tile);
        }
    }
}
