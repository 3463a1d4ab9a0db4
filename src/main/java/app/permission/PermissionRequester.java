package app.permission;

import android.annotation.SuppressLint;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import b.j.a.a_2;
import b.j.a.e_2;

import io.reactivex.functions.Consumer;

/**
 *description:权限申请
 */
public class PermissionRequester {

    @SuppressLint("CheckResult")
    public static void request(FragmentActivity act, Fragment fm, PermissionCallback callback, String... permissions){
        e_2 p = null;
        if (fm != null) {
            p = new e_2(fm);
        }else if(act != null){
            p = new e_2(act);
        }
        if(p != null){
            p.b(permissions).subscribe(new Consumer<a_2>() {
                @Override
                public void accept(a_2 permission) {
                    if(callback != null){
                        if (permission.b) {
                            callback.onSuccess();
                        } else if (permission.c) {
                            callback.onDeniedForever();
                        } else {
                            callback.onDenied();
                        }
                    }
                }
            });
        }

    }


}
