/*
 * Shows the about-the-place layout with an up arrow in the action bar. Tapping that arrow goes
 * back to the parent screen declared for this activity, and any other menu item falls through to
 * the default handling.
 */
package com.lorlelia.pang;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;

/**
 * Screen with a short text about the place, opened by Home's About button.
 */
public class AboutKumbidiActivity extends Activity {
	ActionBar actionBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_kumbidi);
		actionBar = getActionBar();
		actionBar.setIcon(R.drawable.homebtn);
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// This finishes this screen and brings up its declared parent, which the tests check
			// is Home.
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

}
