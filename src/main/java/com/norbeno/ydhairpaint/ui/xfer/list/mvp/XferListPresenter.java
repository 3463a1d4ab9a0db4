/*
 * Empty presenter interface for the level list; it declares no methods.
 */
package com.norbeno.ydhairpaint.ui.xfer.list.mvp;

public interface XferListPresenter {

}
