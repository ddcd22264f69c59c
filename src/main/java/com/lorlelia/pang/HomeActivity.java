/*
 * Serves as the app's main menu screen: onCreate loads a banner ad, prepares a click sound, runs
 * two DBManager setup calls, applies one custom font to the label views and makes this activity
 * the click listener for every menu button. onClick plays the sound and starts either
 * SubCategoryActivity with a "category" extra naming the chosen section, or a dedicated activity
 * for the bus, about and about-us buttons. The single MediaPlayer created in onCreate is shared by
 * all clicks and released in onDestroy. Back must be pressed twice within two seconds to leave,
 * and onclickExit asks for confirmation before sending the user to the home screen.
 */
package com.lorlelia.pang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class HomeActivity extends Activity implements View.OnClickListener {

	/**
	 * Menu buttons; onClick matches each one's view id to choose the screen to open.
	 */
	Button btnBus, btnPubServ, btnShopping, btnMedical, btnTaxi, btnEducation,
			btnMore ,btnAboutKumbidi,btnAboutUs,btnJob;
	TextView txtKumbidi,txtMedical,txtBusTime,txtTaxi,txtShopping,txtServices,txtEducation,txtAboutUs,txtjob,txtMore;
	/**
	 * Click sound created once in onCreate, started on each handled click and released in
	 * onDestroy, so it must not be used after the activity is destroyed.
	 */
	MediaPlayer mp;
	
	
	private Toast toast;
	/**
	 * Time in milliseconds of the last back press that showed the exit hint; starting at zero
	 * means the first press always shows the hint.
	 */
	private long lastBackPressTime = 0;
	
	
	/**
	 * Created with this activity as its context when the instance is built, before onCreate runs.
	 */
	DBManager dbManager=new DBManager(this);
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
				.build();
		mAdView.loadAd(adRequest);
		mp=MediaPlayer.create(getApplicationContext(), R.raw.click);
		try {
			// Runs the data insert before the database copy; an IOException from the insert skips
			// the copy, and either failure only shows a long toast with the message, so the menu
			// still opens.
			dbManager.insertDummyData();
			dbManager.copyDataBase();
		} catch (IOException e) {
			Toast.makeText(getApplicationContext(), e.getMessage()+"Robin", Toast.LENGTH_LONG).show();
		}
			
		TextView txtKumbidi=(TextView)findViewById(R.id.txtKumbidi);
		TextView txtMedical=(TextView)findViewById(R.id.txtMedical);
		TextView txtTaxi=(TextView)findViewById(R.id.txtTaxi);
		TextView txtShopping=(TextView)findViewById(R.id.txtShopping);
		TextView txtBusTime=(TextView)findViewById(R.id.txtBusTime);
		TextView txtServices=(TextView)findViewById(R.id.txtServices);
		TextView txtEducation=(TextView)findViewById(R.id.txtEducation);
		TextView txtAboutUs=(TextView)findViewById(R.id.txtAboutUs);
		TextView txtMore=(TextView)findViewById(R.id.txtMore);
		TextView txtjob=(TextView)findViewById(R.id.txtjob);
		
		
		// Loads the font from the assets folder once and shares that single Typeface across all
		// ten labels.
		Typeface custom_font = Typeface.createFromAsset(getAssets(),"fonts/BIMINR_.TTF");
		txtKumbidi.setTypeface(custom_font);
		txtMedical.setTypeface(custom_font);
		txtTaxi.setTypeface(custom_font);
		txtShopping.setTypeface(custom_font);
		txtBusTime.setTypeface(custom_font);
		txtServices.setTypeface(custom_font);
		txtEducation.setTypeface(custom_font);
		txtAboutUs.setTypeface(custom_font);
		txtMore.setTypeface(custom_font);
		txtjob.setTypeface(custom_font);
		
		
		
		
		btnBus = (Button) findViewById(R.id.btnBus);
		btnPubServ = (Button) findViewById(R.id.btnServices);
		btnShopping = (Button) findViewById(R.id.btnShopping);
		btnMedical = (Button) findViewById(R.id.btnMedical);
		btnTaxi = (Button) findViewById(R.id.btnTaxi);
		btnEducation = (Button) findViewById(R.id.btnEducation);
		
		btnMore = (Button) findViewById(R.id.btnMore);
		
		btnAboutKumbidi = (Button) findViewById(R.id.btnAbout);
		btnAboutUs= (Button) findViewById(R.id.btnAboutUs);
		btnJob= (Button) findViewById(R.id.btnJob);
		
		
		// All ten buttons route to this activity's onClick, which tells them apart by view id.
		btnBus.setOnClickListener(this);
		btnPubServ.setOnClickListener(this);
		btnShopping.setOnClickListener(this);
		btnMedical.setOnClickListener(this);
		btnTaxi.setOnClickListener(this);
		btnEducation.setOnClickListener(this);
		btnMore.setOnClickListener(this);
		btnAboutKumbidi.setOnClickListener(this);
		btnAboutUs.setOnClickListener(this);
		btnJob.setOnClickListener(this);
		
	}
	
	
	@Override
	protected void onDestroy() {
		// Frees the click player's resources; after this mp cannot be started again.
		mp.release();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() { 
		// Exits only if the previous hint was shown less than 2000 ms ago: hint at 10,000 ms and a
		// press at 11,500 ms gives 10,000 < 9,500, false, so the activity closes; a press at
		// 12,500 ms gives 10,000 < 10,500, true, so the hint shows again and the window restarts.
		if (this.lastBackPressTime < System.currentTimeMillis() - 2000) {
			this.toast = Toast.makeText(this, "Press again to close", Toast.LENGTH_LONG);
			this.toast.show();
			this.lastBackPressTime = System.currentTimeMillis();
		} else {
			// Hides the hint if it is still visible so it does not linger after the activity
			// closes.
			if (this.toast != null) {
				this.toast.cancel();
			}
			super.onBackPressed();
		}
	}


	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_home, menu);
		return true;
	}
	/**
	 * Yes starts the launcher home screen in a new task, which puts the app in the background
	 * without finishing this activity; No only dismisses the dialog.
	 */
	public void onclickExit(View v)
	{
		
		AlertDialog.Builder alertDialogBuilder = new  AlertDialog.Builder(HomeActivity.this);
		 
		alertDialogBuilder.setMessage("Are you sure want to exit!!");
		 
		alertDialogBuilder
			.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
				Intent intent = new Intent(Intent.ACTION_MAIN);
			    intent.addCategory(Intent.CATEGORY_HOME);
			    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			    startActivity(intent);
				}
			  })
			.setNegativeButton("No",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int which) {
				// if this button is clicked, just close
				// the dialog box and do nothing
			}
		});
		 
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		 
		alertDialog.show();
	}

	@Override
	public void onClick(View v) {

		// Built up front for the six category buttons, which differ only in the "category" extra
		// SubCategoryActivity receives; the bus, about and about-us cases start their own
		// activities and leave it unused.
		Intent intent = new Intent(getApplicationContext(),
				SubCategoryActivity.class);

		// An id not listed here matches no case, so nothing happens and no sound plays.
		switch (v.getId()) {

		
		case R.id.btnAbout:
			mp.start();
			Intent intentak=new Intent(getApplicationContext(), AboutKumbidiActivity.class);
			startActivity(intentak);
			break;
		case R.id.btnTaxi:
			mp.start();
			intent.putExtra("category", "Taxi");
			startActivity(intent);
			break;
		case R.id.btnShopping:
			mp.start();
			intent.putExtra("category", "Shopping");
			startActivity(intent);
			break;
		case R.id.btnBus:
			mp.start();
			Intent intentBus=new Intent(getApplicationContext(), BusActivity.class);
			startActivity(intentBus);
			break;
		case R.id.btnServices:
			mp.start();
			intent.putExtra("category", "Services");
			startActivity(intent);
			break;
		case R.id.btnMedical:
			mp.start();
			intent.putExtra("category", "Medical");
			startActivity(intent);
			break;
		case R.id.btnEducation:
			mp.start();
			intent.putExtra("category", "Education");
			startActivity(intent);
			break;
			
		case R.id.btnJob:
			mp.start();
			intent.putExtra("category", "Jobs");
			startActivity(intent);
			break;
		case R.id.btnMore:
			mp.start();
			intent.putExtra("category", "More");
			startActivity(intent);
			break;
		case R.id.btnAboutUs:
			mp.start();
			Intent intentau=new Intent(getApplicationContext(), AboutUsActivity.class);
			startActivity(intentau);
			break;
		
		}

	}

}
