/*
 * Checks the all-entries reader over rows A1..C3: stepping with next and previous, and the
 * favourite buttons of this reader and of the category reader.
 */
package com.lanlera.view;

import static org.junit.Assert.assertEquals;

import com.cylavel.Gujjushayri.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void storeRows() {
		Screens.storeCategories();
	}

	@Test
	public void nextAndPreviousStepThroughAllEntriesAndStopAtBothEnds() {
		MainActivity reader = Screens.open(MainActivity.class);
		assertEquals("A1", Screens.text(reader, R.id.activity_main_txt_reader));
		Screens.assertSteps(reader, R.id.activity_main_btn_previous,
				R.id.activity_main_txt_reader, "A1");
		// Next runs through all nine rows in insertion order across categories and stays on C3 at
		// the end. Previous on the first row stays on A1.
		Screens.assertSteps(reader, R.id.activity_main_btn_next,
				R.id.activity_main_txt_reader, "A2 A3 B1 B2 B3 C1 C2 C3 C3");
		Screens.assertSteps(reader, R.id.activity_main_btn_previous,
				R.id.activity_main_txt_reader, "C2");
	}

	@Test
	public void favouriteButtonsMarkTheEntryOnScreen() {
		MainActivity reader = Screens.open(MainActivity.class);
		// Four next taps from A1 land on B2 (row 5), the entry then marked favourite.
		for (int i = 0; i < 4; i++) {
			Screens.click(reader, R.id.activity_main_btn_next);
		}
		Screens.click(reader, R.id.activity_main_btn_favorite);
		assertEquals("Item Added Faviourite Successful", ShadowToast.getTextOfLatestToast());

		// Category place 2 is C, and one next tap shows C2, so the favourites read B2 and C2 in
		// row order.
		CategoryViewActivity category = Screens.openCategory(2);
		Screens.click(category, R.id.activity_categorywatch_btn_next);
		Screens.click(category, R.id.activity_categorywatch_btn_favorite);
		assertEquals(Arrays.asList("B2", "C2"), Screens.db().getFavourite());
	}
}
