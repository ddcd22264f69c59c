/*
 * Lists the sub-categories of the category passed in the launching intent's "category" extra as a
 * column of full-width buttons separated by divider images. Rows come from
 * DBManager.getSubCategory, whose column 0 is read as the sub-category key and column 1 as its
 * display name. Each button opens ShowListActivity with that key, the name and the parent
 * category. Any exception while building the list shows the category as a toast and restarts the
 * app's launch activity, and the action bar's up arrow navigates to the parent activity.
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
import android.widget.Toast;

public class OthersSubCatActivity extends Activity {

	
	/**
	 * Set from the intent extra in onCreate; it becomes null if the launching intent had no
	 * "category" extra, and getSubCategory is then called with null.
	 */
	String category="";
	ActionBar actionBar;
	GridLayout gridLayout;
	
	DBManager dbManager=new DBManager(this);
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_others_sub_cat);
		
		
		category=getIntent().getStringExtra("category");
		
		actionBar = getActionBar();
		actionBar.setIcon(R.drawable.homebtn);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle("More");
		actionBar.setSubtitle(category);
		
		gridLayout=(GridLayout)findViewById(R.id.subGridLayoutothers);
		
		
		
		
		try
		{
			Cursor cursor=dbManager.getSubCategory(category);
			
			
			// An empty result makes moveToFirst false, so no buttons are added and the cursor is
			// simply closed.
			if(cursor.moveToFirst())
			{
			
				do{
					
					
					
					
		                  final Button btn=new Button(this);
		                  
		                  
		                  ImageView hr=new ImageView(this);
		                  
		                  hr.setBackgroundResource(R.drawable.hr);
		                 
		                    // Copied into final locals for each row because the cursor moves on
		                    // before any click; capturing them keeps each button bound to its own
		                    // row's values.
		                    final String subCat=cursor.getString(0);
		                    final String subCatName=cursor.getString(1);
		                  btn.setText(subCatName);
		                  
		                  btn.setBackgroundResource(R.drawable.subcat);
		                  btn.setPadding(10, 10, 10, 10);
		                  
		                  gridLayout.addView(btn);
		                  // Each button is followed by a divider image, so the grid alternates
		                  // button and divider.
		                  gridLayout.addView(hr);
		                  
		                  // Layout params are assigned when the view is added, so the width is
		                  // changed only after addView; MATCH_PARENT stretches the button across
		                  // the grid.
		                  ViewGroup.LayoutParams lp = btn.getLayoutParams();
		                  lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
		                 
		                  btn.setLayoutParams(lp);
		                  // One intent per button; its extras are set on click, so repeated clicks
		                  // write the same keys with the same values.
		                  final Intent intent = new Intent(getApplicationContext(), ShowListActivity.class);
		               
		                  
		                    btn.setOnClickListener(new View.OnClickListener() {
		      
		                        @Override
		                        public void onClick(View view) {
		                        	
		                        	intent.putExtra("subCategory", subCat);
		                        	intent.putExtra("subCatName", subCatName);
		                        	intent.putExtra("category", category);
		                        	startActivity(intent);
		                          
		                        }
		                    });
		              
		                    
		                    
		                 } while(cursor.moveToNext()); 
			} 
			cursor.close();
		
		}
		
		
		catch (Exception e) {
			// On any failure the toast shows only the category, then the app's launch activity is
			// started with CLEAR_TOP, which removes activities above an existing instance of it in
			// the task.
			Toast.makeText(getBaseContext(), category, Toast.LENGTH_LONG).show();
			 Intent i = getBaseContext().getPackageManager()
         	   .getLaunchIntentForPackage( getBaseContext().getPackageName() );
		    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    startActivity(i);
		}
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
		getMenuInflater().inflate(R.menu.activity_others_sub_cat, menu);
		return true;
	}

}
