/*
 * These tests check Home and the screens around it. They cover which controls show, pressing back
 * twice to close, the exit dialog, the two about screens with the team links, and the logo screen.
 * They also check that every sub-screen goes up to Home and inflates its menu. Most tests start
 * Home through launch, so Home's start-up work runs in each of them.
 */
package com.lorlelia.pang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.NavUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

	@Test
	public void launcherOpensHomeWithItsButtonsAndLabels() {
		HomeActivity home = launch();
		// adView here is the stubbed banner, a plain view, so it only has to be present and
		// visible.
		for (int id : new int[] { R.id.adView, R.id.btnBus, R.id.btnServices, R.id.btnShopping, R.id.btnMedical, R.id.btnTaxi,
				R.id.btnEducation, R.id.btnMore, R.id.btnAbout, R.id.btnAboutUs, R.id.btnJob }) {
			assertTrue(home.findViewById(id).isShown());
		}
		TextView label = home.findViewById(R.id.txtBusTime);
		assertTrue(label.isShown());
		// The label uses a custom typeface rather than the default one.
		assertTrue(label.getTypeface() != Typeface.DEFAULT);
		// A later start inserts its dummy row once, into the copy that has no dummy table.
		launch();
		assertEquals(1, ShadowLog.getLogsForTag("SQLiteDatabase").stream()
				.filter(log -> log.msg.startsWith("Error inserting")).count());
	}

	@Test
	public void backTwiceClosesHome() {
		HomeActivity home = launch();
		home.onBackPressed();
		// The first back press only shows the toast and keeps Home open.
		assertEquals("Press again to close", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}

	@Test
	public void exitAsksAndYesShowsThePhonesHomeScreen() {
		HomeActivity home = launch();
		ViewGroup controls = (ViewGroup) home.findViewById(R.id.btnBus).getParent();
		// The exit control is found as the last child of the button container.
		View exit = controls.getChildAt(controls.getChildCount() - 1);
		exit.performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure want to exit!!", shadowOf(ask).getMessage());
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Pressing No starts nothing.
		assertNull(started(home));
		exit.performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Intent intent = started(home);
		assertEquals(Intent.ACTION_MAIN, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
		// Pressing Yes starts the phone's home screen but does not finish Home.
		assertFalse(home.isFinishing());
	}

	@Test
	public void aboutUsShowsItsTextAndItsButtonClicksIntoTheTeam() {
		AboutUsActivity about = click(launch(), R.id.btnAboutUs, AboutUsActivity.class);
		TextView text = about.findViewById(R.id.txtabtus);
		assertTrue(text.getText().length() > 0);
		assertTrue(text.getTypeface() != Typeface.DEFAULT);
		MeetteamActivity team = click(about, R.id.btnmeet, MeetteamActivity.class);
		// About Us's player is still playing after the team screen opens.
		assertTrue(about.mp.isPlaying());
		int[] pictures = { R.id.imgsadfb, R.id.imgshafifb, R.id.imgfaisalfb };
		String[] names = { "alpha", "beta", "gamma" };
		for (int i = 0; i < 3; i++) {
			team.findViewById(pictures[i]).performClick();
			// Each picture starts a VIEW intent for that member's profile page, matched by
			// position in the names array.
			Intent view = started(team);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("https://www.facebook.com/teammember." + names[i], view.getDataString());
		}
	}

	@Test
	public void aboutOpensThePlace() {
		AboutKumbidiActivity place = click(launch(), R.id.btnAbout, AboutKumbidiActivity.class);
		ViewGroup content = place.findViewById(android.R.id.content);
		// The layout's root, a single text view, is the first child of the content frame.
		TextView text = (TextView) content.getChildAt(0);
		assertTrue(text.isShown());
		assertEquals(place.getString(R.string.about_kumbidi), text.getText().toString());
	}

	@Test
	public void logoScreenShowsTheLogo() {
		FirstLogoActivity logo = Robolectric.buildActivity(FirstLogoActivity.class).setup().get();
		assertTrue(logo.findViewById(R.id.logo).isShown());
		assertTrue(logo.onCreateOptionsMenu(new RoboMenu(logo)));
	}

	@Test
	public void everySubScreenGoesUpToHomeAndInflatesItsMenu() {
		Class<?>[] screens = { SubCategoryActivity.class, OthersSubCatActivity.class, ShowListActivity.class,
				BusActivity.class, AboutUsActivity.class, MeetteamActivity.class, AboutKumbidiActivity.class };
		for (Class<?> screen : screens) {
			// Both extras are set to Taxi so that screens needing a category start normally
			// instead of returning to Home.
			Intent intent = new Intent().putExtra("category", "Taxi").putExtra("subCatName", "Taxi");
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
			assertEquals(HomeActivity.class.getName(), NavUtils.getParentActivityIntent(activity).getComponent()
					.getClassName());
			// AboutKumbidiActivity defines no options menu of its own, so only the other screens
			// are checked.
			if (screen != AboutKumbidiActivity.class) {
				assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
			}
		}
		HomeActivity home = launch();
		assertTrue(home.onCreateOptionsMenu(new RoboMenu(home)));
	}
}
