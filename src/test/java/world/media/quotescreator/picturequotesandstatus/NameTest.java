/*
 * Tests the name flow. NameActivity checks the name and gender. MeaningEditActivity shows one row
 * per letter, each with a word from that letter's string array. MeaningChangeActivity lets each
 * row's word be picked from a spinner. MeaningBgActivity puts the result on a background and saves
 * it for sharing. The screens share state through static fields such as Constants.letter_save,
 * Constants.clr_name, MeaningAdapter.selectedLetters and MeaningEditActivity.screenshot, so tests
 * set or read them directly. Rows load asynchronously, so each test waits for the expected row
 * count before reading them.
 */
package world.media.quotescreator.picturequotesandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import app.slider.MeaningAdapter;
import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningBgActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningChangeActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.Name.MeaningEditActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.Name.NameActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.ShareActivity;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NameTest {

    @Before
    public void freshName() {
        // The done test later compares the saved picture's folder to this static value, so it is
        // set before every test.
        Constants.sdCardir_quotes_Save = new File(Environment.getExternalStorageDirectory(), "Picture Quotes");
        NameActivity name = Robolectric.buildActivity(NameActivity.class).setup().get();
        ((EditText) name.findViewById(R.id.edt_name)).setText("Eva");
        name.maleButton.performClick();
        name.findViewById(R.id.tv_start).performClick();
        // Clears the activity started by the start click above, so tests see only the intents they
        // trigger themselves.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static MeaningEditActivity openMeaning(String name) {
        Intent intent = new Intent().putExtra(Constants.Name, name);
        MeaningEditActivity meaning = Robolectric.buildActivity(MeaningEditActivity.class, intent).setup().get();
        RecyclerView rows = meaning.findViewById(R.id.rv_letters);
        // The wait ends when there is exactly one row per letter, so the name must have no
        // characters that produce no row.
        TestSupport.waitUntil(() -> rows.getChildCount() == name.length());
        return meaning;
    }

    private static String meaningOf(MeaningEditActivity meaning, int row) {
        RecyclerView rows = meaning.findViewById(R.id.rv_letters);
        return ((TextView) rows.getChildAt(row).findViewById(R.id.tv_meaning)).getText().toString();
    }

    private static ColorPickerView picker(View root) {
        if (root instanceof ColorPickerView) {
            return (ColorPickerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            ColorPickerView found = picker(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void startNeedsANameAndAGenderThenOpensTheMeaningScreen() {
        NameActivity name = Robolectric.buildActivity(NameActivity.class).setup().get();
        name.findViewById(R.id.tv_start).performClick();
        // With neither name nor gender set, nothing starts and the name field gets an animation.
        assertNull(shadowOf(name).getNextStartedActivity());
        assertNotNull(name.nameInput.getAnimation());

        name.nameInput.setText("Anna Lee");
        name.findViewById(R.id.tv_start).performClick();
        assertNull(shadowOf(name).getNextStartedActivity());
        // With a name but no gender, both gender buttons get an animation and still nothing
        // starts.
        assertNotNull(name.maleButton.getAnimation());
        assertNotNull(name.femaleButton.getAnimation());

        name.femaleButton.performClick();
        assertEquals(name.getString(R.string.text_female), name.preferences.getString(Constants.Gender, ""));
        // Set to 7 only so the check below can show that a successful start resets the shared name
        // colour to 0.
        Constants.clr_name = 7;
        name.findViewById(R.id.tv_start).performClick();
        Intent next = shadowOf(name).getNextStartedActivity();
        assertEquals(MeaningEditActivity.class.getName(), next.getComponent().getClassName());
        // The space in "Anna Lee" is expected to be removed, giving "AnnaLee".
        assertEquals("AnnaLee", next.getStringExtra(Constants.Name));
        assertEquals(0, Constants.clr_name);
    }

    @Test
    public void meaningScreenShowsEachLetterWithAWordOfItsArray() {
        MeaningEditActivity meaning = openMeaning("Eva");
        RecyclerView rows = meaning.findViewById(R.id.rv_letters);
        int[] arrays = {R.array.e, R.array.v, R.array.a};
        for (int row = 0; row < 3; row++) {
            assertEquals("Eva".substring(row, row + 1),
                    ((TextView) rows.getChildAt(row).findViewById(R.id.tv_letter)).getText().toString());
            // Each row's word must come from the array named after its letter: e, v and a for
            // "Eva".
            assertTrue(Arrays.asList(meaning.getResources().getStringArray(arrays[row])).contains(meaningOf(meaning, row)));
        }
    }

    @Test
    public void panelsToggleAndAFontTapRestylesTheRows() {
        MeaningEditActivity meaning = openMeaning("Eva");
        meaning.findViewById(R.id.img_color).performClick();
        assertEquals(View.VISIBLE, meaning.colorLayout.getVisibility());
        meaning.findViewById(R.id.img_font).performClick();
        // Opening the font panel hides the colour panel, so at most one of them is visible.
        assertEquals(View.GONE, meaning.colorLayout.getVisibility());
        assertEquals(View.VISIBLE, meaning.fontLayout.getVisibility());

        RecyclerView fonts = meaning.findViewById(R.id.rv_font);
        TestSupport.waitUntil(() -> fonts.getChildCount() == meaning.fontNames.length);
        fonts.getChildAt(1).performClick();
        assertTrue(Constants.IsFont);
        RecyclerView rows = meaning.findViewById(R.id.rv_letters);
        TestSupport.waitUntil(() -> rows.getChildCount() == 3);
        // After a font tap the rows are rebound, so the test waits for all three before checking
        // that the letter uses the shared Constants.font.
        assertEquals(Constants.font, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_letter)).getTypeface());
    }

    @Test
    public void wordsChosenOnTheEditScreenStayOnTheirRowsAfterDone() {
        MeaningEditActivity meaning = openMeaning("Eva");
        meaning.findViewById(R.id.img_edit).performClick();
        Intent edit = shadowOf(meaning).getNextStartedActivity();
        assertEquals(MeaningChangeActivity.class.getName(), edit.getComponent().getClassName());

        MeaningChangeActivity change = Robolectric.buildActivity(MeaningChangeActivity.class, edit).setup().get();
        RecyclerView rows = change.findViewById(R.id.rv_meaning_list);
        TestSupport.waitUntil(() -> rows.getChildCount() == 3);
        // Index 3 of the v array and index 7 of the a array are chosen for rows 1 and 2; row 0
        // keeps its default word.
        String wordOfV = change.getResources().getStringArray(R.array.v)[3];
        String wordOfA = change.getResources().getStringArray(R.array.a)[7];
        ((Spinner) rows.getChildAt(1).findViewById(R.id.sp_letters)).setSelection(3);
        ((Spinner) rows.getChildAt(2).findViewById(R.id.sp_letters)).setSelection(7);
        // Spinner picks reach the shared MeaningAdapter.selectedLetters asynchronously. Row 2 is
        // set last, so its word appearing ends the wait.
        TestSupport.waitUntil(() -> MeaningAdapter.selectedLetters.contains(wordOfA));
        change.findViewById(R.id.img_done).performClick();
        Intent back = shadowOf(change).getNextStartedActivity();
        assertEquals(MeaningEditActivity.class.getName(), back.getComponent().getClassName());

        // The meaning screen is rebuilt from the intent Done started, so the words must survive
        // through shared state and not through the old views.
        MeaningEditActivity again = openMeaning(back.getStringExtra(Constants.Name));
        assertEquals(wordOfV, meaningOf(again, 1));
        assertEquals(wordOfA, meaningOf(again, 2));
        assertTrue(meaningOf(again, 0).length() > 0);
    }

    /** The spinner of the row at this position, which must be on screen. */
    private static Spinner spinnerAt(RecyclerView rows, int position) {
        // Converts an adapter position to a child index by subtracting the first visible position.
        // For example, position 11 with rows 6 to 11 visible maps to child 5.
        AbsListView list = (AbsListView) rows.getChildAt(0).getParent();
        return rows.getChildAt(position - list.getFirstVisiblePosition()).findViewById(R.id.sp_letters);
    }

    @Test
    public void wordsPickedOnALongNameStayOnTheirRowsWhenTheListScrolls() {
        String name = "Christabella";
        // One string array per letter of "Christabella", in order. The repeated letters reuse the
        // same array (l and l, a and a).
        int[] arrays = {R.array.c, R.array.h, R.array.r, R.array.i, R.array.s, R.array.t, R.array.a, R.array.b,
                R.array.e, R.array.l, R.array.l, R.array.a};
        MeaningChangeActivity change = Robolectric.buildActivity(MeaningChangeActivity.class,
                new Intent().putExtra(Constants.Name, name)).setup().get();
        RecyclerView rows = change.findViewById(R.id.rv_meaning_list);
        TestSupport.waitUntil(() -> rows.getChildCount() > 0);
        AbsListView list = (AbsListView) rows.getChildAt(0).getParent();
        // The name must be too long to fit on screen, so scrolling has to reuse row views.
        assertTrue(list.getLastVisiblePosition() < name.length() - 1);
        String humble = change.getResources().getStringArray(R.array.h)[3];
        spinnerAt(rows, 1).setSelection(3);
        TestSupport.waitUntil(() -> MeaningAdapter.selectedLetters.contains(humble));
        // Scrolls to the last row so it can be picked after the first pick's row has gone off
        // screen.
        list.setSelection(name.length() - 1);
        TestSupport.waitUntil(() -> list.getLastVisiblePosition() == name.length() - 1);
        String admirable = change.getResources().getStringArray(R.array.a)[5];
        spinnerAt(rows, name.length() - 1).setSelection(5);
        // lastIndexOf is compared to 11 because the same word could also sit on the other "a" row.
        // The stored list must hold the word at the last row's own index.
        TestSupport.waitUntil(() -> MeaningAdapter.selectedLetters.lastIndexOf(admirable) == name.length() - 1);
        list.setSelection(0);
        TestSupport.waitUntil(() -> list.getFirstVisiblePosition() == 0);
        // After scrolling back, every visible row must show its own letter's word list and first
        // entry, not one left over from a reused view.
        for (int position = 0; position <= list.getLastVisiblePosition(); position++) {
            String[] words = change.getResources().getStringArray(arrays[position]);
            assertEquals(words.length, spinnerAt(rows, position).getAdapter().getCount());
            assertEquals(words[0], spinnerAt(rows, position).getAdapter().getItem(0));
        }
        // The pick made before scrolling must still be selected on row 1.
        assertEquals(humble, spinnerAt(rows, 1).getSelectedItem());

        change.findViewById(R.id.img_done).performClick();
        // Done is expected to store one word per letter, 12 in all, with both picks at their row
        // indexes.
        assertEquals(name.length(), Constants.letter_save.size());
        assertEquals(humble, Constants.letter_save.get(1));
        assertEquals(admirable, Constants.letter_save.get(name.length() - 1));
    }

    @Test
    public void pickerOkRecoloursTheNameBackground() {
        MeaningEditActivity meaning = openMeaning("Eva");
        meaning.findViewById(R.id.tv_bg_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ColorPickerView view = picker(dialog.getWindow().getDecorView());
        // Only a down event is dispatched before the colour is read; the picked colour must then
        // reach both the name background and the static Constants.clr_name.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, view.getWidth() * 0.9f, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(down);
        int picked = view.getSelectedColor();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(picked, ((ColorDrawable) meaning.bgNameView.getBackground()).getColor());
        assertEquals(picked, Constants.clr_name);
    }

    @Test
    public void meaningBackgroundDoneSavesAPictureAndOpensTheShareScreen() throws Exception {
        MeaningEditActivity meaning = openMeaning("Eva");
        meaning.findViewById(R.id.img_done).performClick();
        Intent bg = shadowOf(meaning).getNextStartedActivity();
        assertEquals(MeaningBgActivity.class.getName(), bg.getComponent().getClassName());
        // Done on the meaning screen captures the meaning layout into the static screenshot before
        // opening the background screen.
        assertEquals(meaning.meaningLayout.getWidth(), MeaningEditActivity.screenshot.getWidth());

        MeaningBgActivity background = Robolectric.buildActivity(MeaningBgActivity.class, bg).setup().get();
        TestSupport.doneWithoutASaveFolderShowsTheAlert(background);

        RecyclerView frames = background.findViewById(R.id.rv_background);
        TestSupport.waitUntil(() -> frames.getChildCount() > 2);
        frames.getChildAt(2).findViewById(R.id.img_bg).performClick();
        // The third frame row must show the frame_3 drawable, compared by its top-left pixel.
        assertEquals(BitmapFactory.decodeResource(background.getResources(), R.drawable.frame_3).getPixel(0, 0),
                ((android.graphics.drawable.BitmapDrawable) background.backgroundImage.getDrawable()).getBitmap().getPixel(0, 0));
        background.findViewById(R.id.img_select_image).performClick();
        TestSupport.pickThroughCropper(background, android.net.Uri.fromFile(new File(background.getCacheDir(), "own.png")));
        // The cropper result is kept in the static capturedBitmap and shown as the background.
        assertNotNull(MeaningBgActivity.capturedBitmap);
        assertEquals(MeaningBgActivity.capturedBitmap,
                ((android.graphics.drawable.BitmapDrawable) background.backgroundImage.getDrawable()).getBitmap());
        background.findViewById(R.id.img_done).performClick();
        Intent share = shadowOf(background).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File picture = new File(share.getStringExtra(Constants.IMAGE_PATH));
        // The saved picture must sit in the save folder set before each test and decode as an
        // image; the background screen then finishes.
        assertEquals(Constants.sdCardir_quotes_Save, picture.getParentFile());
        assertNotNull(BitmapFactory.decodeFile(picture.getPath()));
        assertTrue(background.isFinishing());
    }
}
