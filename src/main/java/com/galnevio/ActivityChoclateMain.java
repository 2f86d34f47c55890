/*
 * Main screen: it loads a home page into an embedded WebView and builds a four-row navigation
 * drawer from a string array and a matching icon array. Right after the load starts, it checks
 * connectivity, and when offline it shows a notice that cannot be cancelled and that a timer
 * closes after three seconds. Tapping a drawer row starts RedirectToWebView with the row position
 * as the "choice" extra, then unchecks the row and closes the drawer. MyWebViewClient keeps every
 * followed link inside the same WebView. onDestroy stops the notice's timer if one was started.
 */
package com.galnevio;

import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ActivityChoclateMain extends FragmentActivity
{

	public static ActivityChoclateMain dashboardmain;
	public ActionBarDrawerToggle mDrawerToggle;
	/**
	 * One map per drawer row, keyed by MENU and ICON; SimpleAdapter reads rows from this list in
	 * order.
	 */
	private List<HashMap<String, String>> mList;
	private SimpleAdapter mAdapter;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private int mFlipping;
	RelativeLayout mDrawerRelativeLayout;

	/**
	 * MENU and ICON are the map keys that the from array pairs with the row's text and image
	 * views.
	 */
	private final String MENU = "Menu";
	private final String ICON = "icon";

	private CharSequence mTitle;
	private CharSequence mDrawerTitle;
	private String mMenuTitles[];

	Context context;
	ActionBar actionBar;

	int notification_count = 0;
	int counter = 0;
	int network = 0;
	/**
	 * Drawable ids in drawer order, paired by index with the nav_drawer_contact titles; the row
	 * index is also the choice value sent to RedirectToWebView.
	 */
	int[] mMenuIcons = new int[]
	{ R.drawable.ic_home, R.drawable.i12, R.drawable.contact2, R.drawable.about3 };

	public WebView browser;
	// The offline notice and the timer that dismisses it, kept so that onDestroy can stop both.
	ProgressDialog dialog;
	Timer timer;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dash_board_main);

		String url = "http://www.chocobreeze.com/";
		browser = findViewById(R.id.webview_main_activity);
		browser.getSettings().setBuiltInZoomControls(true);
		// The client is set before loadUrl, so redirects and taps on the first page already go
		// through MyWebViewClient.
		browser.setWebViewClient(new MyWebViewClient());
		browser.loadUrl(url);
		actionBar = getActionBar();

		getActionBar().setIcon(R.drawable.ic_ic_drawer);
		getActionBar().setTitle("ChocoBreeze");
		context = this;
		/**
		 * Internet connectivity checking code block
		 */

		Context context = getBaseContext();
		ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		// The online branch is empty, so connectivity only decides whether the notice appears; the
		// page load above has already started either way.
		if (CheckInternetAvailability.isInternetOn(context, connec))
		{

		}
		else
		{
			dialog = new ProgressDialog(this);
			dialog.setTitle("Sorry...!!");
			dialog.setMessage("No Network Access");
			dialog.setIndeterminate(true);
			dialog.setCancelable(false);
			dialog.show();
			long delayInMillis = 3000;

			// Kept in the field so onDestroy can cancel it; it stays null when the device was
			// online, which is what onDestroy tests.
			timer = new Timer();
			timer.schedule(new TimerTask()
			{
				@Override
				public void run()
				{
					dialog.dismiss();
				}
			}, delayInMillis);
		}

		// Replaces the plain title set earlier with app_name wrapped in a white font tag, which
		// Html.fromHtml turns into styled text.
		getActionBar().setTitle(Html.fromHtml("<font color=\"white\">" + getString(R.string.app_name) + "</font>"));

		// mTitle is shown when the drawer closes and mDrawerTitle when it opens, through the
		// toggle's callbacks below.
		mTitle = "Chocobreeze Home";
		mDrawerTitle = "Chocobreeze Menu";

		mMenuTitles = getResources().getStringArray(R.array.nav_drawer_contact);
		mDrawerLayout = findViewById(R.id.custom_drawer_layout_dashboard);
		mDrawerList = findViewById(R.id.left_drawer_dashboard);

		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		mList = new ArrayList<HashMap<String, String>>();

		// Reads exactly four entries. nav_drawer_contact and mMenuIcons must each hold at least four
		// items, or this throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < 4; i++)
		{
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put(MENU, mMenuTitles[i]);
			// SimpleAdapter binds a string to an ImageView by parsing it as a resource id, so the
			// drawable id is stored as its decimal text.
			hm.put(ICON, Integer.toString(mMenuIcons[i]));
			mList.add(hm);
		}

		String[] from = new String[]
		{ MENU, ICON };

		// Paired with from by index: MENU text goes to text_drawer_item and the ICON id goes to
		// icon_drawer_dash.
		int[] to = new int[]
		{ R.id.text_drawer_item, R.id.icon_drawer_dash };

		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.drawable.ic_ic_drawer, R.drawable.ic_drawer, R.string.drawer_open)
		{

			public void onDrawerClosed(View view)
			{
				getActionBar().setTitle(mTitle);
				getActionBar().setIcon(R.drawable.ic_ic_drawer);
				// invalidateOptionsMenu asks the activity to rebuild the options menu for the new
				// drawer state.
				invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView)
			{
				getActionBar().setTitle(mDrawerTitle);
				getActionBar().setIcon(R.drawable.ic_drawer);
				invalidateOptionsMenu();
			}
		};
		// Without registering the toggle as the drawer listener, onDrawerOpened and onDrawerClosed
		// would never be called.
		mDrawerLayout.setDrawerListener(mDrawerToggle);
		mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
		mAdapter = new SimpleAdapter(this, mList, R.layout.dashboard_drawer_list_item, from, to);
		mDrawerList.setAdapter(mAdapter);
		mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
	}

	/**
	 * Stops the notice's timer and closes the notice while the window is still attached, so that the
	 * timer never dismisses it after this activity is gone (after a rotation, say).
	 */
	@Override
	protected void onDestroy()
	{
		// timer and dialog are both set only in the offline branch of onCreate, so a non-null
		// timer means dialog is set too.
		if (timer != null)
		{
			timer.cancel();
			dialog.dismiss();
		}
		super.onDestroy();
	}

	private class DrawerItemClickListener implements ListView.OnItemClickListener
	{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id)
		{
			onNavigationDrawerItemSelected(position);
		}
	}

	/**
	 * Positions 0 to 3 each start RedirectToWebView with "choice" equal to the position; for
	 * example, the third row (position 2) sends choice 2, which RedirectToWebView titles "About
	 * Us". Any other position starts nothing.
	 */
	public void onNavigationDrawerItemSelected(int position)
	{
		switch (position)
		{
		case 0:
		{
			Intent myIntent = new Intent(ActivityChoclateMain.this, RedirectToWebView.class);
			myIntent.putExtra("choice", 0);
			startActivity(myIntent);
		}
			break;
		case 1:
		{

			Intent myIntent = new Intent(ActivityChoclateMain.this, RedirectToWebView.class);
			myIntent.putExtra("choice", 1);
			startActivity(myIntent);

		}
			break;
		case 2:
		{
			Intent myIntent = new Intent(ActivityChoclateMain.this, RedirectToWebView.class);
			myIntent.putExtra("choice", 2);
			startActivity(myIntent);
		}
			break;
		case 3:
		{
			Intent myIntent = new Intent(ActivityChoclateMain.this, RedirectToWebView.class);
			myIntent.putExtra("choice", 3);
			startActivity(myIntent);

		}
			break;
		default:
			break;
		}

		// Runs for every position, including ones that started nothing, so the drawer always
		// closes and the title resets to mTitle.
		mDrawerList.setItemChecked(position, false);
		setTitle(mTitle);
		mDrawerLayout.closeDrawer(mDrawerList);

	}

	class MyWebViewClient extends WebViewClient
	{
		/**
		 * Loads each link in the same WebView and returns true, so the system does not hand the
		 * URL to another app.
		 */
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			browser.loadUrl(url);
			return true;
		}

		public void onPageFinished(WebView view, String url)
		{

			super.onPageFinished(view, url);

		}

		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
		{

			super.onReceivedError(view, errorCode, description, failingUrl);

		}

	}
}
