/*
 * Opens the category list over rows A1..C3 plus an extra A4, taps the third category, steps
 * through its reader with previous and next, then taps the reader's title.
 */
package com.lanlera.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;
import android.widget.ListView;

import com.cylavel.Gujjushayri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

	@Test
	public void categoryReaderStaysInTheTappedCategoryAndItsTitleGoesBack() {
		Screens.storeCategories();
		Screens.db().insertData("A", "A4");
		CategoryActivity list = Screens.open(CategoryActivity.class);
		ListAdapter names = ((ListView) list
				.findViewById(R.id.activity_category_lst_category)).getAdapter();
		// The extra A4 row adds no new category: each category name appears once, so the list
		// holds three.
		assertEquals(3, names.getCount());
		assertEquals("A B C", names.getItem(0) + " " + names.getItem(1) + " " + names.getItem(2));

		CategoryViewActivity reader = Screens.openCategory(2);
		assertEquals("C", Screens.text(reader, R.id.activity_categorywatch_title));
		assertEquals("C1", Screens.text(reader, R.id.activity_categorywatch_reader));
		// Previous on the first entry stays on C1, and next stops on C3, the last entry of the
		// tapped category.
		Screens.assertSteps(reader, R.id.activity_categorywatch_btn_previous,
				R.id.activity_categorywatch_reader, "C1");
		Screens.assertSteps(reader, R.id.activity_categorywatch_btn_next,
				R.id.activity_categorywatch_reader, "C2 C3 C3");
		Screens.assertSteps(reader, R.id.activity_categorywatch_btn_previous,
				R.id.activity_categorywatch_reader, "C2");

		// Tapping the title acts like Back: it starts the category list and finishes the reader.
		Screens.click(reader, R.id.activity_categorywatch_title);
		assertEquals(CategoryActivity.class.getName(),
				Screens.started(reader).getComponent().getClassName());
		assertTrue(reader.isFinishing());
	}
}
