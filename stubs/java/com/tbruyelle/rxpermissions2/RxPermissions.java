// Stand-in for RxPermissions2 (not served): written from this app's callers.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Asks for runtime permissions through the platform's permission dialog (via a headless fragment
 * of the given activity or fragment) and emits the result when subscribed to.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * One Permission for all the given permissions together: granted when every one is granted;
     * shouldShowRequestPermissionRationale when a refused one may still be asked again.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                // Permissions revoked by device policy are requested like any other here.
                // RxPermissions instead reports them as refused without asking.
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // With no permissions given, this emits a granted result with an empty name.
            // RxPermissions throws IllegalArgumentException for an empty list.
            if (missing.isEmpty()) {
                emitter.onNext(new Permission(TextUtils.join(", ", permissions), true, false));
                emitter.onComplete();
            } else {
                getFragment().request(permissions, missing.toArray(new String[0]), emitter);
            }
        });
    }

    private PermissionsFragment getFragment() {
        PermissionsFragment fragment = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** Headless fragment that receives the system's answer. */
    public static class PermissionsFragment extends Fragment {
        private final SparseArray<Object[]> pending = new SparseArray<>();
        private int nextRequestCode = 0;

        void request(String[] all, String[] missing, ObservableEmitter<Permission> emitter) {
            int requestCode = 1 + (nextRequestCode++ & 0xff);
            pending.put(requestCode, new Object[]{all, emitter});
            requestPermissions(missing, requestCode);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Object[] request = pending.get(requestCode);
            if (request == null) return;
            pending.remove(requestCode);
            boolean granted = grantResults.length == permissions.length && permissions.length > 0;
            boolean rationale = false;
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            ObservableEmitter<Permission> emitter = (ObservableEmitter<Permission>) request[1];
            emitter.onNext(new Permission(TextUtils.join(", ", (String[]) request[0]), granted, rationale));
            emitter.onComplete();
        }
    }
}
