package app.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

/**
 * 无懒加载控制的版本，视图创建后复用
 * <p>
 * 在ButterKnife绑定布局文件的基础上，使用了EventBus事件模型，其他按具体情况使用
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {
  protected Context context;
  protected T presenter;
  protected View rootView = null;
  private boolean registeredEventBus = false;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view is built only once and reused on later onCreateView calls, so initialisation is not
    // repeated when the fragment comes back from the back stack.
    if (rootView == null) {
      this.context = getContext();
      rootView = inflater.inflate(getLayoutId(), container, false);

            /* 初始化Presenter */
      presenter = installPresenter();
            /* 执行 ButterKnife 绑定 */
      ButterKnife.bind(this, rootView);

      initView();

      // EventBus is registered only on first view creation and unregistered in onDestroy, not in
      // onDestroyView, so it outlives the view.
      if (isRegisterEventBus()) {
        registeredEventBus = true;
        EventBus.getDefault().register(this);
      }

      afterInit();
    }
    return rootView;
  }

  protected abstract void initView();

  protected abstract int getLayoutId();

  protected boolean isRegisterEventBus() {
    return false;
  }

  /**
   * 改方法的super在执行 Presenter 初始化之后，所以能保证其子类的Presenter已经初始化
   * 用于在 @BindView 和 @OnClick 初始化之后的操作
   */
  protected void afterInit() {

  }

  public abstract T installPresenter();

  @Override
  public void onDestroy() {
    // The presenter keeps its view until the fragment goes: the cached rootView outlives
    // onDestroyView and comes back without installPresenter.
    if (presenter != null)
      presenter.detachView();
    super.onDestroy();
    if (registeredEventBus) {
      EventBus.getDefault().unregister(this);
    }
  }

}
