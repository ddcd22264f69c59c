/*
 * These tests walk the directory part of the app. Home's category buttons lead to sub-category
 * grids, which lead to entry lists with a details dialog, call and share intents, a name search
 * and a blood-group filter. The More category leads to a jobs list, and Home's bus button leads to
 * a timetable. rows turns a grid into one string of row texts, each ending in '|'. entries reaches
 * a list by tapping a Home button and then a sub-category row.
 */
package com.lorlelia.pang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class DirectoryTest extends AppTest {

	/** The texts of a grid's rows; each row is followed by its divider. */
	static String rows(GridLayout grid) {
		StringBuilder texts = new StringBuilder();
		// Stepping by two skips the dividers, so child 2k is row k.
		for (int i = 0; i < grid.getChildCount(); i += 2) {
			View row = grid.getChildAt(i);
			// In a composite row, child 1 is the text: the entry test clicks child 0 to share and
			// child 2 to call. A plain row is the text itself. For Taxi this gives "Taxi|Auto
			// Rickshaw|".
			TextView text = (TextView) (row instanceof ViewGroup ? ((ViewGroup) row).getChildAt(1) : row);
			texts.append(text.getText()).append('|');
		}
		return texts.toString();
	}

	static ShowListActivity entries(String category, int subCategory) {
		// Any category other than Taxi or Medical maps to the More button.
		int button = category.equals("Taxi") ? R.id.btnTaxi : category.equals("Medical") ? R.id.btnMedical : R.id.btnMore;
		SubCategoryActivity list = click(launch(), button, SubCategoryActivity.class);
		GridLayout grid = list.findViewById(R.id.subGridLayout);
		// Rows sit at even indexes, so sub-category 1 is child 2.
		grid.getChildAt(2 * subCategory).performClick();
		return follow(list, ShowListActivity.class);
	}

	@Test
	public void categoryButtonListsItsSubcategories() {
		SubCategoryActivity list = click(launch(), R.id.btnTaxi, SubCategoryActivity.class);
		assertEquals("Taxi|Auto Rickshaw|", rows((GridLayout) list.findViewById(R.id.subGridLayout)));
	}

	@Test
	public void subcategoryListsItsEntriesWithLongNamesCut() {
		GridLayout grid = entries("Taxi", 1).findViewById(R.id.listGridLayout);
		// Each row holds the name and number on two lines. The second name is cut and ends in
		// "...".
		assertEquals("Sample Auto Driver Two\n0000000103|Sample Auto Rickshaw Dr...\n0000000102|", rows(grid));
	}

	@Test
	public void entryNameShowsItsDetailsAndIconsCallAndShare() {
		ShowListActivity list = entries("Taxi", 0);
		ViewGroup row = (ViewGroup) ((GridLayout) list.findViewById(R.id.listGridLayout)).getChildAt(0);
		row.getChildAt(1).performClick();
		AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(details.isShowing());
		// The message has a space after the line break, before the number.
		assertEquals("Sample Taxi Stand\n 0000000101", shadowOf(details).getMessage());

		row.getChildAt(2).performClick();
		Intent call = started(list);
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:0000000101", call.getDataString());

		row.getChildAt(0).performClick();
		// Sharing goes through a chooser that wraps the SEND intent. The text joins the name and
		// number with " : ".
		Intent chooser = started(list);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Sample Taxi Stand : 0000000101", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void pickingASearchedNameLeavesItAloneAndClearBringsAllBack() {
		ShowListActivity list = entries("Taxi", 1);
		AutoCompleteTextView search = list.findViewById(R.id.autoCompleteTextView1);
		// The item-click listener takes an AdapterView. A ListView over the search field's own
		// adapter gives it the suggestions, and position 1 picks the second one.
		ListView suggestions = new ListView(list);
		suggestions.setAdapter(search.getAdapter());
		search.getOnItemClickListener().onItemClick(suggestions, null, 1, 1);
		assertEquals("Sample Auto Rickshaw Dr...\n0000000102|", rows((GridLayout) list.findViewById(R.id.listGridLayout)));
		// imageView1 clears the search. Afterwards both rows of sub-category 1 are back; the child
		// count is halved because of the dividers.
		list.findViewById(R.id.imageView1).performClick();
		assertEquals(2, ((GridLayout) list.findViewById(R.id.listGridLayout)).getChildCount() / 2);
	}

	@Test
	public void bloodGroupListsItsDonors() {
		ShowListActivity list = entries("Medical", 2);
		Spinner groups = list.findViewById(R.id.spinnerBld);
		assertTrue(groups.isShown());
		// For the blood-group sub-category, the spinner filters the list and the search field is
		// gone.
		assertEquals(View.GONE, list.findViewById(R.id.autoCompleteTextView1).getVisibility());
		GridLayout grid = list.findViewById(R.id.listGridLayout);
		// The array holds pairs of a group name and the rows it should list. "Unknown" lists the
		// donor with no group in brackets.
		String[] expected = { "B+ve", "Donor One (B+ve)\n0000000501|", "B-ve", "Donor Four (B-ve)\n0000000504|",
				"AB+ve", "Donor Two (AB+ve)\n0000000502|", "Unknown", "Donor Five\n0000000505|" };
		List<String> bloodGroups = Arrays.asList(list.getResources().getStringArray(R.array.blood_groups));
		for (int i = 0; i < expected.length; i += 2) {
			// Each position is looked up in the blood_groups array, so the test does not rest on
			// that array's order.
			int position = bloodGroups.indexOf(expected[i]);
			groups.setSelection(position);
			// The listener is called directly with the same position, so the filter runs at once.
			list.onItemSelected(groups, null, position, position);
			assertEquals(expected[i + 1], rows(grid));
		}
	}

	@Test
	public void jobsOpensItsOwnListWhoseRowsOpenEntries() {
		SubCategoryActivity more = click(launch(), R.id.btnMore, SubCategoryActivity.class);
		((GridLayout) more.findViewById(R.id.subGridLayout)).getChildAt(0).performClick();
		OthersSubCatActivity jobs = follow(more, OthersSubCatActivity.class);
		GridLayout grid = jobs.findViewById(R.id.subGridLayoutothers);
		assertEquals("Tailoring|Drivers|", rows(grid));
		grid.getChildAt(2).performClick();
		ShowListActivity list = follow(jobs, ShowListActivity.class);
		assertEquals("Sample Driver Job\n0000000702|", rows((GridLayout) list.findViewById(R.id.listGridLayout)));
	}

	@Test
	public void busListsDestinationsAndTheirTimes() {
		BusActivity bus = click(launch(), R.id.btnBus, BusActivity.class);
		Spinner to = bus.findViewById(R.id.spinner1);
		// Position 0 is a prompt, not a destination, so two stations plus the prompt give 3.
		assertEquals(3, to.getCount());
		assertEquals("From Chendi - To Where?", to.getItemAtPosition(0));
		assertEquals("Station", to.getItemAtPosition(1));
		GridLayout grid = bus.findViewById(R.id.grid);
		to.setSelection(2);
		bus.onItemSelected(to, null, 2, 2);
		assertEquals("Sample Bus One|Sample Bus Two|", rows(grid));
		// Bus rows are groups with the time as child 0 and the bus name as child 1.
		assertEquals("06:30", ((TextView) ((ViewGroup) grid.getChildAt(0)).getChildAt(0)).getText());
		to.setSelection(0);
		bus.onItemSelected(to, null, 0, 0);
		// Choosing the prompt empties the grid, dividers included.
		assertEquals(0, grid.getChildCount());
	}

	@Test
	public void failingCategoryListGoesBackToTheLaunchScreen() {
		// With no category extra, the list screen starts Home and finishes itself.
		SubCategoryActivity list = Robolectric.buildActivity(SubCategoryActivity.class, new Intent()).setup().get();
		assertEquals(HomeActivity.class.getName(), started(list).getComponent().getClassName());
		assertTrue(list.isFinishing());
	}
}
