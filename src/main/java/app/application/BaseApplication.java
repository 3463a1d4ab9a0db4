/*
 * Sets up the process-wide Application. Loading the class registers the default SmartRefreshLayout
 * header and footer factories. attachBaseContext installs MultiDex, and onCreate publishes the
 * instance to AppInfo before it starts LitePal and AppInitializer.
 */
package app.application;

import android.content.Context;

import app.init.AppInitializer;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.litepal.LitePal;

/**
 * - Application 生命周期 : attachBaseContext() -> onCreate()
 */
public class BaseApplication extends androidx.multidex.MultiDexApplication {
  static {
        /* 初始化 SmartRefresh 配置 */
    SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeaderCreator());
    SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshFooterCreator());
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    androidx.multidex.MultiDex.install(this);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Set before the initializers below run, so anything they call can already use
    // AppInfo.getApplication.
    AppInfo.setApplication(this);

        /* 初始化数据库框架 */
    LitePal.initialize(this);

        /* 项目全局初始化组件 */
    AppInitializer.init(this);
  }
}
