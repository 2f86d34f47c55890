/*
 * Tests RedirectToWebView, the screen the drawer starts with an int "choice" extra. Choices 0 to 3
 * each pick an action-bar title and a page, which loads in a WebView with JavaScript on and no
 * cache behind a "Loading..." dialog. When offline the screen loads nothing and shows an alert
 * whose button returns to the main screen. Up navigation starts the main screen and finishes,
 * while back does nothing. The offline case borrows ActivityChoclateMainTest.network to switch
 * both networks off.
 */
package com.galnevio;

import static android.net.NetworkInfo.State.DISCONNECTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RedirectToWebViewTest
{
	private RedirectToWebView open(int choice)
	{
		// An explicit intent with only the choice extra, the same shape the drawer sends.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedirectToWebView.class).putExtra("choice", choice);
		return Robolectric.buildActivity(RedirectToWebView.class, intent).setup().get();
	}

	@Test
	public void eachChoiceShowsItsTitleAndLoadsItsPageBehindTheLoadingNotice()
	{
		// Rows are indexed by choice: the expected title, then the expected URL.
		String[][] pages =
		{
		{ "ChocoBreeze", "http://www.chocobreeze.com/" },
		{ "Products", "http://www.chocobreeze.com/chocolatebar/display_menu/PICK_A_PACK" },
		{ "About Us", "http://www.chocobreeze.com/staticpages/aboutus" },
		{ "Contact Us", "http://www.chocobreeze.com/send_mail" } };
		for (int choice = 0; choice < 4; choice++)
		{
			RedirectToWebView page = open(choice);
			assertEquals(pages[choice][0], page.getActionBar().getTitle());
			assertEquals(pages[choice][1], shadowOf(page.browser).getLastLoadedUrl());
			assertTrue(page.browser.getSettings().getJavaScriptEnabled());
			assertEquals(WebSettings.LOAD_NO_CACHE, page.browser.getSettings().getCacheMode());
			// Each setup shows a new notice, so the latest dialog always belongs to this pass's
			// activity.
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			assertEquals("Loading...", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
		}
		// Destroyed before its timer fires (a rotation), the screen closes the loading notice itself.
		Robolectric.buildActivity(RedirectToWebView.class, open(2).getIntent()).setup().destroy();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void followedLinkLoadsInTheSameWebView()
	{
		RedirectToWebView page = open(1);
		assertTrue(shadowOf(page.browser).getWebViewClient().shouldOverrideUrlLoading(page.browser, "http://www.chocobreeze.com/cart"));
		assertEquals("http://www.chocobreeze.com/cart", shadowOf(page.browser).getLastLoadedUrl());
	}

	@Test
	public void offlineShowsSorryAlertWhoseOkStartsTheMainScreen()
	{
		ActivityChoclateMainTest.network(DISCONNECTED, DISCONNECTED);
		RedirectToWebView page = open(1);
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sorry!", shadowOf(alert).getTitle());
		// The view is looked up by id and its last loaded URL must be null: nothing loads while
		// offline.
		assertNull(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
		// The neutral button is the only one on the alert; idling afterwards runs any work its
		// click handler posted before the started intent is read.
		alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ActivityChoclateMain.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void upStartsTheMainScreenAndFinishesWhileBackStays()
	{
		RedirectToWebView page = open(2);
		page.onBackPressed();
		// Back is overridden: the screen neither finishes nor starts anything.
		assertFalse(page.isFinishing());
		assertNull(shadowOf(page).getNextStartedActivity());
		// clickMenuItem sends the home id through the options-menu handler, and true means that
		// handler consumed it.
		assertTrue(shadowOf(page).clickMenuItem(android.R.id.home));
		assertEquals(ActivityChoclateMain.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		assertTrue(page.isFinishing());
	}
}
