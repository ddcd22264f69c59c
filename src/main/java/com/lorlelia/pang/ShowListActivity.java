/*
 * Shows the contacts of one subcategory, read through DBManager, as rows with share, name and call
 * controls. onCreate reads the names passed in by the launching intent. If the subcategory name
 * ends with "Blood Donors", it hides the search box and leaves row building to onItemSelected,
 * which reloads rows for the blood group picked in the spinner; otherwise it builds the rows
 * itself. The Search field is shared state: a suggestion pick or a tap on the clear icon sets it
 * and re-runs onCreate, which reads it to choose between a filtered and a full query. Tapping a
 * row's name opens the shared alert dialog, the call icon dials the number and the share icon
 * sends the name and number as text.
 */
package com.lorlelia.pang;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

public class ShowListActivity extends Activity implements AdapterView.OnItemSelectedListener{

	ActionBar actionBar;
	/**
	 * Search holds the active filter: the name picked from the suggestions in list mode, or the
	 * spinner's blood group in donor mode.
	 */
	String subCategory="", Search="",category="";
	protected static final String LOGCAT = null;
	DBManager dbManager = new DBManager(this);
	/**
	 * childGridLayout is replaced for every row built, so afterwards it refers only to the last
	 * row.
	 */
	GridLayout gridLayout,childGridLayout;
	ImageView imgClear;
	/**
	 * One dialog is created per onCreate and reused by every row; each tap overwrites its button,
	 * title, message and icon before showing it.
	 */
	AlertDialog alertDialog;
	ViewGroup.LayoutParams lp;
	Spinner spinnerBld;
	String subCatName="";

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_list);

		Intent intent = getIntent();
		subCategory = intent.getStringExtra("subCategory");
		subCatName = intent.getStringExtra("subCatName");
		category = intent.getStringExtra("category");
		final  AutoCompleteTextView actv = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView1);
		actv.setHintTextColor(getResources().getColor(R.color.lightblue));
		spinnerBld=(Spinner) findViewById(R.id.spinnerBld);
		imgClear = (ImageView) findViewById(R.id.imageView1);

		actionBar = getActionBar();
		actionBar.setIcon(R.drawable.homebtn);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(category);
		actionBar.setSubtitle(subCatName);
		gridLayout = (GridLayout) findViewById(R.id.listGridLayout);
		spinnerBld.setOnItemSelectedListener(this);
		// subCatName must come with the intent, since endsWith on a missing extra throws before
		// any try block. Donor lists are narrowed by the spinner, other lists by free-text search.
		if(subCatName.endsWith("Blood Donors"))
		{
			actv.setVisibility(View.GONE);
			imgClear.setVisibility(View.GONE);
		}
		else
		{
			spinnerBld.setVisibility(View.GONE);
			gridLayout.setFocusable(true);	
		}
		
		alertDialog = new AlertDialog.Builder(ShowListActivity.this).create();

		// Clearing empties Search and re-enables the box, then re-runs onCreate, which reloads the
		// layout and the full, unfiltered list.
		imgClear.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				 Search="";
				 actv.setEnabled(true);
				 ShowListActivity.this.onCreate(savedInstanceState);
			}
		});

		try {

			Cursor cursor;
			// Search is only set here when onCreate was re-run from a suggestion pick, so this
			// branch shows matching rows only and locks the box until the clear icon is used.
			if(Search!=""){
				cursor= dbManager.getListDataByCriteria(Search);
				actv.setEnabled(false);
			}
			else
				cursor = dbManager.getListData(subCategory);
			// Sized from the row count so each loaded name can serve as an autocomplete
			// suggestion.
			String[] nameCollection = new String[cursor.getCount()];
			if (cursor.moveToFirst())
			{
				int i=0;
				// In donor mode no rows are built here; onItemSelected fills the grid instead.
				if(!subCatName.endsWith("Blood Donors"))
				{
				try {
					do {
						TextView tvName = new TextView(this);
						final ImageView imgCal = new ImageView(this);
						ImageView imgShare = new ImageView(this);
						childGridLayout = new GridLayout(this);
						ImageView hr = new ImageView(this);
						hr.setBackgroundResource(R.drawable.hr);
						childGridLayout.setColumnCount(3);
						final String name= cursor.getString(1);
						nameCollection[i] = name;
						i++;
						String shortname=name;
						// Long names are cut for display only: a 30-character name becomes its
						// first 23 characters plus "...", 26 in all, while the dialog and share
						// text keep the full name.
						if(name.length()>26)
						{
							shortname =shortname.substring(0,23)+"...";
						}
						final String contact = cursor.getString(2);
						String nText = "<b><font size='15'>"+shortname+"</font></b>";
						CharSequence formated = TextUtils.concat(Html.fromHtml(nText), "\n"+contact);		
						tvName.setText(formated);
						imgCal.setBackgroundResource(R.drawable.call);
						imgShare.setBackgroundResource(R.drawable.share);
						tvName.setPadding(20, 10, 20, 10);
						imgCal.setPadding(5, 0, 10, 0);
						imgShare.setPadding(10, 0, 0, 0);
						childGridLayout.setPadding(10, 0, 10, 0);
						childGridLayout.addView(imgShare);
						childGridLayout.addView(tvName);
						childGridLayout.addView(imgCal);
						// Each row is a three-column child grid (share, text, call) followed by a
						// divider image in the outer grid.
						gridLayout.addView(childGridLayout);
						gridLayout.addView(hr);
						ViewGroup.LayoutParams lp = childGridLayout.getLayoutParams();
						// The width is changed after addView because the child only gets layout
						// params once it is attached to the grid.
						lp.width=ViewGroup.LayoutParams.FILL_PARENT;
						childGridLayout.setLayoutParams(lp);
						GridLayout.LayoutParams params = new GridLayout.LayoutParams();
						// Right gravity pushes the call icon to the far edge of the row.
						params.setGravity(Gravity.RIGHT);
						imgCal.setLayoutParams(params);
						imgCal.setOnClickListener(new View.OnClickListener(){
							@Override
							public void onClick(View view){
								Intent callIntent = new Intent(Intent.ACTION_CALL);	
								callIntent.setData(Uri.parse("tel:"+contact));
								startActivity(callIntent);
							}
						});
						imgShare.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent sharingIntent = new Intent(Intent.ACTION_SEND);
								sharingIntent.setType("text/plain");
								sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Hello Pang");
								sharingIntent.putExtra(Intent.EXTRA_TEXT, name+" : "+contact);
								startActivity(Intent.createChooser(sharingIntent, "Share via"));
							}
						});
						tvName.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {			
								alertDialog.setButton("OK", new DialogInterface.OnClickListener(){
									@Override
									public void onClick(DialogInterface dialog,int which){
									}
								});
								alertDialog.setTitle("Hello Pang");
								alertDialog.setMessage(name+"\n "+contact);
								alertDialog.setIcon(R.drawable.ic_launcher);
								alertDialog.show();
							}
						});
					}while (cursor.moveToNext());
				}
				catch(Exception ex){
					// A failure while building rows is reported here, so the suggestions below are
					// still set up with the names collected so far.
					Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();  
				}
				}
				ArrayAdapter<String> adapter = new ArrayAdapter<String>  
						(this,android.R.layout.select_dialog_item,nameCollection);
				// A threshold of 1 shows suggestions after the first typed character.
				actv.setThreshold(1);
				actv.setAdapter(adapter);

				actv.setTextColor(Color.RED);
				actv.setText(Search);
				actv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// The picked name becomes the filter, and onCreate runs again to rebuild
						// the screen around it.
						Search= parent.getItemAtPosition(position).toString();
						ShowListActivity.this.onCreate(savedInstanceState);
					}
				});
				// Search is reset once the screen is built, so a later re-run without a new pick
				// shows the full list.
				Search="";
			}
			cursor.close();
		}
		catch(Exception ex){
			// Any other failure, such as a query error, only shows its message as a toast.
			Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up returns to the parent activity declared for this screen.
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_show_list, menu);
		return true;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		
		// The spinner's current text is the blood group passed to getBloodList. Android also
		// reports the initial selection once the spinner is laid out, so a donor list appears
		// without user input.
		Search=spinnerBld.getSelectedItem().toString();		
		try {

			int i=0;
			Cursor cursor= dbManager.getBloodList(Search);
			// Rows from an earlier selection are removed before the new ones are added.
			gridLayout.removeAllViews();
			if (cursor.moveToFirst())
			{
				
					do {
						TextView tvName = new TextView(this);
						final ImageView imgCal = new ImageView(this);
						ImageView imgShare = new ImageView(this);
						childGridLayout = new GridLayout(this);
						ImageView hr = new ImageView(this);
						hr.setBackgroundResource(R.drawable.hr);
						childGridLayout.setColumnCount(3);
						final String name= cursor.getString(1);
						i++;
						String shortname=name;
						// Same display cut as in onCreate: names over 26 characters keep their
						// first 23 plus "...".
						if(name.length()>26)
						{
							shortname =shortname.substring(0,23)+"...";
						}
						final String contact = cursor.getString(2);
						String nText = "<b><font size='15'>"+shortname+"</font></b>";
						CharSequence formated = TextUtils.concat(Html.fromHtml(nText), "\n"+contact);		
						tvName.setText(formated);
						imgCal.setBackgroundResource(R.drawable.call);
						imgShare.setBackgroundResource(R.drawable.share);
						tvName.setPadding(20, 10, 20, 10);
						imgCal.setPadding(5, 0, 10, 0);
						imgShare.setPadding(10, 0, 0, 0);
						childGridLayout.setPadding(10, 0, 10, 0);
						childGridLayout.addView(imgShare);
						childGridLayout.addView(tvName);
						childGridLayout.addView(imgCal);
						gridLayout.addView(childGridLayout);
						gridLayout.addView(hr);
						// This uses the shared lp field, so it is left holding the last row's
						// params.
						lp = childGridLayout.getLayoutParams();
						lp.width=ViewGroup.LayoutParams.FILL_PARENT;
						childGridLayout.setLayoutParams(lp);
						GridLayout.LayoutParams params = new GridLayout.LayoutParams();
						params.setGravity(Gravity.RIGHT);
						imgCal.setLayoutParams(params);
						imgCal.setOnClickListener(new View.OnClickListener(){
							@Override
							public void onClick(View view){
								Intent callIntent = new Intent(Intent.ACTION_CALL);	
								callIntent.setData(Uri.parse("tel:"+contact));
								startActivity(callIntent);
							}
						});
						imgShare.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent sharingIntent = new Intent(Intent.ACTION_SEND);
								sharingIntent.setType("text/plain");
								sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Hello Pang");
								sharingIntent.putExtra(Intent.EXTRA_TEXT, name+" : "+contact);
								startActivity(Intent.createChooser(sharingIntent, "Share via"));
							}
						});
						tvName.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {			
								alertDialog.setButton("OK", new DialogInterface.OnClickListener(){
									@Override
									public void onClick(DialogInterface dialog,int which){
									}
								});
								alertDialog.setTitle("Hello Pang");
								alertDialog.setMessage(name+"\n "+contact);
								alertDialog.setIcon(R.drawable.ic_launcher);
								alertDialog.show();
							}
						});	
					}while (cursor.moveToNext());
			}
			cursor.close();
		}
		catch(Exception ex){
			// Query or row-building failures only show their message as a toast.
			Toast.makeText(getApplicationContext(), ex.getMessage(), Toast.LENGTH_LONG).show();
		}
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
