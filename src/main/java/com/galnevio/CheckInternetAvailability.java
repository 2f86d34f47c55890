package com.galnevio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternetAvailability
{

	/**
	 * Returns true when the mobile or the Wi-Fi network is connected or connecting. Every other
	 * combination returns false, so the else-if branch does not change the result. A type that the
	 * device lacks, such as mobile data on a Wi-Fi-only tablet, counts as not connected.
	 */
	public static boolean isInternetOn(Context context, ConnectivityManager connec)
	{

		if (state(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTED || state(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.CONNECTING || state(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTING || state(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.CONNECTED)
		{
			return true;
		}
		else if (state(connec, ConnectivityManager.TYPE_MOBILE) == NetworkInfo.State.DISCONNECTED || state(connec, ConnectivityManager.TYPE_WIFI) == NetworkInfo.State.DISCONNECTED)
		{
			return false;
		}

		return false;
	}

	/** The state of one network type, or UNKNOWN when the device has no network of that type. */
	private static NetworkInfo.State state(ConnectivityManager connec, int type)
	{
		NetworkInfo info = connec.getNetworkInfo(type);
		return info == null ? NetworkInfo.State.UNKNOWN : info.getState();
	}
}
