/*
 * Runs a JDK HttpServer on a free loopback port that answers every path from maps the tests fill
 * and records each request. A path can be made to fail with a chosen status or to have its body
 * cut short, and tests must close the server afterwards. waitUntil steps the Robolectric main
 * looper and clock until a condition holds. Three static helpers follow what an activity started:
 * a crop through a system pick and back, a shared image chooser, and a save attempt with no usable
 * save folder.
 */
package world.media.quotescreator.picturequotesandstatus;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import world.media.quotescreator.picturequotesandstatus.Constants.Constants;

/** A local HTTP server on 127.0.0.1 fed with the test's own data, and a wait on the main looper. */
final class TestSupport implements AutoCloseable {
    final HttpServer server;
    /**
     * A path with a body is answered with 200 unless statuses names another code.
     */
    final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    /** Paths whose answer breaks off after this many bytes of the announced length. */
    final Map<String, Integer> cutAfter = new ConcurrentHashMap<>();
    /** Each request as "METHOD uri body". */
    final List<String> requests = new CopyOnWriteArrayList<>();

    TestSupport() throws IOException {
        // Port 0 lets the system pick a free port; backlog 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The root context receives every path, so one handler serves all of them.
        server.createContext("/", exchange -> {
            ByteArrayOutputStream in = new ByteArrayOutputStream();
            // The request body is read in full before answering, so it can be recorded.
            try (InputStream body = exchange.getRequestBody()) {
                body.transferTo(in);
            }
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + in.toString(StandardCharsets.UTF_8));
            String path = exchange.getRequestURI().getPath();
            // A path with no body gets an empty answer.
            byte[] answer = bodies.getOrDefault(path, new byte[0]);
            // For example, /files/missing.db has no body and no status, so it gets 404. An empty
            // answer announces length -1, which HttpServer sends as no body at all instead of
            // chunked output.
            exchange.sendResponseHeaders(statuses.getOrDefault(path, bodies.containsKey(path) ? 200 : 404),
                    answer.length == 0 ? -1 : answer.length);
            OutputStream out = exchange.getResponseBody();
            // Defaults to the whole answer; a cutAfter of 0 sends nothing after headers that
            // announced the full length.
            int sent = cutAfter.getOrDefault(path, answer.length);
            out.write(answer, 0, sent);
            out.flush();
            if (sent < answer.length) {
                throw new IOException("cut short"); // the server then drops the connection
            }
            // Reached only when the whole answer was sent.
            out.close();
        });
        server.start();
    }

    String url() {
        // Read from the bound address, because port 0 in the constructor only asked the system to
        // choose one.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Stores UTF-8 bytes and replaces any earlier body for the same path.
     */
    void answer(String path, String body) {
        bodies.put(path, body.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void close() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /** Follows the cropper that the host started for result 203 through a system pick of the Uri and back. */
    static void pickThroughCropper(android.app.Activity host, android.net.Uri picked) {
        // The host must have started the crop for result code 203. The cropper built from that
        // intent must itself start a GET_CONTENT pick, which is answered with RESULT_OK and the
        // picked Uri. The cropper must then be finishing, and its result code and intent are
        // handed back to the host.
        ShadowActivity.IntentForResult crop = shadowOf(host).getNextStartedActivityForResult();
        org.junit.Assert.assertEquals(203, crop.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(cropper).getNextStartedActivityForResult();
        org.junit.Assert.assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(cropper).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(picked));
        org.junit.Assert.assertTrue(cropper.isFinishing());
        shadowOf(host).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** Checks that the activity started a chooser sending an image through the file provider; gives that Uri. */
    static android.net.Uri sharedImageUri(android.app.Activity activity, String fileName) {
        android.content.Intent chooser = shadowOf(activity).getNextStartedActivity();
        org.junit.Assert.assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT.
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        org.junit.Assert.assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
        org.junit.Assert.assertEquals("image/*", send.getType());
        android.net.Uri uri = send.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
        org.junit.Assert.assertEquals("content", uri.getScheme());
        org.junit.Assert.assertEquals(activity.getPackageName() + ".fileprovider", uri.getAuthority());
        org.junit.Assert.assertEquals(fileName, uri.getLastPathSegment());
        return uri;
    }

    /** Done while the save folder can't be made: the alert shows, nothing starts and the screen stays open. */
    static void doneWithoutASaveFolderShowsTheAlert(android.app.Activity screen) throws IOException {
        java.io.File saveFolder = Constants.sdCardir_quotes_Save;
        // A plain file is made here, so createNewFile must return true. A second call with the
        // same cache folder therefore fails this check.
        java.io.File blocker = new java.io.File(screen.getCacheDir(), "not a folder");
        org.junit.Assert.assertTrue(blocker.createNewFile());
        // A folder under a regular file can never be created, which forces the save to fail.
        Constants.sdCardir_quotes_Save = new java.io.File(blocker, "Picture Quotes");
        screen.findViewById(R.id.img_done).performClick();
        org.junit.Assert.assertEquals(screen.getString(R.string.text_something_went),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        org.junit.Assert.assertNull(shadowOf(screen).getNextStartedActivity());
        org.junit.Assert.assertFalse(screen.isFinishing());
        Constants.sdCardir_quotes_Save = saveFolder;
    }

    /** Runs the main looper (and its clock) until the condition holds, failing after ten seconds. */
    static void waitUntil(BooleanSupplier condition) {
        // The ten-second limit is wall-clock time, not the Robolectric clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each pass moves the looper clock 50 ms and runs what is due. A condition that is
            // always true, as in drag, returns after one such pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that holds at the deadline still passes.
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in time");
            }
            try {
                // The 20 ms real sleep gives background threads, such as the server and the app's
                // downloads, time to progress between passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
