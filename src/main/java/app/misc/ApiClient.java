/*
 * Fetches translation-API JSON over HttpURLConnection and extracts either the language table or
 * one translated string. Both public calls read the response through get and turn any exception,
 * such as a network error, an HTTP error status or a missing key, into null. fetchLanguages also
 * replaces the shared Constants.LANGUAGE_CODES, so the names it returns line up by index with
 * those codes.
 */
package app.misc;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import world.media.quotescreator.picturequotesandstatus.Constants.Constants;

/** Calls of the translation API. Each returns null on any failure. */
public class ApiClient {
    /** Reads {"langs":{code:name,...}}: returns the names and puts the codes, in the same order, in LANGUAGE_CODES. */
    public static List<String> fetchLanguages(String url) {
        try {
            JSONObject langs = new JSONObject(get(url)).getJSONObject("langs");
            List<String> codes = new ArrayList<>(), names = new ArrayList<>();
            // Codes and names are appended in the same step, so index i matches across the two
            // lists, in the key order JSONObject gives.
            for (Iterator<String> it = langs.keys(); it.hasNext(); ) {
                String code = it.next();
                codes.add(code);
                names.add(langs.getString(code));
            }
            // Assigned only after the whole loop succeeds, so a failure leaves the previous codes
            // in place.
            Constants.LANGUAGE_CODES = codes;
            return names;
        } catch (Exception e) {
            return null;
        }
    }

    /** Reads {"code":200,"lang":..,"text":[translation]} and returns the translation. */
    public static String fetchTranslation(String url) {
        try {
            // Only the first entry of text is returned; an empty array throws and gives null.
            return new JSONObject(get(url)).getJSONArray("text").getString(0);
        } catch (Exception e) {
            return null;
        }
    }

    static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
