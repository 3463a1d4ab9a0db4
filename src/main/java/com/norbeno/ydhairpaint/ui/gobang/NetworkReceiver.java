/*
 * On each broadcast it receives, reads connectivity again through NetworkUtils and passes the
 * result to the board view of the GobangActivity it was built with.
 */
package com.norbeno.ydhairpaint.ui.gobang;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.NetworkUtils;

class NetworkReceiver extends BroadcastReceiver {
	final GobangActivity activity;

	@Override
	public void onReceive(Context context, Intent intent) {
		boolean connected = NetworkUtils.isConnected();
		activity.boardView.setHasNetWork(connected);
	}

	NetworkReceiver(GobangActivity activity) {
		this.activity = activity;
	}
}
