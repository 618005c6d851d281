/*
 * Result callback with a no-argument success method and a failure method that takes a list of
 * strings.
 */
package com.obdetor.permission.library;

import java.util.ArrayList;

public interface OnPermissionResultListener {
    void onGranted();
    void onFailed(ArrayList<String> failedPermissions);
}
