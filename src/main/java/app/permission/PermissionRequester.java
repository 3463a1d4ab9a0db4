/*
 * Requests runtime permissions through RxPermissions and reports each result to a
 * PermissionCallback.
 */
package app.permission;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 *description:权限申请
 */
public class PermissionRequester {

    @SuppressLint("CheckResult")
    public static void request(FragmentActivity act, Fragment fm, PermissionCallback callback, String... permissions){
        // Prefers the fragment when both hosts are given; with both null nothing is requested and
        // the callback never runs.
        RxPermissions p = null;
        if (fm != null) {
            p = new RxPermissions(fm);
        }else if(act != null){
            p = new RxPermissions(act);
        }
        if(p != null){
            // requestEach emits one Permission per requested name, so the callback fires once per
            // permission; asking for two may give onSuccess and then onDenied.
            p.requestEach(permissions).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) {
                    if(callback != null){
                        if (permission.granted) {
                            callback.onSuccess();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            callback.onDenied();
                        } else {
                            callback.onDeniedForever();
                        }
                    }
                }
            });
        }

    }


}
