/*
 * Drives the quote editor (EditActivity) through Robolectric, opened with a fixed quote, and
 * checks what each toolbar action changes. The checks cover the sticker canvas, the background
 * frames and effect bars, the colour picker, saving, the font and colour tools, the image cropper
 * and the hand-off to the translation screen. Every test opens a fresh editor through openEditor.
 * The helpers then work on its views: synthetic touches, a depth-first view search and a read of
 * the background's top-left pixel. Static Constants fields carry state between the editor and the
 * tests, so setup assigns the ones the tests depend on.
 */
package world.media.quotescreator.picturequotesandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.flask.colorpicker.ColorPickerView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import app.sticker.element.Sticker;
import world.media.quotescreator.picturequotesandstatus.Activity.EditActivity;
import world.media.quotescreator.picturequotesandstatus.Activity.ShareActivity;
import world.media.quotescreator.picturequotesandstatus.Constants.Constants;
import world.media.quotescreator.picturequotesandstatus.sticker.StickerView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private static final String QUOTE = "Life is what happens while you are busy making other plans.";

    @Before
    public void saveFolder() {
        // Runs before every test so the save folder the done test checks against always points at
        // the emulated external storage. That holds even if another test class changed this static
        // field.
        Constants.sdCardir_quotes_Save = new File(Environment.getExternalStorageDirectory(), "Picture Quotes");
    }

    private static EditActivity openEditor() {
        // Static flag assigned before the activity is built, so every test opens the editor with
        // the same value whatever ran before.
        Constants.IsFrom = true;
        Intent intent = new Intent().putExtra(Constants.Quote, QUOTE);
        EditActivity editor = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        // Drains tasks the editor posted while being set up, so the quote sticker and views are in
        // place before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    private static PointF centre(Sticker sticker) {
        PointF point = new PointF();
        // The two float arrays are scratch buffers for the mapping; only the resulting centre
        // point is returned.
        sticker.mapCenter(point, new float[2], new float[2]);
        return point;
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both 0 and meta state is 0; only the action and coordinates
        // matter to the views tested.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to the platform's pool once it has been dispatched.
        event.recycle();
    }

    /**
     * Depth-first, pre-order search: the root is tested before its children, and the first match
     * in child order wins. It returns null when nothing in the tree matches.
     */
    private static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int pixel(EditActivity editor) {
        // Assumes the background holds a BitmapDrawable, so any other drawable makes the cast
        // throw. Reading pixel (0, 0) of its bitmap gives one comparable sample for frame and
        // filter checks.
        return ((BitmapDrawable) editor.imageBg.getDrawable()).getBitmap().getPixel(0, 0);
    }

    @Test
    public void quoteBecomesADraggableStickerWhoseDeleteIconRemovesIt() {
        EditActivity editor = openEditor();
        StickerView stickers = editor.stickerView;
        // Opening with a quote alone should yield exactly one sticker holding that text, already
        // selected as the current one.
        assertEquals(QUOTE, editor.textSticker.text);
        assertEquals(1, stickers.getStickerCount());
        assertSame(editor.textSticker, stickers.getCurrentSticker());

        PointF start = centre(editor.textSticker);
        // A down, move, up sequence starting on the sticker's centre; the centre is then expected
        // to shift by the same (40, 20) within half a pixel.
        touch(stickers, MotionEvent.ACTION_DOWN, start.x, start.y);
        touch(stickers, MotionEvent.ACTION_MOVE, start.x + 40, start.y + 20);
        touch(stickers, MotionEvent.ACTION_UP, start.x + 40, start.y + 20);
        PointF moved = centre(editor.textSticker);
        assertEquals(start.x + 40, moved.x, 0.5f);
        assertEquals(start.y + 20, moved.y, 0.5f);

        // Draws once onto a throwaway bitmap of the view's size so the icons reflect the moved
        // sticker before the first icon's centre is read.
        stickers.draw(new Canvas(Bitmap.createBitmap(stickers.getWidth(), stickers.getHeight(), Bitmap.Config.ARGB_8888)));
        PointF delete = centre(stickers.icons.get(0));
        touch(stickers, MotionEvent.ACTION_DOWN, delete.x, delete.y);
        touch(stickers, MotionEvent.ACTION_UP, delete.x, delete.y);
        // Tapping the first icon is expected to remove the only sticker, leaving zero.
        assertEquals(0, stickers.getStickerCount());
    }

    @Test
    public void backgroundTapShowsThatFrameAndEffectBarsFilterIt() {
        EditActivity editor = openEditor();
        editor.findViewById(R.id.img_background).performClick();
        RecyclerView frames = editor.findViewById(R.id.rv_bg);
        // The frame list fills in asynchronously, so the test waits until at least three rows
        // exist before tapping the third.
        TestSupport.waitUntil(() -> frames.getChildCount() > 2);
        frames.getChildAt(2).findViewById(R.id.img_bg).performClick();
        // Row index 2 is expected to be stored in the static pos_bg and to show the frame_3
        // drawable, compared by its top-left pixel.
        assertEquals(2, Constants.pos_bg);
        int framePixel = BitmapFactory.decodeResource(editor.getResources(), R.drawable.frame_3).getPixel(0, 0);
        assertEquals(framePixel, pixel(editor));
        // The displayed bitmap and originalImage must be the same object, so the effect bars that
        // follow start from the chosen frame.
        assertSame(((BitmapDrawable) editor.imageBg.getDrawable()).getBitmap(), editor.originalImage);

        editor.findViewById(R.id.img_effect).performClick();
        // the bars start neutral, so a slight move changes the picture only slightly
        editor.bright.setProgress(editor.bright.getProgress() + 1);
        // A one-step brightness change should move red by 1, with a tolerance of 1.
        assertEquals(Color.red(framePixel) + 1, Color.red(pixel(editor)), 1);
        editor.saturation.setProgress(editor.saturation.getProgress() + 1);
        // A one-step saturation change may shift red a little, hence the wider tolerance of 5.
        assertEquals(Color.red(framePixel), Color.red(pixel(editor)), 5);
        editor.bright.setProgress(150);
        int brighter = pixel(editor);
        // Progress 150 is expected to add 50 to red, capped at 255. For example, red 230 becomes
        // min(255, 280) = 255.
        assertEquals(Math.min(255, Color.red(framePixel) + 50), Color.red(brighter));
        // The filters must leave originalImage untouched; only the displayed bitmap changes.
        assertEquals(framePixel, editor.originalImage.getPixel(0, 0));
        editor.saturation.setProgress(5);
        editor.saturation.setProgress(0);
        int grey = pixel(editor);
        // At zero saturation the pixel should be grey: red, green and blue each within 1 of the
        // next.
        assertEquals(Color.red(grey), Color.green(grey), 1);
        assertEquals(Color.green(grey), Color.blue(grey), 1);
    }

    @Test
    public void pickerOkPaintsTheMainLayoutWithThePickedColour() {
        EditActivity editor = openEditor();
        editor.findViewById(R.id.img_choose_color).performClick();
        // The dialog is shown through a posted task, so the looper is drained before the latest
        // dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ColorPickerView picker = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        assertNotNull(picker);
        // A tap at 90% of the width on the middle row is expected to pick a colour other than
        // white, so the later background check cannot pass by accident.
        touch(picker, MotionEvent.ACTION_DOWN, picker.getWidth() * 0.9f, picker.getHeight() / 2f);
        touch(picker, MotionEvent.ACTION_UP, picker.getWidth() * 0.9f, picker.getHeight() / 2f);
        int picked = picker.getSelectedColor();
        assertNotEquals(Color.WHITE, picked);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After OK the main layout carries the picked colour as a ColorDrawable, and the
        // background image view is hidden so the colour shows.
        assertEquals(picked, ((ColorDrawable) editor.mainLayout.getBackground()).getColor());
        assertEquals(View.GONE, editor.imageBg.getVisibility());
    }

    @Test
    public void doneSavesThePictureAndTheShareScreenSendsIt() throws Exception {
        EditActivity editor = openEditor();
        // The helper runs against the same editor first. After it, a click on done must still
        // produce the share intent checked below.
        TestSupport.doneWithoutASaveFolderShowsTheAlert(editor);
        editor.findViewById(R.id.img_done).performClick();
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        File picture = new File(share.getStringExtra(Constants.IMAGE_PATH));
        // The saved picture must land in the save folder set in saveFolder and match the main
        // layout's size, so it is a render of the whole layout.
        assertEquals(Constants.sdCardir_quotes_Save, picture.getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(picture.getPath());
        assertEquals(editor.mainLayout.getWidth(), saved.getWidth());
        assertEquals(editor.mainLayout.getHeight(), saved.getHeight());
        assertTrue(editor.isFinishing());

        // The share screen is built from the very intent the editor started, so the image path
        // extra reaches it unchanged.
        ShareActivity shareScreen = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        shareScreen.findViewById(R.id.tv_share).performClick();
        TestSupport.sharedImageUri(shareScreen, picture.getName());
    }

    @Test
    public void fontTapAndColourBarRestyleTheStickerText() {
        EditActivity editor = openEditor();
        editor.findViewById(R.id.img_style).performClick();
        RecyclerView fonts = editor.findViewById(R.id.rv_font);
        // Font rows load asynchronously; the wait ends when one row exists per name in FontNames.
        TestSupport.waitUntil(() -> fonts.getChildCount() == editor.FontNames.length);
        android.graphics.Typeface before = editor.textSticker.textPaint.getTypeface();
        fonts.getChildAt(1).performClick();
        // Tapping the second font must change the sticker's typeface from whatever it was before.
        assertNotEquals(before, editor.textSticker.textPaint.getTypeface());

        editor.findViewById(R.id.img_color).performClick();
        com.rtugeek.android.colorseekbar.ColorSeekBar bar = editor.findViewById(R.id.csk_stickerColor);
        // Moving the colour bar should push the bar's current colour straight into the sticker's
        // text paint. Black is excluded so the check cannot pass on a default colour.
        bar.setColorBarPosition(50);
        assertEquals(bar.getColor(), editor.textSticker.textPaint.getColor());
        assertNotEquals(Color.BLACK, bar.getColor());
    }

    @Test
    public void ownImageFromTheCropperBecomesTheBackground() {
        EditActivity editor = openEditor();
        // Only the Uri of this cache path is handed to the cropper; the test never writes the
        // file.
        File file = new File(editor.getCacheDir(), "own.png");
        editor.findViewById(R.id.img_select).performClick();
        TestSupport.pickThroughCropper(editor, Uri.fromFile(file));
        // The host's MediaStore hands back its own bitmap for the Uri: check that it became background and filter source.
        assertNotNull(EditActivity.sourcebitmap);
        assertSame(EditActivity.sourcebitmap, ((BitmapDrawable) editor.imageBg.getDrawable()).getBitmap());
        assertSame(EditActivity.sourcebitmap, editor.originalImage);
    }

    @Test
    public void languageButtonOpensTheTranslationScreenWithTheQuote() {
        EditActivity editor = openEditor();
        editor.findViewById(R.id.img_language).performClick();
        Intent lang = shadowOf(editor).getNextStartedActivity();
        assertEquals(world.media.quotescreator.picturequotesandstatus.Activity.LangActivity.class.getName(),
                lang.getComponent().getClassName());
        // The quote travels under the Quote_lang extra, not the Quote extra the editor itself
        // reads.
        assertEquals(QUOTE, lang.getStringExtra(Constants.Quote_lang));
    }
}
