package com.galnevio;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternetAvailability
{

	/**
	 * Returns true when network type 0 or 1 is connected or connecting. Every other combination
	 * returns false, so the else-if branch does not change the result.
	 */
	public static boolean isInternetOn(Context context, ConnectivityManager connec)
	{

		if (connec.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED || connec.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTING || connec.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTING || connec.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED)
		{
			return true;
		}
		else if (connec.getNetworkInfo(0).getState() == NetworkInfo.State.DISCONNECTED || connec.getNetworkInfo(1).getState() == NetworkInfo.State.DISCONNECTED)
		{
			return false;
		}

		return false;
	}
}
