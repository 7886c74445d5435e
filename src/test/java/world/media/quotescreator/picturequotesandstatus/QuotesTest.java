/*
 * Drives QuoteNameActivity and QuotesListActivity under Robolectric against a local HTTP server
 * that serves a small SQLite file of six category tables. Before each test, setup builds that
 * file, publishes a link to it at /QuotesDbLink.json and sets the "firebase.database.url" system
 * property to the server. After each test, teardown clears the property and stops the server. The
 * tests cover the first download and reuse of the cached file, scrolling and taps through to the
 * editor, the alerts for server, download and offline failures, and an empty quotes folder.
 * Constants holds static paths and flags that both the app code and the assertions read.
 */
package world.media.quotescreator.picturequotesandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowInstrumentation;

import app.database.DatabaseHelper;
import app.model.CardItem;
import world.media.quotescreator.picturequotesandstatus.Activity.EditActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.QuoteNameActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.QuotesListActivity;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;

@RunWith(RobolectricTestRunner.class)
public class QuotesTest {
    /**
     * Made anew before each test, so recorded requests and canned answers never carry over from
     * one test to the next.
     */
    private TestSupport server;

    @Before
    public void serveDatabase() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Only the parent folder is made, not .Quotes itself, so a fresh start finds no cached
        // database; anEmptyQuotesFolder relies on this when its mkdir() returns true.
        Constants.sdCardir_quotes = new File(Environment.getExternalStorageDirectory(), ".Quotes");
        Constants.sdCardir_quotes.getParentFile().mkdirs();
        File made = new File(app.getCacheDir(), "made.db");
        SQLiteDatabase db = SQLiteDatabase.openDatabase(made.getPath(), null,
                SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        // Each table gets row 1 with text such as "Love is all" and row 2 with a NULL sms; the
        // NULL row later shows as an empty quote.
        for (String table : new String[] {"Love", "Friendship", "Life", "Patience", "Wisdom", "Morning"}) {
            db.execSQL("CREATE TABLE " + table + " (id INTEGER, sms TEXT)");
            db.execSQL("INSERT INTO " + table + " VALUES (1, ?)", new Object[] {table + " is all"});
            db.execSQL("INSERT INTO " + table + " VALUES (2, NULL)");
        }
        // Closed before the bytes are read so every write is in the file.
        db.close();
        server = new TestSupport();
        server.bodies.put("/files/quotes.db", Files.readAllBytes(made.toPath()));
        server.answer("/QuotesDbLink.json", "\"" + server.url() + "/files/quotes.db\"");
        // Set only after the server has started, so the URL carries its real port.
        System.setProperty("firebase.database.url", server.url());
    }

    @After
    public void stopServer() {
        // Cleared so no later test sees a URL for a server that has stopped.
        System.clearProperty("firebase.database.url");
        server.close();
    }

    /**
     * Gives the adapter's item titles in adapter order, so the assertions check both content and
     * sort order.
     */
    private static List<String> titles(QuoteNameActivity activity) {
        List<String> titles = new ArrayList<>();
        for (CardItem item : activity.quoteNameAdapter.items) {
            titles.add(item.title);
        }
        return titles;
    }

    @Test
    public void firstRunDownloadsTheDatabaseAndASecondStartUsesTheCachedFile() {
        QuoteNameActivity first = Robolectric.buildActivity(QuoteNameActivity.class).setup().get();
        TestSupport.waitUntil(() -> first.quoteNameAdapter != null);
        // The tables were created as Love, Friendship, Life, ..., but the expected list is
        // alphabetical, so the listing is sorted by name and not by creation order.
        assertEquals(List.of("Friendship", "Life", "Love", "Morning", "Patience", "Wisdom"), titles(first));
        assertTrue(new File(Constants.sdCardir_quotes, "Quotesdb").isFile());
        // Each entry ends in a space because a GET sends an empty body into the "METHOD uri body"
        // record.
        assertEquals(List.of("GET /QuotesDbLink.json ", "GET /files/quotes.db "), server.requests);
        RecyclerView list = first.findViewById(R.id.rv_list);
        // Rows attach only after a layout pass, which needs the main looper to run.
        TestSupport.waitUntil(() -> list.getChildCount() > 0);
        assertEquals("Friendship", ((TextView) list.getChildAt(0).findViewById(R.id.title_custom_item)).getText().toString());

        // The database file is now on disk, so the adapter exists right after setup without any
        // wait, and the request count stays at the two made by the first start.
        QuoteNameActivity second = Robolectric.buildActivity(QuoteNameActivity.class).setup().get();
        assertNotNull(second.quoteNameAdapter);
        assertEquals(List.of("Friendship", "Life", "Love", "Morning", "Patience", "Wisdom"), titles(second));
        assertEquals(2, server.requests.size());
    }

    /**
     * Searches only the attached children, so a card scrolled out of view gives null. When found,
     * it returns the card's rl_main view, which is the view the tests click.
     */
    private static View cardTitled(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.title_custom_item);
            if (shown != null && shown.getText().toString().equals(title)) {
                return list.getChildAt(i).findViewById(R.id.rl_main);
            }
        }
        return null;
    }

    /** A finger drag of dy pixels (up when negative) on the list that ends with the finger lifted. */
    private static void drag(View list, int dy) {
        // An upward drag starts 10 px above the bottom edge and a downward one 10 px below the
        // top, so the path of dy pixels starts inside the list.
        float x = list.getWidth() / 2f, y = dy < 0 ? list.getHeight() - 10f : 10f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Sends 24 moves 20 ms apart, each advancing dy/24 (for -1200, 50 px up per step, at 20 to
        // 480 ms). Running the looper between moves lets the list scroll and lay out as a real
        // fling would. The lift follows at 500 ms.
        for (int step = 1; step <= 24; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, step * 20L, MotionEvent.ACTION_MOVE, x, y + dy * step / 24f, 0));
            TestSupport.waitUntil(() -> true);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, x, y + dy, 0));
        TestSupport.waitUntil(() -> true);
    }

    @Test
    public void categoryTapAfterADragListsItsQuotesAndAQuoteTapOpensTheEditor() {
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        QuoteNameActivity names = Robolectric.buildActivity(QuoteNameActivity.class).setup().get();
        RecyclerView categories = names.findViewById(R.id.rv_list);
        TestSupport.waitUntil(() -> categories.getChildCount() > 0);
        // Wisdom sorts last and starts off screen, so the drags below are what bring it into view.
        assertNull(cardTitled(categories, "Wisdom"));
        // Up 1200, back down 300, then up 600 gives a net 1500 px up, with scrolling in both
        // directions before the tap.
        drag(categories, -1200);
        drag(categories, 300);
        drag(categories, -600);
        TestSupport.waitUntil(() -> cardTitled(categories, "Wisdom") != null);
        cardTitled(categories, "Wisdom").performClick();
        // Robolectric records the started intent instead of launching it, so the test builds
        // QuotesListActivity from it by hand.
        Intent open = shadowOf(names).getNextStartedActivity();
        assertEquals(QuotesListActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Wisdom", open.getStringExtra(Constants.Quotes_Category));

        QuotesListActivity quotes = Robolectric.buildActivity(QuotesListActivity.class, open).setup().get();
        assertEquals("Wisdom", ((TextView) quotes.findViewById(R.id.tv_header)).getText().toString());
        RecyclerView rows = quotes.findViewById(R.id.rv_list);
        // Two rows, one for each row inserted into the Wisdom table.
        TestSupport.waitUntil(() -> rows.getChildCount() == 2);
        TextView second = rows.getChildAt(1).findViewById(R.id.tv_name);
        // The second row holds the NULL sms, which shows as empty text.
        assertEquals("", second.getText().toString());
        TextView first = rows.getChildAt(0).findViewById(R.id.tv_name);
        first.performClick();
        Intent edit = shadowOf(quotes).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Wisdom is all", edit.getStringExtra(Constants.Quote));
        // The tap sets these static flags as well as starting the editor, so they are checked
        // here.
        assertTrue(Constants.IsFrom);
        assertEquals(0, Constants.pos_bg);
    }

    @Test
    public void serverErrorsShowTheAlert() {
        // A status entry overrides the 200 that a path with a body would get, so the link request
        // fails with 500.
        server.statuses.put("/QuotesDbLink.json", 500);
        QuoteNameActivity cancelled = Robolectric.buildActivity(QuoteNameActivity.class).setup().get();
        String wrong = cancelled.getString(R.string.text_something_went);
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(wrong, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Cleared so that getLatestAlertDialog cannot return the previous case's dialog.
        ShadowAlertDialog.reset();
        server.statuses.remove("/QuotesDbLink.json");
        // No body is registered for missing.db, so the download request gets a 404.
        server.answer("/QuotesDbLink.json", "\"" + server.url() + "/files/missing.db\"");
        QuoteNameActivity failed = Robolectric.buildActivity(QuoteNameActivity.class).setup().get();
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(wrong, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The failed download leaves no adapter, and the progress dialog has been dismissed.
        assertEquals(null, failed.quoteNameAdapter);
        assertFalse(failed.progressDialog.mProgressDialog.isShowing());

        ShadowAlertDialog.reset();
        server.answer("/QuotesDbLink.json", "\"" + server.url() + "/files/quotes.db\"");
        // The headers announce the full file length, but no bytes follow before the connection
        // drops. This case gives the download-failed message instead of the generic one.
        server.cutAfter.put("/files/quotes.db", 0);
        QuoteNameActivity broken = Robolectric.buildActivity(QuoteNameActivity.class).setup().get();
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(broken.getString(R.string.text_File_download_failed),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the app sees the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void aDownloadStreamThatFailsToCloseShowsTheFailedAlert() throws Exception {
        QuoteNameActivity activity = Robolectric.buildActivity(QuoteNameActivity.class).setup().get();
        TestSupport.waitUntil(() -> activity.quoteNameAdapter != null);
        // Announces and supplies 6 bytes ("quotes"), so only the close of the source fails.
        ResponseBody body = ResponseBody.create(null, 6, Okio.buffer(new ForwardingSource(new Buffer().writeUtf8("quotes")) {
            @Override
            public void close() throws IOException {
                throw new IOException("close failed");
            }
        }));
        AtomicReference<Throwable> thrown = new AtomicReference<>();
        // Runs the save on its own thread and joins it, so any throwable that escapes
        // saveQuotesDatabase is captured and asserted null. The alert is then awaited on the main
        // looper.
        Thread save = new Thread(() -> {
            try {
                QuoteNameActivity.saveQuotesDatabase(activity, body);
            } catch (Throwable t) {
                thrown.set(t);
            }
        });
        save.start();
        save.join();
        assertNull(thrown.get());
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(activity.getString(R.string.text_File_download_failed),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void anEmptyQuotesFolderListsNoCategoriesAndCopiesNothing() {
        goOffline();
        QuoteNameActivity activity = Robolectric.buildActivity(QuoteNameActivity.class).setup().get();
        // A true mkdir() shows the offline start made no folder. The folder is now empty when
        // loadQuoteNames runs directly on the next line.
        assertTrue(Constants.sdCardir_quotes.mkdir());
        activity.loadQuoteNames();
        assertNull(activity.quoteNameAdapter);
        // An empty folder leaves no database copied to DatabaseHelper.DB_PATH.
        assertFalse(new File(DatabaseHelper.DB_PATH).exists());
    }

    @Test
    public void offlineShowsOnlyTheNoInternetAlert() {
        goOffline();
        QuoteNameActivity activity = Robolectric.buildActivity(QuoteNameActivity.class).setup().get();
        // Read right after setup without waiting, so the offline alert is shown during setup
        // itself.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.text_no_internet), shadowOf(dialog).getMessage().toString());
        // No request reaches the server when offline.
        assertTrue(server.requests.isEmpty());
    }
}
