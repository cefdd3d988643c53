// Stands in for the unserved XXPermissions library (com.hjq.permissions): a headless fragment that asks
// for the missing permissions (the overlay settings page for SYSTEM_ALERT_WINDOW, the system dialog for
// the others) and reports the outcome to the OnPermissionCallback.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Only SYSTEM_ALERT_WINDOW gets a settings page here. The library sends its other special
 * permissions, such as installing packages or managing storage, to their own settings pages, while
 * this stub passes them to the system dialog with the others.
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 0x3F1;
    private List<String> permissions;
    private OnPermissionCallback callback;
    private boolean requested;

    static void launch(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (requested || permissions == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        requested = true;
        if (permissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)
                && !Settings.canDrawOverlays(getActivity())) {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getPackageName())), REQUEST_CODE);
        } else {
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            List<String> rest = new ArrayList<>(permissions);
            rest.remove(Manifest.permission.SYSTEM_ALERT_WINDOW);
            if (rest.isEmpty()) {
                finish();
            } else {
                requestPermissions(rest.toArray(new String[0]), REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        if (requestCode == REQUEST_CODE) {
            finish();
        }
    }

    private void finish() {
        Activity activity = getActivity();
        List<String> denied = XXPermissions.getDenied(activity, permissions);
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        boolean never = false;
        for (String permission : denied) {
            if (!Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                    && !shouldShowRequestPermissionRationale(permission)) {
                never = true;
            }
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }
}
