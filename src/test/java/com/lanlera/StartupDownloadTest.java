/*
 * Checks the download that LanleRa starts when it is created. A local JokesServer serves a
 * temporary text file of entries, each a category line followed by its text lines, with a blank
 * line between entries. The tests read the stored rows back through the app's DatabaseHelper. Each
 * test first waits on the serial AsyncTask executor for the download queued at application start.
 * It then rewrites the file or cuts the network and calls onCreate again to queue another
 * download.
 */
package com.lanlera;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import jokesserver.JokesServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupDownloadTest {
	/** The port of R.string.webservice_url. */
	private static final int PORT = 8765;
	/**
	 * Three entries; the first spans two text lines and holds quotes, so the stored text must keep
	 * its inner newline and the quotes.
	 */
	private static final String THREE = "Office\nFirst \"boss\" joke\non two lines\n\nOffice\nSecond\n\n"
			+ "Family\nThird\n";
	/**
	 * FIVE begins with THREE and adds two entries, so a later download can be checked to append
	 * only Fourth and Fifth.
	 */
	private static final String FIVE = THREE + "\nFamily\nFourth\n\nSchool\nFifth\n";

	private static Path data;
	private static HttpServer server;

	/** Serves three entries before Robolectric starts LanleRa for each test. */
	@BeforeClass
	public static void serveThreeEntries() throws Exception {
		data = Files.createTempFile("jokes", ".txt");
		Files.write(data, THREE.getBytes("UTF-8"));
		server = JokesServer.start(PORT, data);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.stop(0);
		Files.delete(data);
	}

	private static LanleRa app() {
		return (LanleRa) RuntimeEnvironment.getApplication();
	}

	/** Waits for the download task that the last start queued, then for what it posted. */
	private static void awaitDownload() throws InterruptedException {
		CountDownLatch done = new CountDownLatch(1);
		// The serial executor runs tasks one at a time in queue order, so this latch task runs
		// only after the queued download ends. Idling the main looper then runs what the download
		// posted back.
		AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
		assertTrue(done.await(20, SECONDS));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> rows() {
		// Names and texts come back as parallel lists in row order, and each name is joined to its
		// text, so row 1 reads "Office: First ..." with its inner newline kept.
		List<String> names = app().getDatabaseHelper().getJokeName();
		List<String> texts = app().getDatabaseHelper().getJokesDesc();
		for (int i = 0; i < names.size(); i++) {
			names.set(i, names.get(i) + ": " + texts.get(i));
		}
		return names;
	}

	@Test
	public void startStoresTheEntriesAndALaterStartAppendsOnlyNewOnes() throws Exception {
		awaitDownload();
		List<String> first = Arrays.asList("Office: First \"boss\" joke\non two lines",
				"Office: Second", "Family: Third");
		assertEquals(first, rows());

		Files.write(data, FIVE.getBytes("UTF-8"));
		try {
			app().onCreate();
			awaitDownload();
			// The first three rows must be unchanged: a second start with FIVE appends the two new
			// entries rather than storing all five again.
			assertEquals(first, rows().subList(0, 3));
			assertEquals(Arrays.asList("Family: Fourth", "School: Fifth"), rows().subList(3, 5));
		} finally {
			Files.write(data, THREE.getBytes("UTF-8"));
		}
	}

	@Test
	public void noNetworkServerDownOrFailureLeaveTheTableAsItWas() throws Exception {
		awaitDownload();
		List<String> stored = rows();
		assertEquals(3, stored.size());
		Files.write(data, FIVE.getBytes("UTF-8"));
		ConnectivityManager connectivity = (ConnectivityManager) app()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo active = connectivity.getActiveNetworkInfo();
		try {
			// With no active network the new start must store nothing.
			shadowOf(connectivity).setActiveNetworkInfo(null);
			app().onCreate();
			awaitDownload();
			assertEquals(stored, rows());

			shadowOf(connectivity).setActiveNetworkInfo(active);
			// With the server stopped the request fails, and the table must stay as it was.
			server.stop(0);
			app().onCreate();
			awaitDownload();
			assertEquals(stored, rows());

			// A server started on a file that does not exist gives the failing-response case, and
			// the three rows must still be all there is.
			server = JokesServer.start(PORT, data.resolveSibling(data.getFileName() + ".missing"));
			app().onCreate();
			awaitDownload();
			assertEquals(stored, rows());
		} finally {
			// The class shares one server and one file across tests, so both are put back to three
			// entries whatever failed above.
			server.stop(0);
			Files.write(data, THREE.getBytes("UTF-8"));
			server = JokesServer.start(PORT, data);
		}
	}
}
