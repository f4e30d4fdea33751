package com.hjq.permissions;

/**
 * Stand-in for XXPermissions' Permission (com.hjq.permissions, not served here): the permission
 * names the app asks for by constant.
 */
public final class Permission {
    /**
     * Only this name is defined here, while XXPermissions' Permission defines many more.
     */
    public static final String REQUEST_INSTALL_PACKAGES = "android.permission.REQUEST_INSTALL_PACKAGES";

    private Permission() {
    }
}
