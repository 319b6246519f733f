// Stand-in for an obfuscated permission helper (not available here; the caller's names b/a are kept):
// new b(activity).b(permissions...).a(action) reports whether all are granted, asking for those that are not.
package com.a.a;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class b {
    private static final String TAG = "com.a.a.b";
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;
    private String[] permissions = new String[0];

    public b(FragmentActivity activity) {
        this.activity = activity;
    }

    //要申请的权限
    public b b(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Calls action with true at once when every permission is granted; otherwise asks for the missing
     * ones and calls it with the answer (true only if all of them were granted).
     */
    public void a(Action1<? super Boolean> action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            action.call(true);
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        fragment.action = action;
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * Headless fragment that receives the answer of the system's permission dialog.
     */
    public static class RequestFragment extends Fragment {
        Action1<? super Boolean> action;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || action == null) {
                return;
            }
            // An empty answer means the request was interrupted: nothing was granted.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            Action1<? super Boolean> done = action;
            action = null;
            done.call(granted);
        }
    }
}
