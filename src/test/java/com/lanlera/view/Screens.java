package com.lanlera.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.cylavel.Gujjushayri.R;
import com.lanlera.LanleRa;
import com.lanlera.db.DatabaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared steps of the screen tests: the app's database, rows A1..C3 in three categories, and
 * opening, tapping and reading screens.
 */
class Screens {

	static DatabaseHelper db() {
		return ((LanleRa) RuntimeEnvironment.getApplication()).getDatabaseHelper();
	}

	/** Stores categories A, B and C with three entries each, rows 1 to 9 in that order. */
	static void storeCategories() {
		for (String category : new String[] { "A", "B", "C" }) {
			for (int i = 1; i <= 3; i++) {
				db().insertData(category, category + i);
			}
		}
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static <T extends Activity> T open(Class<T> screen) {
		return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
	}

	/** Opens the screen that the given one started last. */
	static Activity follow(Activity from) {
		Intent intent = started(from);
		try {
			return open(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Taps a category in the list, as a user does, and opens the reader it starts. */
	static CategoryViewActivity openCategory(int place) {
		CategoryActivity list = open(CategoryActivity.class);
		((ListView) list.findViewById(R.id.activity_category_lst_category)).performItemClick(null,
				place, place);
		return (CategoryViewActivity) follow(list);
	}

	static Intent started(Activity from) {
		return shadowOf(from).getNextStartedActivity();
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps a reader's button once for each entry given, checking the entry shown after each tap. */
	static void assertSteps(Activity reader, int button, int text, String shown) {
		for (String expected : shown.split(" ")) {
			click(reader, button);
			assertEquals(expected, text(reader, text));
		}
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
