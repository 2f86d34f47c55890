/*
 * Shows one of four web pages, chosen by the "choice" extra (0 to 3), in a JavaScript-enabled
 * WebView with caching off. When offline at start, it shows an alert that cannot be cancelled; its
 * Ok button opens the main screen, and no page is loaded. When online, it shows a loading dialog
 * that a timer closes, sets the action-bar title for the choice, configures the WebView and loads
 * the page. The up button returns to the main screen and finishes this one, while the back key is
 * ignored.
 */
package com.galnevio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Timer;
import java.util.TimerTask;

public class RedirectToWebView extends Activity
{

	public WebView browser;
	Context context_rm_web;
	String pageTitle = "Chocobreeze";
	/**
	 * Stays 0 on the offline path, because the extra is read only in the online branch.
	 */
	int rm_web_choice = 0;
	// The loading dialog, the offline notice and the timers that dismiss them, kept so that
	// onDestroy can stop them all.
	ProgressDialog dialog, notice;
	Timer timer, noticeTimer;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		Context context = getBaseContext();
		ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		if (!CheckInternetAvailability.isInternetOn(context, connec))
		{

			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
			alertDialog.setTitle("Sorry!");
			alertDialog.setMessage("Network problems\nPlease check for Internet connectivity!");
			alertDialog.setCancelable(false);

			alertDialog.setNeutralButton("Ok", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// Starts the main screen without finishing this activity.
					Intent intn = new Intent(RedirectToWebView.this, ActivityChoclateMain.class);
					startActivity(intn);
				}
			});
			alertDialog.show();
		}
		else
		{

			// Needs the launching Intent to carry extras, which the drawer in ActivityChoclateMain
			// always does; if the "choice" key is missing, getInt returns 0.
			rm_web_choice = getIntent().getExtras().getInt("choice");

			dialog = new ProgressDialog(this);
			dialog.setTitle("Loading...");
			dialog.setMessage("Please wait...");
			dialog.setIndeterminate(true);
			dialog.setCancelable(false);
			dialog.show();

			long delayInMillis;
			// For example, choice 1 keeps the loading dialog up for 7000 ms, and choice 3 keeps it
			// up for 3000 ms.
			if (rm_web_choice == 0 || rm_web_choice == 1)
			{
				delayInMillis = 7000;
			}
			else
			{
				delayInMillis = 3000;
			}
			timer = new Timer();
			timer.schedule(new TimerTask()
			{
				@Override
				public void run()
				{
					dialog.dismiss();
				}
			}, delayInMillis);

			getActionBar().setDisplayUseLogoEnabled(false);

			context_rm_web = this;
			// A choice outside 0 to 3 keeps the default title "Chocobreeze".
			switch (rm_web_choice)
			{
			case 0:
				pageTitle = "ChocoBreeze";
				break;
			case 1:
				pageTitle = "Products";
				break;
			case 2:
				pageTitle = "About Us";
				break;
			case 3:
				pageTitle = "Contact Us";
				break;
			}
			getActionBar().setTitle(pageTitle);

			browser = findViewById(R.id.webview);

			getActionBar().setHomeButtonEnabled(true);
			// Makes the action-bar icon act as up, delivering android.R.id.home to
			// onOptionsItemSelected.
			getActionBar().setDisplayHomeAsUpEnabled(true);
			browser.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			browser.getSettings().setLoadWithOverviewMode(true);
			browser.getSettings().setUseWideViewPort(true);
			browser.getSettings().setJavaScriptEnabled(true);

			browser.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

			// LOAD_NO_CACHE makes every load go to the network instead of using cached copies.
			browser.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

			// Reached only after the first check passed, so launchDialog runs only if connectivity
			// dropped between the two checks.
			if (CheckInternetAvailability.isInternetOn(context_rm_web, connec))
			{

			}
			else
			{
				launchDialog();
			}

			// Each case turns on zoom, sets the client and loads its URL; any other choice leaves
			// the WebView empty and without MyWebViewClient.
			switch (rm_web_choice)
			{

			case 0:
				String url = "http://www.chocobreeze.com/";
				browser.getSettings().setBuiltInZoomControls(true);
				browser.setWebViewClient(new MyWebViewClient());
				browser.loadUrl(url);
				break;
			case 1:
				url = "http://www.chocobreeze.com/chocolatebar/display_menu/PICK_A_PACK";
				browser.getSettings().setBuiltInZoomControls(true);
				browser.setWebViewClient(new MyWebViewClient());
				browser.loadUrl(url);
				break;
			case 2:
				url = "http://www.chocobreeze.com/staticpages/aboutus";
				browser.getSettings().setBuiltInZoomControls(true);
				browser.setWebViewClient(new MyWebViewClient());
				browser.loadUrl(url);
				break;
			case 3:
				url = "http://www.chocobreeze.com/send_mail";
				browser.getSettings().setBuiltInZoomControls(true);
				browser.setWebViewClient(new MyWebViewClient());
				browser.loadUrl(url);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Stops the timers and closes their dialogs while the window is still attached, so that no timer
	 * dismisses a dialog after this activity is gone (after a rotation, say).
	 */
	@Override
	protected void onDestroy()
	{
		if (timer != null)
		{
			timer.cancel();
			dialog.dismiss();
		}
		// notice and noticeTimer are set only by launchDialog, so both stay null unless the second
		// connectivity check failed.
		if (noticeTimer != null)
		{
			noticeTimer.cancel();
			notice.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * The back key does nothing here; the page is left through the up button, or through Ok on the
	 * offline alert.
	 */
	@Override
	public void onBackPressed()
	{

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
		case android.R.id.home:
			// Starts the main screen and then finishes, so this page does not stay on the back
			// stack behind it.
			Intent intent = new Intent(this, ActivityChoclateMain.class);
			this.startActivity(intent);
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Stores the dialog and timer in notice and noticeTimer before scheduling, so onDestroy can
	 * cancel and close them; the locals are final so the TimerTask can use the dialog.
	 */
	void launchDialog()
	{
		final ProgressDialog dialog = new ProgressDialog(this);
		notice = dialog;
		dialog.setTitle("Sorry...");
		dialog.setMessage("No Network Access...");
		dialog.setIndeterminate(true);
		dialog.setCancelable(false);
		dialog.show();
		long delayInMillis = 3000;

		Timer timer = new Timer();
		noticeTimer = timer;
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				dialog.dismiss();
			}
		}, delayInMillis);

	}

	class MyWebViewClient extends WebViewClient
	{
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			// Loads each link in the same WebView and returns true, so the page never opens in an
			// outside app.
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

		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
		{

			// the default handling cancels the load on a certificate error
			super.onReceivedSslError(view, handler, error);

		}

	}

}
