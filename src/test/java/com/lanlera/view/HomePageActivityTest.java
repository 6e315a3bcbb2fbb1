/*
 * Drives the home screen through its tiles, the contact form dialog, the quit prompt and the about
 * screen. Tiles that lead to another section finish home. About opens over home. The rate and
 * search tiles start view intents on store links. The contact form is checked field by field, and
 * only a fully valid form starts the mail chooser.
 */
package com.lanlera.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cylavel.Gujjushayri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

	@Test
	public void eachTileOpensItsScreenOrLink() {
		// These four tiles finish home when they start their screen, so home is opened afresh for
		// each one.
		Object[][] closing = { { R.id.activity_home_img_all_joke, MainActivity.class },
				{ R.id.activity_home_img_category, CategoryActivity.class },
				{ R.id.activity_home_img_all_favourite, FavouriteListClass.class },
				{ R.id.activity_home_img_setting, SettingActivity.class } };
		for (Object[] tile : closing) {
			HomePageActivity home = Screens.open(HomePageActivity.class);
			Screens.click(home, (Integer) tile[0]);
			assertEquals(((Class<?>) tile[1]).getName(),
					Screens.started(home).getComponent().getClassName());
			assertTrue(home.isFinishing());
		}

		HomePageActivity home = Screens.open(HomePageActivity.class);
		Screens.click(home, R.id.activity_home_page_img_information);
		assertEquals(AboutUsActivity.class.getName(),
				Screens.started(home).getComponent().getClassName());
		// About leaves home running underneath, so Back from about returns there.
		assertFalse(home.isFinishing());

		Screens.click(home, R.id.activity_home_page_img_rate_us);
		Intent rate = Screens.started(home);
		// Rate us opens the store page for the app's own package through a view intent.
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.cylavel.Gujjushayri", rate.getDataString());

		Screens.click(home, R.id.activity_home_page_img_achivement);
		assertTrue(Screens.started(home).getDataString()
				.startsWith("https://play.google.com/store/search?q="));
	}

	@Test
	public void contactFormGivesTheFirstFailureThenOpensTheMailChooser() {
		HomePageActivity home = Screens.open(HomePageActivity.class);
		Screens.click(home, R.id.activity_home_page_img_call);
		Dialog form = ShadowDialog.getLatestDialog();
		// Each step fills one field and submits, then expects the toast for the first check still
		// failing. A 9-digit number fails and a 10-digit one passes. An email without a dotted
		// domain counts as present. It is rejected as invalid only after the message check.
		String[][] steps = { { "", "Please Enter Name" },
				{ "Asha", "Please Enter Valid Phone Number" },
				{ "987654321", "Please Enter Valid Phone Number" },
				{ "9876543210", "Please Enter Email" }, { "asha@mail", "Please Enter Message" },
				{ "Hello there", "Please Enter Valid Mail" } };
		// fields[i] is the field filled at step i, so the name field is set twice (empty, then a
		// value) and the number field twice (9, then 10 digits).
		int[] fields = { R.id.dialog_information_edt_name, R.id.dialog_information_edt_name,
				R.id.dialog_information_edt_number, R.id.dialog_information_edt_number,
				R.id.dialog_information_edt_email, R.id.dialog_information_edt_message };
		for (int i = 0; i < steps.length; i++) {
			((EditText) form.findViewById(fields[i])).setText(steps[i][0]);
			form.findViewById(R.id.dialog_information_btn_submit).performClick();
			assertEquals(steps[i][1], ShadowToast.getTextOfLatestToast());
		}
		// No failed submit may start anything.
		assertEquals(null, shadowOf(home).peekNextStartedActivity());

		((EditText) form.findViewById(R.id.dialog_information_edt_email))
				.setText("asha@mail.example");
		form.findViewById(R.id.dialog_information_btn_submit).performClick();
		Intent chooser = Screens.started(home);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the send intent as EXTRA_INTENT. Its body is the message, a blank
		// line, then the name, the number and the email, each on its own line.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("contact@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Whatsup Gujju", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Hello there\n\nAsha\n9876543210\nasha@mail.example",
				mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void anyKeyAsksToQuitAndYesClosesHome() {
		HomePageActivity home = Screens.open(HomePageActivity.class);
		KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);

		// Back is sent as a down-and-up pair and must raise the quit dialog rather than finish
		// home.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(quit.isShowing());
		assertFalse(home.isFinishing());
		// The negative button closes the dialog and leaves home running.
		quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(quit.isShowing());
		assertFalse(home.isFinishing());

		// A menu key press also raises the quit dialog, and its positive button finishes home.
		home.onKeyDown(KeyEvent.KEYCODE_MENU, key);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
				.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}

	@Test
	public void aboutOpensOverHomeAndBackReturnsThere() {
		HomePageActivity home = Screens.open(HomePageActivity.class);
		Screens.click(home, R.id.activity_home_page_img_information);
		AboutUsActivity about = (AboutUsActivity) Screens.follow(home);
		// The text is read from the first child of the content view, so the layout root is
		// expected to be a TextView showing R.string.about_text.
		String shown = ((TextView) ((ViewGroup) about.findViewById(android.R.id.content))
				.getChildAt(0)).getText().toString();
		assertEquals(about.getString(R.string.about_text), shown);

		// Back finishes about without starting anything and leaves home unfinished.
		about.onBackPressed();
		assertTrue(about.isFinishing());
		assertEquals(null, Screens.started(about));
		assertFalse(home.isFinishing());
	}
}
