package SelvoFen.location2;

import java.util.Map;

/**
 * Single-method callback that receives a map from string keys to booleans.
 */
public interface PermissionCallback
{

    /**
     * Handles the permissions result.
     *
     * @param result the resulting map of permissions request.
     */
    void onPermissionsResult(Map<String, Boolean> result);
}
