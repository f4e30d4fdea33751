package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served here): hears
 * which of the asked permissions the platform grants and which it does not.
 */
public interface OnPermissionCallback {
    /**
     * @param permissions the granted ones
     * @param all whether every asked permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the ones not granted
     * @param never whether the platform will not ask the user again
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
