/*
 * Shows the contact_us layout and looks up seven text views into fields; nothing else in this
 * class reads or changes them after the lookup.
 */
package com.galnevio;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ContactUs extends Activity
{
	TextView textView_phone,textView_mobile,textView_landline,textViewaddress1,textViewaddress,textView_email_text,textView_email;
	
	protected void onCreate(Bundle savedinstancestate)
	{
		super.setContentView(R.layout.contact_us);
		super.onCreate(savedinstancestate);
		
		textView_phone=findViewById(R.id.textview_Phone);
		textView_mobile=findViewById(R.id.textview_mobile);
		textView_landline=findViewById(R.id.textview_landline);
		textViewaddress1=findViewById(R.id.textview_address1);
		textViewaddress=findViewById(R.id.textview_address);
		textView_email_text=findViewById(R.id.textview_email1);
		textView_email=findViewById(R.id.textview_email);
		
	}
}
