/*
 * Tests the translation screen (LangActivity) against a local server that answers the language
 * list and translate endpoints with fixed JSON. Before each test the static Constants.BASE_REQ_URL
 * is pointed at that server, and it is restored afterwards. openWithLanguages builds the screen
 * with "Hello world" and waits until the language list has filled the spinners. The tests then
 * check the requests sent, the spinner contents and which text Done hands to the editor after a
 * success, a changed target language, empty input or a server error.
 */
package world.media.quotescreator.picturequotesandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import world.media.quotescreator.picturequotesandstatus.Activity.EditActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.LangActivity;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;

@RunWith(RobolectricTestRunner.class)
public class LangTest {
    private TestSupport server;
    private String baseUrl;

    @Before
    public void startServer() throws Exception {
        server = new TestSupport();
        // Five languages in a fixed order; the tests expect Constants.LANGUAGE_CODES to follow
        // this order, so index 1 is French.
        server.answer("/api/getLangs", "{\"langs\":{\"en\":\"English\",\"fr\":\"French\",\"de\":\"German\","
                + "\"hi\":\"Hindi\",\"es\":\"Spanish\"}}");
        server.answer("/api/translate", "{\"code\":200,\"lang\":\"x\",\"text\":[\"Bonjour le monde\"]}");
        baseUrl = Constants.BASE_REQ_URL;
        // A static field is swapped here, which is why stopServer puts the saved value back.
        Constants.BASE_REQ_URL = server.url() + "/api";
    }

    @After
    public void stopServer() {
        Constants.BASE_REQ_URL = baseUrl;
        server.close();
    }

    private LangActivity openWithLanguages() {
        Intent intent = new Intent().putExtra(Constants.Quote_lang, "Hello world");
        LangActivity lang = Robolectric.buildActivity(LangActivity.class, intent).setup().get();
        // Languages load asynchronously; the target spinner getting an adapter marks that loading
        // finished.
        TestSupport.waitUntil(() -> lang.toSpinner.getAdapter() != null);
        return lang;
    }

    @Test
    public void languagesFillBothSpinnersInLineWithTheirCodes() {
        LangActivity lang = openWithLanguages();
        assertEquals("Hello world", lang.inputText.getText().toString());
        // The trailing space in the prefix ends the query at the HTTP request line, so ui=en must
        // be the last parameter.
        assertTrue(server.requests.get(0).startsWith("GET /api/getLangs?key=" + Constants.Api_Key + "&ui=en "));
        Spinner from = lang.fromSpinner;
        assertEquals(5, from.getAdapter().getCount());
        // Both spinners are expected to share one adapter.
        assertEquals(from.getAdapter(), lang.toSpinner.getAdapter());
        assertEquals(java.util.List.of("en", "fr", "de", "hi", "es"), Constants.LANGUAGE_CODES);
        assertEquals("French", from.getAdapter().getItem(1));
        assertEquals(Constants.DEFAULT_LANG_FROM_POS, from.getSelectedItemPosition());
        assertEquals(Constants.DEFAULT_LANG_To_POS, lang.toSpinner.getSelectedItemPosition());
    }

    @Test
    public void translateShowsTheServersTextAndDoneHandsItToTheEditor() {
        LangActivity lang = openWithLanguages();
        lang.fromSpinner.setSelection(0);
        lang.toSpinner.setSelection(1);
        // Selections reach the code fields asynchronously, so the translate click waits until en
        // and fr are in place.
        TestSupport.waitUntil(() -> "fr".equals(lang.toLangCode) && "en".equals(lang.fromLangCode));
        ((TextView) lang.findViewById(R.id.tv_translate)).performClick();
        TestSupport.waitUntil(() -> "Bonjour le monde".equals(lang.translatedText.getText().toString()));
        String request = server.requests.get(server.requests.size() - 1);
        // Source and target codes are joined as from-to, here en-fr, and the input text follows.
        assertTrue(request, request.startsWith("GET /api/translate?key=" + Constants.Api_Key + "&lang=en-fr&text=Hello"));

        lang.findViewById(R.id.img_done).performClick();
        Intent next = shadowOf(lang).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Bonjour le monde", next.getStringExtra(Constants.Quote));
        assertTrue(lang.isFinishing());
    }

    @Test
    public void aNewTargetLanguageDropsTheTranslationSoDoneSendsTheOriginal() {
        LangActivity lang = openWithLanguages();
        lang.findViewById(R.id.tv_translate).performClick();
        TestSupport.waitUntil(() -> "Bonjour le monde".equals(lang.translatedText.getText().toString()));
        // Picking a new target after translating is expected to discard the translation, so Done
        // sends the original text.
        lang.toSpinner.setSelection(2);
        TestSupport.waitUntil(() -> "de".equals(lang.toLangCode));
        lang.findViewById(R.id.img_done).performClick();
        assertEquals("Hello world", shadowOf(lang).getNextStartedActivity().getStringExtra(Constants.Quote));
    }

    @Test
    public void emptyInputShowsTheAlertAndDoneWithoutATranslationSendsTheOriginal() {
        LangActivity lang = openWithLanguages();
        lang.findViewById(R.id.tv_translate).performClick();
        TestSupport.waitUntil(() -> "Bonjour le monde".equals(lang.translatedText.getText().toString()));
        ((EditText) lang.findViewById(R.id.edt_text)).setText("");
        int before = server.requests.size();
        lang.findViewById(R.id.tv_translate).performClick();
        assertEquals(lang.getString(R.string.text_plz_enter_text),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // With empty input the alert appears and no request reaches the server; the request count
        // is unchanged.
        assertEquals(before, server.requests.size());

        lang.findViewById(R.id.img_done).performClick();
        assertEquals("Hello world", shadowOf(lang).getNextStartedActivity().getStringExtra(Constants.Quote));
        // getBoolean defaults to true here, so the check passes only if IsDone was actually stored
        // as false.
        assertFalse(lang.prefs.getBoolean(Constants.IsDone, true));
    }

    @Test
    public void aFailedTranslationShowsTheAlertAndDoneSendsTheOriginal() {
        // The translate path answers with HTTP 500 before the screen opens.
        server.statuses.put("/api/translate", 500);
        LangActivity lang = openWithLanguages();
        lang.findViewById(R.id.tv_translate).performClick();
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(lang.getString(R.string.text_something_went),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        lang.findViewById(R.id.img_done).performClick();
        assertEquals("Hello world", shadowOf(lang).getNextStartedActivity().getStringExtra(Constants.Quote));
    }

    @Test
    public void aFailedLanguageLoadShowsTheAlert() {
        server.statuses.put("/api/getLangs", 500);
        LangActivity lang = Robolectric.buildActivity(LangActivity.class,
                new Intent().putExtra(Constants.Quote_lang, "Hello world")).setup().get();
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(lang.getString(R.string.text_something_went),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // A failed language load must leave the spinner without any adapter.
        assertEquals(null, lang.fromSpinner.getAdapter());
    }
}
