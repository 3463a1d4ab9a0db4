/*
 * Lazily created singleton that maps int keys to RouteTarget objects in a SparseArray. register
 * keeps the first target for each key, and getDefaultEntry reads key 0 as a RouteEntry.
 */
package app.router;

import android.util.SparseArray;

/**
 * 管理路由
 * <p>
 * - 注册 进入路由表
 * - 获取 获取具体路由
 */
public class RouterRegistry {

  /* --------------------------------------------- Singleton ---------------------------------------------*/

  private static volatile RouterRegistry instance;

  public static RouterRegistry getInstance() {
    if (null == instance) {
      synchronized (RouterRegistry.class) {
        // Checked again inside the lock in case another thread created the instance first, and
        // volatile publishes that write.
        if (null == instance) {
          instance = new RouterRegistry();
        }
      }
    }
    return instance;
  }

  /* --------------------------------------------- Main ---------------------------------------------*/

  private final SparseArray<RouteTarget> entries;

  public RouterRegistry() {
    entries = new SparseArray<RouteTarget>();
  }

  public RouteEntry getDefaultEntry() {
    // The cast fails if key 0 is not a RouteEntry.
    return (RouteEntry) getEntry(0);
  }

  public RouteTarget getEntry(int target) {
    return entries.get(target);
  }

  /**
   * key 相当于url一样，同一个 key 只注册第一次
   */
  public void register(int key, RouteTarget targetInfo) {
    // indexOfKey is negative only for an absent key, so registering key 0 twice keeps the first
    // target.
    if (entries.indexOfKey(key) < 0) {
      entries.put(key, targetInfo);
    }
  }
}
