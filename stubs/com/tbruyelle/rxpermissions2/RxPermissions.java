package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observable;

/**
 * Stand-in of RxPermissions (the library is not served). It shows no system prompt: each
 * requested permission is reported with its current state (granted, or denied with the
 * activity's rationale flag).
 */
public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = fragment.requireActivity();
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.fromArray(permissions).map(name -> new Permission(name,
                ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED,
                ActivityCompat.shouldShowRequestPermissionRationale(activity, name)));
    }
}
