/*
 * Empty interface that BoxLevelPresenter implements; it declares no methods.
 */
package com.norbeno.ydhairpaint.ui.box.level;

public interface BoxLevel {

}
