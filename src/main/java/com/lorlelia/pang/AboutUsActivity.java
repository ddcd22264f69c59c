/*
 * Shows an about screen. onCreate sets up an action bar with an up icon, fills a text view with
 * fixed Unicode text in a font loaded from assets, and prepares a click sound. Pressing the meet
 * button plays that sound and opens MeetteamActivity. The action bar's home item navigates up, and
 * onDestroy frees the sound player that onCreate created.
 */
package com.lorlelia.pang;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class AboutUsActivity extends Activity implements View.OnClickListener {
	ActionBar actionBar;
	Button btnmeet;
	TextView txtabtus;
	/**
	 * The click sound is created once in onCreate and reused for every press of the meet button
	 * until onDestroy releases it.
	 */
	MediaPlayer mp;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		actionBar = getActionBar();
		// The home button is enabled and shown as up, so a tap on the icon reaches
		// onOptionsItemSelected as android.R.id.home.
		actionBar.setHomeButtonEnabled(true);
		actionBar.setIcon(R.drawable.homebtn);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("AppTeam");
		btnmeet=(Button)findViewById(R.id.btnmeet);
		txtabtus=(TextView)findViewById(R.id.txtabtus);
		btnmeet.setOnClickListener(this);
		// The player is built on the application context, so it is not bound to this activity's
		// lifetime and has to be released explicitly, which onDestroy does.
		mp = MediaPlayer.create(getApplicationContext(), R.raw.click);
		// The text is two string literals joined by +, with embedded \n line breaks and runs of
		// spaces used as layout. It is set before the typeface, and both apply to the same view.
		txtabtus.setText("\u0d39\u0d32\u0d4b \u0d2a\u0d3e\u0d19\u0d4d\u0d19\u0d4d \u0d0e\u0d28\u0d4d\u0d28 \u0d08 \u0d06\u0d2a\u0d4d\u0d32\u0d3f\u0d15\u0d4d\u0d15\u0d47\u0d37\u0d28\u0d4d\u200d \u0d28\u0d3f\u0d30\u0d4d\u200d\u0d2e\u0d3f\u0d15\u0d4d\u0d15\u0d3e\u0d28\u0d4d\u200d \u0d09\u0d23\u0d4d\u0d1f\u0d3e\u0d2f \u0d2a\u0d4d\u0d30\u0d1a\u0d4b\u0d26\u0d28\u0d02 \u201c\u0d28\u0d2e\u0d4d\u0d2e\u0d41\u0d1f\u0d46 \u0d28\u0d3e\u0d1f\u0d4d \u0d28\u0d2e\u0d4d\u0d2e\u0d41\u0d1f\u0d46 \u0d35\u0d3f\u0d30\u0d32\u0d4d\u200d \u0d24\u0d41\u0d2e\u0d4d\u0d2a\u0d3f\u0d32\u0d4d\u200d\u201d \u0d0e\u0d28\u0d4d\u0d28 \u0d06\u0d36\u0d2f\u0d24\u0d4d\u0d24\u0d3f\u0d32\u0d4d\u200d \u0d28\u0d3f\u0d28\u0d4d\u0d28\u0d3e\u0d23\u0d4d \u0d2a\u0d3e\u0d19\u0d4d\u0d19\u0d3f\u0d32\u0d46 \u0d35\u0d4d\u0d2f\u0d35\u0d38\u0d3e\u0d2f \u0d38\u0d4d\u0d25\u0d3e\u0d2a\u0d28\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d,\u0d13\u0d1f\u0d4d\u0d1f\u0d4b \u0d1f\u0d3e\u0d15\u0d4d\u0d38\u0d3f\u0d15\u0d33\u0d4d\u200d, \u0d2c\u0d38\u0d4d\u200c \u0d38\u0d2e\u0d2f\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d, \u0d24\u0d4a\u0d34\u0d3f\u0d32\u0d3e\u0d33\u0d3f\u0d15\u0d33\u0d4d\u200d \u0d2e\u0d31\u0d4d\u0d31\u0d41 \u0d38\u0d30\u0d4d\u200d\u0d15\u0d3e\u0d30\u0d4d\u200d \u0d38\u0d4d\u0d25\u0d3e\u0d2a\u0d28\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d \u0d0e\u0d28\u0d4d\u0d28\u0d3f\u0d35\u0d2f\u0d41\u0d1f\u0d46 \u0d28\u0d2e\u0d4d\u0d2a\u0d31\u0d41\u0d15\u0d33\u0d4d\u200d \u0d35\u0d33\u0d30\u0d46 \u0d2a\u0d46\u0d1f\u0d4d\u0d1f\u0d28\u0d4d\u0d28\u0d4d \u0d32\u0d2d\u0d4d\u0d2f\u0d2e\u0d3e\u0d15\u0d4d\u0d15\u0d41\u0d15 \u0d0e\u0d28\u0d4d\u0d28\u0d24\u0d3e\u0d23\u0d4d \u0d08 \u0d05\u0d2a\u0d4d\u0d32\u0d3f\u0d15\u0d47\u0d37\u0d28\u0d4d\u200d\u0d31\u0d46 \u0d2a\u0d4d\u0d30\u0d27\u0d3e\u0d28 \u0d26\u0d4c\u0d24\u0d4d\u0d2f\u0d02."
				+ "                 NB: \u0d08 \u0d05\u0d2a\u0d4d\u0d32\u0d3f\u0d15\u0d47\u0d37\u0d28\u0d3f\u0d32\u0d46 \u0d35\u0d3f\u0d35\u0d30\u0d19\u0d4d\u0d19\u0d33\u0d3f\u0d32\u0d4d\u200d \u0d24\u0d3f\u0d30\u0d41\u0d24\u0d4d\u0d24\u0d32\u0d41\u0d15\u0d33\u0d4d\u200d \u0d35\u0d28\u0d4d\u0d28\u0d47\u0d15\u0d4d\u0d15\u0d3e\u0d02,  \u0d35\u0d3e\u0d39\u0d28\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d, \u0d35\u0d4d\u0d2f\u0d15\u0d4d\u0d24\u0d3f\u0d15\u0d33\u0d4d\u200d, \u0d38\u0d4d\u0d25\u0d3e\u0d2a\u0d28\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d \u0d0e\u0d28\u0d4d\u0d28\u0d3f\u0d35\u0d2f\u0d3f\u0d32\u0d4d\u200d \u0d35\u0d30\u0d41\u0d28\u0d4d\u0d28 \u0d2e\u0d3e\u0d31\u0d4d\u0d31\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d\u0d15\u0d4d\u0d15\u0d28\u0d41\u0d38\u0d30\u0d3f\u0d1a\u0d4d\u0d1a\u0d4d \u0d28\u0d2e\u0d4d\u0d2a\u0d31\u0d41\u0d15\u0d33\u0d3f\u0d32\u0d4d\u200d \u0d2e\u0d3e\u0d31\u0d4d\u0d31\u0d19\u0d4d\u0d19\u0d33\u0d4d\u200d \u0d35\u0d28\u0d4d\u0d28\u0d47\u0d15\u0d4d\u0d15\u0d3e\u0d02\n ................................................................................\n \u0d07\u0d24\u0d3f\u0d28\u0d41 \u0d35\u0d47\u0d23\u0d4d\u0d1f\u0d3f \u0d1e\u0d19\u0d4d\u0d19\u0d33\u0d4b\u0d1f\u0d4d \u0d06\u0d24\u0d4d\u0d2e\u0d3e\u0d30\u0d4d\u200d\u0d25\u0d2e\u0d3e\u0d2f\u0d3f \u0d38\u0d39\u0d15\u0d30\u0d3f\u0d1a\u0d4d\u0d1a \u0d0e\u0d32\u0d4d\u0d32\u0d3e\u0d35\u0d30\u0d4d\u0d15\u0d4d\u0d15\u0d41\u0d02 \u0d28\u0d28\u0d4d\u0d26\u0d3f \u0d30\u0d47\u0d16\u0d2a\u0d46\u0d1f\u0d41\u0d24\u0d4d\u0d24\u0d41\u0d28\u0d4d\u0d28\u0d41 . ");
		// The font file is read from the assets folder each time the screen is created.
		// createFromAsset throws if the file is absent, which would abort onCreate.
		Typeface type = Typeface.createFromAsset(getAssets(),
				"kartika.ttf");
		txtabtus.setTypeface(type);
	}

	@Override
	protected void onDestroy() {
		// The player is released before super.onDestroy. After release it cannot be started again,
		// which does not matter because the activity is finishing.
		mp.release();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// This opens the parent activity declared for this one instead of just finishing, and
			// reports the event as handled so the superclass does not see it.
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu comes from the activity_about_us menu resource. Returning true makes it
		// display.
		getMenuInflater().inflate(R.menu.activity_about_us, menu);
		return true;
	}

	@Override
	public void onClick(View v) {
		// Only the meet button registers this listener, so any other id falls through and does
		// nothing.
		switch (v.getId()) {
		case R.id.btnmeet:
		{
			// start returns at once, so the sound plays while MeetteamActivity is opening.
			mp.start();
			Intent intentmeet = new Intent(getApplicationContext(), MeetteamActivity.class); 
			startActivity(intentmeet);	
			
			break;
		}
		
			
		}
	}
	

}
