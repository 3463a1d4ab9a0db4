/*
 * Holds its view from construction until detachView sets it to null. isViewAttached tells whether
 * a callback still has a view. start is an empty hook that the hosts call after setup.
 */
package app.mvp;

public class BasePresenter<V extends BaseView> {

  public V view;

  public BasePresenter(V view) {
    this.view = view;
  }

  /**
   * 只是单纯地将Presenter和View做解耦
   * 当View不在需要回调时，就将View置null，避免presenter还在持有实际已destory的View，导致泄露
   */
  public void detachView() {
    this.view = null;
  }

  public V getView() {
    return view;
  }

  public boolean isViewAttached() {
    return view != null;
  }


  public void start() {
  }
}
