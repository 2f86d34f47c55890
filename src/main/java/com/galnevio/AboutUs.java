/*
 * Shows the aboutus layout as a fixed screen with no behaviour of its own.
 */
package com.galnevio;

import android.app.Activity;
import android.os.Bundle;

public class AboutUs extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.setContentView(R.layout.aboutus);
		super.onCreate(savedInstanceState);
	}
}
