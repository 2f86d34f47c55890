/*
 * Smoke tests that the static info screens AboutUs and ContactUs build through setup without
 * crashing and bind their views.
 */
package com.galnevio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest
{
	@Test
	public void aboutShowsItsLayout()
	{
		AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
		// The content frame holds the layout passed to setContentView, so its first child is the
		// layout root, which must be a TextView with the heading.
		ViewGroup content = about.findViewById(android.R.id.content);
		assertEquals("About Us", ((TextView) content.getChildAt(0)).getText().toString());
	}

	@Test
	public void contactShowsItsSevenFields()
	{
		ContactUs contact = Robolectric.buildActivity(ContactUs.class).setup().get();
		TextView[] fields =
		{ contact.textView_phone, contact.textView_mobile, contact.textView_landline, contact.textViewaddress1, contact.textViewaddress, contact.textView_email_text, contact.textView_email };
		// Only non-null is checked: each field must have been bound to its view during creation.
		for (TextView field : fields)
		{
			assertNotNull(field);
		}
	}
}
