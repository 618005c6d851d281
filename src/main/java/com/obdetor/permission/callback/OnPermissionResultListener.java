/*
 * Callback given to Request.listener, reporting either success or a list of permission strings on
 * failure.
 */
package com.obdetor.permission.callback;

import java.util.ArrayList;

public interface OnPermissionResultListener {
    void onGranted();

    void onFailed(ArrayList<String> permissions);
}
