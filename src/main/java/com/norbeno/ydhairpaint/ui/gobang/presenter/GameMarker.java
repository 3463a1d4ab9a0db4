/*
 * Empty marker type with no methods, implemented by GobangPresenter.
 */
package com.norbeno.ydhairpaint.ui.gobang.presenter;

public interface GameMarker {
}
