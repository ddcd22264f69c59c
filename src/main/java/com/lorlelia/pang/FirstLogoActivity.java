/*
 * Displays the activity_first_logo layout and inflates its options menu; it keeps no state and
 * starts no other screen.
 */
package com.lorlelia.pang;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class FirstLogoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first_logo);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.activity_first_logo, menu);
		return true;
	}

}
