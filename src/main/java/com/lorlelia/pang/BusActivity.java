/*
 * Shows bus times from one fixed origin. onCreate fills a spinner with a prompt entry followed by
 * each distinct destination from DBManager.selectToWhere. Each spinner selection asks
 * DBManager.getBusData for that destination's rows and redraws them into a grid: a two-column
 * sub-grid per row, then a separator image. A database error in either step is caught and shown as
 * a long toast instead of ending the screen.
 */
package com.lorlelia.pang;

import android.app.ActionBar;
import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class BusActivity extends Activity implements AdapterView.OnItemSelectedListener{
	Spinner spinner;
	ActionBar actionBar;
	Button btn;
	GridLayout gv;
	/**
	 * The helper is created with this before onCreate runs. Constructing it does not open the
	 * database; that happens at the first query.
	 */
	DBManager dbManager = new DBManager(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bus);

		spinner = (Spinner) findViewById(R.id.spinner1);

		spinner.setOnItemSelectedListener(this);
		btn = new Button(this);
		
		actionBar = getActionBar();
		actionBar.setSubtitle("Bus Timing");
		actionBar.setHomeButtonEnabled(true);
		actionBar.setIcon(R.drawable.homebtn);
		actionBar.setDisplayHomeAsUpEnabled(true);

		gv = (GridLayout) findViewById(R.id.grid);
		List<String> labels = new ArrayList<String>();
		// This prompt sits at position 0. Selecting it queries getBusData with this exact text, so
		// the grid stays empty unless some bustime row has that towhere.
		labels.add("From Chendi - To Where?");

		try {

			// distinct destinations for the spinner
			Cursor cursor = dbManager.selectToWhere();
			// moveToFirst returns false on an empty result, which leaves only the prompt entry in
			// the list.
			if (cursor.moveToFirst()) {
				do {
					labels.add(cursor.getString(0));
				} while (cursor.moveToNext());
			}
			// The cursor is closed once its strings are copied into labels. The adapter holds the
			// list, not the cursor.
			cursor.close();
			ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
					android.R.layout.simple_spinner_item, labels);
			// Drop down layout style - list view with radio button
			dataAdapter
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

			// attaching data adapter to spinner
			spinner.setAdapter(dataAdapter);
		} catch (Exception e) {
			Toast.makeText(this, "Error :" + e.getMessage(), Toast.LENGTH_LONG)
					.show();
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.activity_bus, menu);
		return true;

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		try {

			// Clears the previous destination's rows so successive selections do not pile up.
			gv.removeAllViews();
			// The query key is the selected item's text rather than its position, so it matches a
			// towhere value exactly as selectToWhere returned it.
			Cursor cursor = dbManager.getBusData(spinner.getSelectedItem()
					.toString());
			if (cursor.moveToFirst()) {
				do {

					
					
					GridLayout glsub = new GridLayout(this);
					glsub.setColumnCount(2);
					ImageView hr = new ImageView(this);
					TextView txt = new TextView(this);
					TextView txttm = new TextView(this);
					txt.setWidth(200);
					txt.setPadding(10, 10, 10, 10);
					txttm.setPadding(10, 10, 10, 10);

					hr.setBackgroundResource(R.drawable.hr);
					// Columns 0 and 1 of select * are the first two columns of bustime in table
					// order, shown as the label and the time.
					txt.setText(cursor.getString(0));
					txttm.setText(cursor.getString(1));

					glsub.addView(txt);
					glsub.addView(txttm);
					// The sub-grid is added before its separator, so each bus entry is followed by
					// its own divider line.
					gv.addView(glsub);
					gv.addView(hr);

				} while (cursor.moveToNext());

			}
			cursor.close();
		} catch (Exception e) {
			Toast.makeText(this, "Error :" + e.getMessage(), Toast.LENGTH_LONG)
					.show();
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
