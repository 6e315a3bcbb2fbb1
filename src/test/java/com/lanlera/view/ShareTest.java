/*
 * Checks the share dialog of two readers: the all-entries reader on A1, and the category reader
 * opened on category B at B1. Messaging and mail must carry the entry on screen and the store
 * link. Each of the two readers is shared to three targets.
 */
package com.lanlera.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.cylavel.Gujjushayri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	@Test
	public void messageAndMailCarryTheEntryOnScreenAndTheStoreLink() {
		Screens.storeCategories();
		Activity[] readers = { Screens.open(MainActivity.class), Screens.openCategory(1) };
		int[] shareButtons = { R.id.activity_main_btn_share, R.id.activity_categorywatch_btn_share };
		String[] shown = { "A1", "B1" };
		for (int i = 0; i < readers.length; i++) {
			Screens.click(readers[i], shareButtons[i]);
			Dialog share = ShadowDialog.getLatestDialog();

			// With activity checking on, Robolectric's startActivity fails when nothing resolves
			// the intent. The reader is expected to answer with its not-installed toast.
			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
			share.findViewById(R.id.dialog_share_message).performClick();
			assertEquals("Messaging app not Installed", ShadowToast.getTextOfLatestToast());
			// With checking off the start is recorded, so the message intent can be read back.
			shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

			share.findViewById(R.id.dialog_share_message).performClick();
			Intent message = Screens.started(readers[i]);
			assertEquals(Intent.ACTION_VIEW, message.getAction());
			// The message body starts with the entry on screen, a newline and the store search
			// link.
			assertTrue(message.getStringExtra("sms_body")
					.startsWith(shown[i] + "\nhttps://play.google.com/store/search?q=sampledev"));

			share.findViewById(R.id.dialog_share_mail).performClick();
			Intent mail = Screens.started(readers[i]);
			assertEquals(Intent.ACTION_SEND, mail.getAction());
			String text = mail.getStringExtra(Intent.EXTRA_TEXT);
			// The mail text starts with the entry and a newline, and contains the link further on.
			assertEquals(shown[i] + "\n", text.substring(0, shown[i].length() + 1));
			assertTrue(text.contains("\nhttps://play.google.com/store/search?q=sampledev"));

			// The third share button must show its not-installed toast even with activity checking
			// off.
			share.findViewById(R.id.dialog_share_whatsapp).performClick();
			assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
		}
	}
}
