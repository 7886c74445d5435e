/*
 * Static fields shared across screens: fixed intent and preference keys, the translation endpoint
 * and language settings, drawable arrays for frames and quote cards, and editing state such as
 * colours, font, letters and the bitmap to save. Each field is one process-wide copy that any
 * screen may read or overwrite, so values set on one screen are still there on the next.
 */
package world.media.quotescreator.picturequotesandstatus.Constants;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import world.media.quotescreator.picturequotesandstatus.R;

/** Keys, settings and state shared between the screens. */
public class Constants {
    // Intent extra and preference keys.
    public static final String Quote = "Quote", Quote_lang = "Quote_lang", Quotes_Category = "Quotes_Category",
            IMAGE_PATH = "IMAGE_PATH", Name = "Name", Gender = "Gender", IsDone = "IsDone", Sp_pos = "Sp_pos";

    // Translation API: placeholder key; tests assign their local server to BASE_REQ_URL.
    public static String Api_Key = "API_KEY";
    public static String BASE_REQ_URL = "https://translate.yandex.net/api/v1.5/tr.json";
    /**
     * ApiClient.fetchLanguages replaces this list as a whole; index i pairs with the i-th language
     * name it returned.
     */
    public static List<String> LANGUAGE_CODES = new ArrayList<>();
    /**
     * Starting positions into the language lists: index 0 for the source and index 1 for the
     * target.
     */
    public static int DEFAULT_LANG_FROM_POS = 0, DEFAULT_LANG_To_POS = 1;

    // Link to the quotes database, set from Firebase.
    public static String QUOTESLINK;

    /**
     * Six frames and twelve cards; any index into these arrays must stay below their length.
     */
    public static int[] bg_Frames = {R.drawable.frame_1, R.drawable.frame_2, R.drawable.frame_3,
            R.drawable.frame_4, R.drawable.frame_5, R.drawable.frame_6};
    public static int[] quotes_color = {R.drawable.card_1, R.drawable.card_2, R.drawable.card_3,
            R.drawable.card_4, R.drawable.card_5, R.drawable.card_6, R.drawable.card_7, R.drawable.card_8,
            R.drawable.card_9, R.drawable.card_10, R.drawable.card_11, R.drawable.card_12};

    public static String[] letters;
    public static ArrayList<String> letter_edit = new ArrayList<>(), letter_save = new ArrayList<>();
    public static int clr_name, clr_meaning, pos_bg;
    public static Typeface font;
    public static boolean IsFont, IsFrom;
    public static Bitmap bitmap_save;

    // Folder of the downloaded database, and the folder the pictures are saved in (app_name).
    public static File sdCardir_quotes = new File(Environment.getExternalStorageDirectory(), ".Quotes");
    public static File sdCardir_quotes_Save = new File(Environment.getExternalStorageDirectory(), "Picture Quotes");
}
