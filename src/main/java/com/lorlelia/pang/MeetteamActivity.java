/*
 * Shows the developers' page with an up arrow in the action bar. Tapping one of three profile
 * images opens that member's Facebook profile in whatever app handles the web link, and the up
 * arrow returns to the parent activity in the same task.
 */
package com.lorlelia.pang;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class MeetteamActivity extends Activity implements View.OnClickListener{


	ActionBar actionBar;
	
	ImageView imgSFB,imgSAFB,imgFFB;
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meetteam);
		
		actionBar = getActionBar();
		actionBar.setIcon(R.drawable.homebtn);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("DEVELOPERS");

		imgSFB=(ImageView)findViewById(R.id.imgshafifb);
		imgSAFB=(ImageView)findViewById(R.id.imgsadfb);
		imgFFB=(ImageView)findViewById(R.id.imgfaisalfb);
	
		imgSFB.setOnClickListener(this);
		imgSAFB.setOnClickListener(this);
		imgFFB.setOnClickListener(this);
	
	}

	/**
	 * The up arrow navigates to the parent activity and reports the item handled; other items get
	 * the default handling, whose result is returned.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			break;
		
		default:
			retVal = super.onOptionsItemSelected(item);
			break;
		}
		return retVal;
	}
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_meetteam, menu);
		return true;
	}
	@Override
	public void onClick(View v) {
		// Stays empty for an id not matched below, so the link then points at the site's root
		// page.
		String username="";
		
		switch (v.getId()) {
		case R.id.imgsadfb:
			username="teammember.alpha";
			break;
			
		case R.id.imgshafifb:
			username="teammember.beta";
			break;
			
		case R.id.imgfaisalfb:
			username="teammember.gamma";
			break;
			
		}
		
		// Any failure while opening the link, such as no app able to view it, is shown as a long
		// toast instead of ending the activity.
		try {
		goToUrl("https://www.facebook.com/"+username);
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
		}
		
		
		
	}
	/**
	 * Parses the text into a Uri and asks the system for an activity that can view it.
	 */
	private void goToUrl (String url) {
	    Uri uriUrl = Uri.parse(url);
	    Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
	    startActivity(launchBrowser);
	}

	
	
}
