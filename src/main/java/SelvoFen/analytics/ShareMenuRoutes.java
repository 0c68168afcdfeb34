package SelvoFen.analytics;

import java.util.Map;

/**
 * SHARE_MENU is the parent of the other three paths. A prefix match on it counts the menu opening
 * together with share, download, and print.
 */
public class ShareMenuRoutes extends TrackableAction {
    public static final String SHARE_MENU = "app|mm|android|action|share-menu";
    public static final String SHARE = "app|mm|android|action|share-menu|share";
    public static final String DOWNLOAD = "app|mm|android|action|share-menu|download";
    public static final String PRINT = "app|mm|android|action|share-menu|print";

    /**
     * Construct a TrackableAction
     */
    public ShareMenuRoutes(final String action, final Map<String, Object> data) {
        // Metadata passes through as given. No factory here fills it in, so each event carries
        // only what the caller supplies.
        super(action, data);
    }

    /**
     * When a user selects the download option on the share menu
     * @return the action to track
     */
    public static ShareMenuRoutes download(final Map<String, Object> data) {
        return new ShareMenuRoutes(DOWNLOAD, data);
    }

    /**
     * When a user selects the print option on the share menu
     * @return the action to track
     */
    public static ShareMenuRoutes print(final Map<String, Object> data) {
        return new ShareMenuRoutes(PRINT, data);
    }

    /**
     * When a user selects the share option on the share menu
     * @return the action to track
     */
    public static ShareMenuRoutes share(final Map<String, Object> data) {
        return new ShareMenuRoutes(SHARE, data);
    }

    /**
     * When the share menu is opened
     * @return the action to track
     */
    public static ShareMenuRoutes shareMenu(final Map<String, Object> data) {
        return new ShareMenuRoutes(SHARE_MENU, data);
    }
}
