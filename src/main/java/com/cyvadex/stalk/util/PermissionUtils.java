package com.cyvadex.stalk.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 运行时权限：EasyPermission.with(activity).addPermissions(...).request(listener)
 */
public class PermissionUtils {

    public enum GrantResult {
        GRANT, DENIED
    }

    public interface PermissionRequestListener {
        /**
         * Every permission asked for, with whether it is granted now.
         */
        void onGrant(Map<String, GrantResult> result);

        /**
         * The request was interrupted before the user answered; stopPermission is the first one asked.
         */
        void onCancel(String stopPermission);
    }

    public static class EasyPermission {
        private static final int REQUEST_CODE = 0x0101;
        private static final String FRAGMENT_TAG = "EasyPermission";
        private final Activity activity;
        private final List<String> permissions = new ArrayList<>();

        private EasyPermission(Activity activity) {
            this.activity = activity;
        }

        public static EasyPermission with(Activity activity) {
            return new EasyPermission(activity);
        }

        public EasyPermission addPermissions(String permission) {
            permissions.add(permission);
            return this;
        }

        /**
         * Answers at once when everything is granted already; otherwise asks the user and answers
         * from onRequestPermissionsResult.
         */
        public void request(PermissionRequestListener listener) {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                listener.onGrant(result(permissions, new String[0], new int[0]));
                return;
            }
            String[] asked = missing.toArray(new String[0]);
            if (activity instanceof FragmentActivity) {
                RequestFragment fragment = new RequestFragment();
                fragment.permissions = permissions;
                fragment.listener = listener;
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                        .add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
                fragment.requestPermissions(asked, REQUEST_CODE);
            } else {
                ActivityCompat.requestPermissions(activity, asked, REQUEST_CODE);
            }
        }

        private static Map<String, GrantResult> result(List<String> all, String[] asked, int[] grantResults) {
            Map<String, GrantResult> result = new LinkedHashMap<>();
            for (String permission : all) {
                result.put(permission, GrantResult.GRANT);
            }
            for (int i = 0; i < asked.length && i < grantResults.length; i++) {
                result.put(asked[i], grantResults[i] == PackageManager.PERMISSION_GRANTED
                        ? GrantResult.GRANT : GrantResult.DENIED);
            }
            return result;
        }
    }

    /**
     * Headless fragment that receives the answer for its activity and then removes itself.
     */
    public static class RequestFragment extends Fragment {
        private List<String> permissions;
        private PermissionRequestListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] grantResults) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener == null) {
                return;
            }
            if (grantResults.length == 0) {
                listener.onCancel(permissions.get(0));
            } else {
                listener.onGrant(EasyPermission.result(permissions, asked, grantResults));
            }
        }
    }
}
