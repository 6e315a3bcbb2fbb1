/*
 * Sets each reading choice from the settings screen and checks that it reaches the readers. Each
 * settings entry finishes settings and starts the all-entries reader with the matching dialog
 * open. The choice applies to that reader at once and is saved in LanleRa.preferences_base. The
 * all-entries, category and favourites readers opened afterwards must all apply it.
 */
package com.lanlera.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cylavel.Gujjushayri.R;
import com.lanlera.LanleRa;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	/** Taps a settings entry and opens the reader with the dialog it asks for. */
	private static TextView choose(int entry) {
		SettingActivity settings = Screens.open(SettingActivity.class);
		Screens.click(settings, entry);
		assertTrue(settings.isFinishing());
		// The reader returned is the one just opened, so ShadowDialog.getLatestDialog then finds
		// the dialog it shows.
		return (TextView) Screens.follow(settings).findViewById(R.id.activity_main_txt_reader);
	}

	private static void tap(int choice) {
		ShadowDialog.getLatestDialog().findViewById(choice).performClick();
	}

	private static void assertReaderApplies(TextView reader) {
		// The expected size is 40 sp converted to pixels with the display metrics, so the check
		// holds at any test density.
		assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 40,
				reader.getResources().getDisplayMetrics()), reader.getTextSize(), 0.01);
		assertEquals(2.5f, reader.getLineSpacingMultiplier(), 0.01);
		// Only the horizontal bits of the gravity are compared, since the reader may also carry a
		// vertical gravity.
		assertEquals(Gravity.RIGHT, reader.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		assertEquals(Typeface.BOLD, reader.getTypeface().getStyle());
	}

	@Test
	public void eachChoiceAppliesAtOnceIsSavedAndReadersApplyIt() {
		Screens.storeCategories();
		// Row 1 is marked favourite so that the favourites reader opened below has an entry to
		// style.
		Screens.db().setFavourite(1);

		TextView reader = choose(R.id.activity_setting_txt_size);
		((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_text_size_seek))
				.setProgress(40);
		reader = choose(R.id.activity_setting_txt_style);
		tap(R.id.dialog_style_bold);
		assertEquals(Typeface.BOLD, reader.getTypeface().getStyle());
		reader = choose(R.id.activity_setting_txt_linespace);
		tap(R.id.dialog_style_twofive);
		assertEquals(2.5f, reader.getLineSpacingMultiplier(), 0.01);
		reader = choose(R.id.activity_setting_txt_alignment);
		tap(R.id.dialog_alignment_right);
		assertReaderApplies(reader);
		// Choices are saved as they are made, and the style is stored under Text_Style as "bold".
		assertEquals("bold", LanleRa.preferences_base.getString("Text_Style", null));

		// Fresh readers of all three kinds must read the saved choices and apply all four of them.
		Activity[] readers = { Screens.open(MainActivity.class), Screens.openCategory(0),
				Screens.open(FavourtiteActivty.class) };
		int[] texts = { R.id.activity_main_txt_reader, R.id.activity_categorywatch_reader,
				R.id.activity_faviourite_txt_reader };
		for (int i = 0; i < readers.length; i++) {
			assertReaderApplies((TextView) readers[i].findViewById(texts[i]));
		}
	}
}
