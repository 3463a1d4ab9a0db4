package app.mvp.fragment;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import org.greenrobot.eventbus.EventBus;

public abstract class MvpFragment<T extends BasePresenter> extends DialogFragment implements BaseView {

    protected T mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isRegisterEventBus is called again on destroy, so it must return the same value both
        // times to keep registration balanced.
        if (isRegisterEventBus())
            EventBus.getDefault().register(this);
        // presenter
        mPresenter = installPresenter();
        // start runs in onCreate before any view exists, so it must not touch the UI.
        if (null != mPresenter)
            mPresenter.start();
    }

    @Override
    public void onDestroy() {
        // Detached with the fragment, not its view: the presenter is made once in onCreate and
        // serves a recreated view too.
        if (mPresenter != null)
            mPresenter.detachView();
        super.onDestroy();
        if (isRegisterEventBus())
            EventBus.getDefault().unregister(this);
    }

    public void showLoading(String msg) {

    }

    public void hideLoading() {

    }

    protected boolean isRegisterEventBus() {
        return false;
    }
    public abstract T installPresenter();
}
