/*
 * Stand-in for the outside library com.hjq.permissions (XXPermissions), which no registry here serves.
 * Permission names used by the app.
 */
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    public static final String CAMERA = Manifest.permission.CAMERA;

    private Permission() {
    }
}
