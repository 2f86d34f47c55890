/*
 * Robolectric tests for the launcher activity ActivityChoclateMain: its startup page and title,
 * the offline notice, the navigation drawer, in-page link handling and the
 * CheckInternetAvailability rule. The static network helper rewrites the application's shadowed
 * connectivity service, so it must run before launch to affect startup, and RedirectToWebViewTest
 * reuses it. Because Robolectric draws no frames, drawer tests call settle after every open or
 * close before checking state. Robolectric resets the application between tests, so a network
 * setting never leaks into another test.
 */
package com.galnevio;

import static android.net.NetworkInfo.State.CONNECTED;
import static android.net.NetworkInfo.State.CONNECTING;
import static android.net.NetworkInfo.State.DISCONNECTED;
import static android.net.NetworkInfo.State.SUSPENDED;
import static android.net.NetworkInfo.State.UNKNOWN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ActivityChoclateMainTest
{
	/** Sets the states of the mobile and Wi-Fi networks that CheckInternetAvailability reads. */
	static ConnectivityManager network(NetworkInfo.State mobile, NetworkInfo.State wifi)
	{
		// The shadow state is set on the application's connectivity service; the manager is
		// returned so callers can pass it to isInternetOn or change it further.
		ConnectivityManager connec = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Each entry is marked available, so only the State argument differs between scenarios.
		shadowOf(connec).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_MOBILE, 0, true, mobile));
		shadowOf(connec).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, wifi));
		return connec;
	}

	/** Starts the app the way the launcher does. */
	private ActivityChoclateMain launch()
	{
		Intent start = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.galnevio");
		// Checks that the manifest's launcher entry resolves to ActivityChoclateMain; a missing
		// launcher entry gives a null intent and fails here.
		assertEquals(ActivityChoclateMain.class.getName(), start.getComponent().getClassName());
		// setup drives the activity through create, start, resume and becoming visible, as a real
		// launch would.
		return Robolectric.buildActivity(ActivityChoclateMain.class, start).setup().get();
	}

	/** Runs the drawer's slide to its end: Robolectric draws no frames, so the test steps it. */
	private static void settle(DrawerLayout drawer)
	{
		// The main looper is paused, so the clock is moved one second to run posted animation
		// steps, the drag helper is pulled to its end, and the looper is idled again so the open
		// or close callbacks run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		drawer.computeScroll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchOpensTheHomePageUnderTheAppName()
	{
		ActivityChoclateMain main = launch();
		// With Robolectric's default connectivity the app counts as online, so no notice is shown,
		// as the last assertion checks.
		assertEquals("http://www.chocobreeze.com/", shadowOf(main.browser).getLastLoadedUrl());
		assertTrue(main.browser.getSettings().getBuiltInZoomControls());
		assertEquals("ChocoBreeze", main.getActionBar().getTitle().toString());
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void offlineLaunchShowsANoticeForThreeSecondsAndStillLoads() throws InterruptedException
	{
		network(DISCONNECTED, DISCONNECTED);
		ActivityChoclateMain main = launch();
		Dialog notice = ShadowDialog.getLatestDialog();
		assertTrue(notice.isShowing());
		assertEquals("Sorry...!!", shadowOf(notice).getTitle());
		assertEquals("http://www.chocobreeze.com/", shadowOf(main.browser).getLastLoadedUrl());
		// The test waits on the wall clock, half a second past the three-second window, rather
		// than advancing the looper clock, then idles the main looper so work posted back to it
		// runs before the check.
		Thread.sleep(3500);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(notice.isShowing());

		// Destroyed before its timer fires (a rotation), the activity closes the notice itself.
		Robolectric.buildActivity(ActivityChoclateMain.class).setup().destroy();
		// The network is still disconnected, so the second activity shows its own notice, and the
		// latest dialog is that one, not the first.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void drawerListsFourEntriesAndSwapsTheTitleWhenOpenedAndClosed()
	{
		ActivityChoclateMain main = launch();
		ListView list = main.findViewById(R.id.left_drawer_dashboard);
		assertEquals(4, list.getAdapter().getCount());
		// A null convertView makes the adapter inflate a fresh row for the last of the four
		// positions.
		View row = list.getAdapter().getView(3, null, list);
		assertEquals("Contact Us", ((TextView) row.findViewById(R.id.text_drawer_item)).getText().toString());
		// getCreatedFromResId proves the icon was loaded from that drawable resource rather than
		// set some other way.
		assertEquals(R.drawable.about3, shadowOf(((ImageView) row.findViewById(R.id.icon_drawer_dash)).getDrawable()).getCreatedFromResId());

		DrawerLayout drawer = main.findViewById(R.id.custom_drawer_layout_dashboard);
		drawer.openDrawer(GravityCompat.START);
		settle(drawer);
		// The title only changes after settle, since the drawer listener fires once the slide has
		// finished.
		assertEquals("Chocobreeze Menu", main.getActionBar().getTitle());
		drawer.closeDrawer(GravityCompat.START);
		settle(drawer);
		assertEquals("Chocobreeze Home", main.getActionBar().getTitle());
	}

	@Test
	public void drawerEntryOpensThePageWithItsChoiceAndClosesTheDrawer()
	{
		ActivityChoclateMain main = launch();
		DrawerLayout drawer = main.findViewById(R.id.custom_drawer_layout_dashboard);
		ListView list = main.findViewById(R.id.left_drawer_dashboard);
		for (int n = 0; n < 4; n++)
		{
			drawer.openDrawer(GravityCompat.START);
			settle(drawer);
			assertTrue(drawer.isDrawerOpen(GravityCompat.START));
			// A null view is passed with both position and id set to n; the started intent must
			// carry the position as its choice.
			list.performItemClick(null, n, n);
			settle(drawer);
			// getNextStartedActivity takes the intent off the queue, so each pass sees only the
			// activity its own click started.
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(RedirectToWebView.class.getName(), started.getComponent().getClassName());
			assertEquals(n, started.getIntExtra("choice", -1));
			assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		}
	}

	@Test
	public void followedLinkLoadsInTheSameWebView()
	{
		ActivityChoclateMain main = launch();
		// True means the client handled the link itself, and it does so by loading the URL into
		// the same view.
		assertTrue(shadowOf(main.browser).getWebViewClient().shouldOverrideUrlLoading(main.browser, "http://www.chocobreeze.com/cart"));
		assertEquals("http://www.chocobreeze.com/cart", shadowOf(main.browser).getLastLoadedUrl());
	}

	@Test
	public void onlineMeansMobileOrWifiConnectedOrConnecting()
	{
		Context context = RuntimeEnvironment.getApplication();
		assertTrue(CheckInternetAvailability.isInternetOn(context, network(CONNECTED, DISCONNECTED)));
		assertTrue(CheckInternetAvailability.isInternetOn(context, network(DISCONNECTED, CONNECTING)));
		assertFalse(CheckInternetAvailability.isInternetOn(context, network(DISCONNECTED, DISCONNECTED)));
		// Suspended and unknown states both count as offline.
		assertFalse(CheckInternetAvailability.isInternetOn(context, network(SUSPENDED, UNKNOWN)));
		ConnectivityManager wifiOnly = network(UNKNOWN, CONNECTED);
		// Removing the mobile entry mirrors a device with Wi-Fi only; a connected Wi-Fi network
		// must still count as online.
		shadowOf(wifiOnly).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		assertTrue(CheckInternetAvailability.isInternetOn(context, wifiOnly));
	}
}
