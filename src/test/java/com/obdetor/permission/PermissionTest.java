/*
 * Robolectric tests that run Permission with two permissions, "a" and "b", and record the listener
 * callbacks in log. ask() marks only "a" as needing a rationale, then starts the request. asked()
 * detects a real system request by checking whether an activity was started.
 */
package com.obdetor.permission;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.app.*;
import com.obdetor.permission.callback.OnPermissionResultListener;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class PermissionTest implements OnPermissionResultListener {
    String[] both = {"a", "b"};
    Activity activity = Robolectric.setupActivity(Activity.class);
    String log = "";

    public void onGranted() {
        log += "granted";
    }

    public void onFailed(java.util.ArrayList<String> permissions) {
        log += permissions;
    }

    Permission ask(Request request) {
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale("a", true);
        request.listener(this).request();
        return (Permission) request;
    }

    boolean asked() {
        return shadowOf(activity).getNextStartedActivity() != null;
    }

    @Test
    public void asksAndReports() {
        // No rationale dialog is configured, so the request goes out directly, and results {0, 0}
        // log "granted".
        ask(Permission.with(activity, both)).onRequestPermissionsResult(1, both, new int[]{0, 0});
        assertEquals("truegranted", asked() + log);
    }

    @Test
    public void showsBothDialogs() {
        // "a" needs a rationale, so request() shows the "Why" dialog instead of asking.
        Permission request = ask(Permission.with(activity, both).showOnRationale("Why").showOnDenied("Gone"));
        assertFalse(asked());
        getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work queued by the button click, so the permission request goes out.
        Robolectric.flushForegroundThreadScheduler();
        assertTrue(asked());
        // "b" is denied and has no rationale, so "Gone" is shown, onFailed logs [b] and the
        // fragment removes itself.
        request.onRequestPermissionsResult(1, both, new int[]{0, -1});
        assertEquals("Gone[b]false", shadowOf(getLatestAlertDialog()).getMessage() + log + request.isAdded());
    }
}
