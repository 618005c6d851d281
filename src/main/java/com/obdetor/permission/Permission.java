/*
 * A headless Fragment that runs one Android runtime permission request for an activity and reports
 * the outcome to a listener. with() attaches it at once so the chained dialog setters can use
 * getActivity() and getString(). request() either shows the rationale dialog, whose OK button then
 * asks, or asks straight away. The result callback detaches the fragment, may show the denied
 * dialog, then calls the listener, which must be set before a result arrives because it is called
 * without a check.
 */
package com.obdetor.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;

import com.obdetor.permission.callback.OnPermissionResultListener;

import java.util.ArrayList;

public class Permission extends Fragment implements Request {
    private String[] permissions;
    private AlertDialog.Builder rationale, denied;
    private OnPermissionResultListener listener;

    public static Request with(Activity activity, String... permissions) {
        Permission request = new Permission();
        request.permissions = permissions;
        // commitNow attaches the fragment before with() returns, so the builder calls that follow
        // have a host activity.
        activity.getFragmentManager().beginTransaction().add(request, null).commitNow();
        return request;
    }

    public Request showOnRationale(String content) {
        return showOnRationale(null, content, getString(android.R.string.ok));
    }

    public Request showOnRationale(String title, String content, String okBtnTitle) {
        // The dialog is only built here; request() shows it, and its OK button issues the real
        // request with code 1.
        rationale = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(content)
                .setPositiveButton(okBtnTitle, (dialog, which) -> requestPermissions(permissions, 1));
        return this;
    }

    public Request showOnDenied(String content) {
        return showOnDenied(null, content, getString(android.R.string.ok));
    }

    public Request showOnDenied(String title, String content, String okBtnTitle) {
        denied = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(content).setPositiveButton(okBtnTitle, null);
        return this;
    }

    public Request listener(OnPermissionResultListener listener) {
        this.listener = listener;
        return this;
    }

    public void request() {
        for (String permission : permissions) {
            // The loop stops at the first permission that needs explaining, and the return holds
            // off the request until the user taps OK.
            if (rationale != null && shouldShowRequestPermissionRationale(permission)) {
                rationale.show();
                return;
            }
        }
        requestPermissions(permissions, 1);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ArrayList<String> failed = new ArrayList<>();
        boolean forGood = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                failed.add(permissions[i]);
                // True when any denied permission no longer offers a rationale. For example,
                // results {0, -1} for "a" and "b", with "b" showing no rationale, give failed [b]
                // and forGood true.
                forGood |= !shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        getFragmentManager().beginTransaction().remove(this).commitNow();
        if (forGood && denied != null) denied.show();
        // requestCode is ignored. An empty failed list means every permission was granted.
        if (failed.isEmpty()) listener.onGranted();
        else listener.onFailed(failed);
    }
}
