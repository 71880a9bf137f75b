/*
 * Stand-in for the ad network's client library, which no registry serves; ad services are not
 * rebuilt here. getCP is the task that both screens start at the end of onCreate: it takes the
 * activity and does nothing, with no network.
 */
package com.baoyi.ad_client.util;

import android.content.Context;
import android.os.AsyncTask;

public class Utils {
	public static class getCP extends AsyncTask<Context, Void, Void> {
		@Override
		protected Void doInBackground(Context... contexts) {
			return null;
		}
	}
}
