/*
 * Marks rows 1, 5 and 9 (A1, B2 and C3) as favourites before each test. It then checks the
 * favourites list, the favourites reader opened from it, and the remove-all button with its
 * confirmation dialog.
 */
package com.lanlera.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import com.cylavel.Gujjushayri.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class FavourtiteActivtyTest {

	@Before
	public void markFavourites() {
		Screens.storeCategories();
		Screens.db().setFavourite(1);
		Screens.db().setFavourite(5);
		Screens.db().setFavourite(9);
	}

	@Test
	public void listShowsFavouritesAndTheReaderStepsOnFromTheTappedOne() {
		FavouriteListClass list = Screens.open(FavouriteListClass.class);
		ListView shown = (ListView) list.findViewById(R.id.activity_faviourite_lst);
		assertEquals(3, shown.getAdapter().getCount());
		// Position 1 is the second favourite, B2, and tapping it must open the reader on that
		// entry rather than on the first.
		assertEquals("B2", shown.getAdapter().getItem(1));
		shown.performItemClick(null, 1, 1);
		FavourtiteActivty reader = (FavourtiteActivty) Screens.follow(list);
		assertTrue(list.isFinishing());

		assertEquals("B2", Screens.text(reader, R.id.activity_faviourite_txt_reader));
		// From B2, next goes to C3 and stays there. Previous then walks back through B2 to A1 and
		// stops.
		Screens.assertSteps(reader, R.id.activity_faviourite_btn_next,
				R.id.activity_faviourite_txt_reader, "C3 C3");
		Screens.assertSteps(reader, R.id.activity_faviourite_btn_previous,
				R.id.activity_faviourite_txt_reader, "B2 A1 A1");
	}

	@Test
	public void removeAllAsksFirstThenClearsEveryFavouriteAndOpensHome() {
		FavourtiteActivty reader = Screens.open(FavourtiteActivty.class);
		Screens.click(reader, R.id.activity_favourite_btn_remove_all);
		// The negative button cancels, so every favourite stays marked.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE)
				.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("A1", "B2", "C3"), Screens.db().getFavourite());

		Screens.click(reader, R.id.activity_favourite_btn_remove_all);
		// The positive button confirms: no favourites remain and the reader hands on to the home
		// screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
				.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, Screens.db().getFavourite().size());
		assertEquals(HomePageActivity.class.getName(),
				Screens.started(reader).getComponent().getClassName());
		assertTrue(reader.isFinishing());
	}
}
