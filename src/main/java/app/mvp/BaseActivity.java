/*
 * Base for MVP activities. onCreate styles the system bars with ImmersionBar, sets the layout,
 * binds ButterKnife and can register with EventBus before it builds the presenter and hands off to
 * the subclass. onDestroy undoes this: it detaches the presenter, unregisters EventBus and, unless
 * the flag is off, calls ReleaseHelper.release. Resume and pause go to AnalyticsUtil together with
 * the time spent in the foreground.
 */
package app.mvp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.AppColors;
import app.util.MemoryHelper;
import app.util.ReleaseHelper;
import app.analytics.AnalyticsUtil;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity的基类 - 包含 沉浸式 和 注解器 等
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

  protected T presenter;
  protected boolean immersionEnabled = true;
  /**
   * 缓存在ActivityDestroy时删除
   */
  protected boolean cacheReleaseEnabled = true;
  private boolean eventBusRegistered = false;
  private long resumeTimeMillis = 0;

  protected void releaseCache() {
    MemoryHelper.getInstance().clearCache();
  }

  protected abstract void init();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ImmersionBar immersionBar;
    if (isStatusBarDarkFont()) {
      immersionBar = ImmersionBar.with(this).navigationBarColor(AppColors.white).statusBarDarkFont(true);
    } else {
      immersionBar = ImmersionBar.with(this).navigationBarColor(AppColors.white);
    }
    immersionBar.init();
    // A layout id of 0 or less skips setContentView, so a subclass can build its view in code, and
    // ButterKnife still binds against whatever view exists.
    int layoutId = getLayoutId();
    if (layoutId > 0)
      setContentView(layoutId);
        /* 执行 ButterKnife 绑定 */
    ButterKnife.bind(this);

        /* 注册EventBus */
    if (isRegisterEventBus()) {
      // Recorded so that onDestroy unregisters only an activity that was registered, whatever
      // isRegisterEventBus answers later.
      eventBusRegistered = true;
      EventBus.getDefault().register(this);
    }

        /* 执行初始化 */
    presenter = installPresenter();
    // Order matters: the presenter exists before init(), and start() runs only after init() has
    // bound the view state.
    init();
    if (null != presenter)
      presenter.start();
    afterInit();
  }

  protected abstract int getLayoutId();

  protected boolean isStatusBarDarkFont() {
    return false;
  }

  protected boolean isRegisterEventBus() {
    return false;
  }

  public abstract T installPresenter();

  protected void afterInit() {

  }

  @Override
  protected void onDestroy() {
    // Detached before teardown, so isViewAttached returns false from here on.
    if (null != presenter)
      presenter.detachView();
    super.onDestroy();
    if (eventBusRegistered) {
      EventBus.getDefault().unregister(this);
    }
    if (cacheReleaseEnabled) {
      ReleaseHelper.release();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    AnalyticsUtil.onPause(this);
    // Time in the foreground: resumed at 10000 ms and paused at 13500 ms reports 3500.
    AnalyticsUtil.reportActivityTime(this, System.currentTimeMillis() - resumeTimeMillis);
  }

  @Override
  protected void onResume() {
    super.onResume();
    resumeTimeMillis = System.currentTimeMillis();
    AnalyticsUtil.onResume(this);
  }
}
