/*
 * Lists the subcategories of the category named in the launching intent as full-width buttons read
 * from DBManager. Each button starts ShowListActivity with the subcategory key, its name and the
 * parent category. "Jobs" and "Workshops" instead open OthersSubCatActivity and pass their own
 * name as the category. If loading fails, the app's launch screen is started and this activity
 * finishes.
 */
package com.lorlelia.pang;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;

public class SubCategoryActivity extends Activity {

	ActionBar actionBar;
	String category="";
	protected static final String LOGCAT = null;
	DBManager dbManager = new DBManager(this);
	GridLayout gridLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_category);

		category = getIntent().getStringExtra("category");

		actionBar = getActionBar();
		actionBar.setIcon(R.drawable.homebtn);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setSubtitle(category);

		gridLayout = (GridLayout) findViewById(R.id.subGridLayout);

		try {

			Cursor cursor= dbManager.getSubCategory(category);
			if (cursor.moveToFirst())
			{
				do {
					Button btn = new Button(this);
					ImageView hr = new ImageView(this);
					hr.setBackgroundResource(R.drawable.hr);
					// Column 0 is the subcategory key passed on as "subCategory", column 1 its
					// display name; both are final so each button's listener keeps its own row's
					// values.
					final String subCat= cursor.getString(0);
					final String subCatName= cursor.getString(1);
					btn.setText(subCatName);
					btn.setBackgroundResource(R.drawable.subcat);
					btn.setPadding(10, 10, 10, 10);
					gridLayout.addView(btn);
					gridLayout.addView(hr);
					// Params exist only after addView, so the width is widened afterwards.
					ViewGroup.LayoutParams lp = btn.getLayoutParams();
					lp.width=ViewGroup.LayoutParams.FILL_PARENT;
					btn.setLayoutParams(lp);
					final Intent intent;
					
					// The target is chosen once per row when the button is built; the click only
					// fills in the extras.
					if(subCatName.equals("Jobs")|| subCatName.equals("Workshops")){
						 intent = new Intent(getApplicationContext(),OthersSubCatActivity.class);
					}				
					else {
					 intent = new Intent(getApplicationContext(),ShowListActivity.class);
					}
					btn.setOnClickListener(new View.OnClickListener() {					
						@Override
						public void onClick(View v) {
							intent.putExtra("subCategory", subCat);	
							intent.putExtra("subCatName", subCatName);	
							// For Jobs and Workshops the subcategory name doubles as the category,
							// so the next screen receives it in place of the parent category.
							if(subCatName.equals("Jobs")|| subCatName.equals("Workshops")){
							intent.putExtra("category", subCatName);	
							}
							else{
							intent.putExtra("category", category);
							}
							startActivity(intent);
						}
					});

				} 
				while (cursor.moveToNext());
			}			
			cursor.close();
		}
		catch(Exception ex){
			// On any failure the app restarts from its launcher activity, with CLEAR_TOP dropping
			// activities above it, and this screen closes.
			Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());			
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);	
			finish();
		}	

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up returns to the declared parent activity.
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_sub_category, menu);
		return true;
	}

}
