package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for XXPermissions (com.hjq.permissions, not served here): asks the platform whether the
 * named permissions are granted and calls back with its answer. For the overlay and the install
 * permission, which the user grants in a settings screen, it opens that screen when they are not
 * granted, and answers once the user is back from it.
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        boolean inSettings = false;
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                inSettings |= openSettings(permission);
            }
        }
        if (inSettings && context instanceof LifecycleOwner) {
            // the user answers in the settings screen: ask the platform again once this screen is back
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                private boolean left;

                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        left = true;
                    } else if (event == Lifecycle.Event.ON_RESUME && left) {
                        source.getLifecycle().removeObserver(this);
                        answer(callback);
                    }
                }
            });
        } else {
            answer(callback);
        }
    }

    private void answer(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // Never is always false in this stub, while XXPermissions passes true for a permission
            // the user has denied for good.
            callback.onDenied(denied, false);
        }
    }

    private boolean isGranted(String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens the settings screen where the user grants the overlay or the install permission; false
     * for a permission that has none.
     */
    private boolean openSettings(String permission) {
        String action;
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION;
        } else if (Permission.REQUEST_INSTALL_PACKAGES.equals(permission)) {
            action = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES;
        } else {
            return false;
        }
        Intent intent = new Intent(action, Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
