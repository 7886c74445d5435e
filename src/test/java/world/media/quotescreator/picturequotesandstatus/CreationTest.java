/*
 * Robolectric tests of MyCreationActivity, run on real PNG files written to the external Picture
 * Quotes folder, with native graphics so the bitmaps really encode and decode. Each test writes
 * pictures, builds the activity and waits until the grid has bound its rows. It then taps the grid
 * and the preview pager's delete and share buttons, and checks creationList, the files on disk,
 * the pager and the shared URI. The last case builds the activity without writing pictures and
 * expects the placeholder text instead of the grid.
 */
package world.media.quotescreator.picturequotesandstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import world.media.quotescreator.picturequotesandstatus.Activity.MyCreationActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationTest {
    private File folder;

    @Before
    public void pictureFolder() {
        folder = new File(Environment.getExternalStorageDirectory(), "Picture Quotes");
        // The result of mkdirs is ignored, so a folder that already exists is fine.
        folder.mkdirs();
    }

    private File picture(String name, int color) throws Exception {
        // A 20×20 bitmap of one solid colour, saved as lossless PNG, for which the quality value
        // of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private MyCreationActivity openWithThreePictures() throws Exception {
        // The files are written in the order 11, 31, 21, unlike the expected listing, so a list
        // kept in write order would fail.
        picture("11202612.png", Color.RED);
        picture("31202612.png", Color.GREEN);
        picture("21202612.png", Color.BLUE);
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        RecyclerView grid = creations.findViewById(R.id.rv_creation_list);
        // Waits for three bound rows and a drawable in the third, since the grid does not fill at
        // once.
        TestSupport.waitUntil(() -> grid.getChildCount() == 3
                && ((ImageView) grid.getChildAt(2).findViewById(R.id.img_quotes)).getDrawable() != null);
        return creations;
    }

    @Test
    public void gridListsThePicturesNewestFirstAndATapOpensThePreviewThere() throws Exception {
        MyCreationActivity creations = openWithThreePictures();
        assertEquals(View.GONE, creations.tv_quote.getVisibility());
        // The expected order is by name, descending: 31, then 21, then 11.
        assertEquals(List.of(new File(folder, "31202612.png").getPath(), new File(folder, "21202612.png").getPath(),
                new File(folder, "11202612.png").getPath()), creations.creationList);
        RecyclerView grid = creations.findViewById(R.id.rv_creation_list);
        // Tapping row 1 must open the preview on page 1, so the grid and the pager use the same
        // indices.
        grid.getChildAt(1).findViewById(R.id.img_quotes).performClick();
        assertTrue(creations.previewDialog.isShowing());
        assertEquals(1, creations.viewpager.getCurrentItem());
        ImageView page = creations.viewpager.findViewById(R.id.pageImageA);
        assertNotNull(page.getDrawable());
    }

    @Test
    public void deleteRemovesTheFileAndTheGridFollows() throws Exception {
        MyCreationActivity creations = openWithThreePictures();
        RecyclerView grid = creations.findViewById(R.id.rv_creation_list);
        // By the listing order, row 0 is 31202612.png, the file that delete must remove.
        grid.getChildAt(0).findViewById(R.id.img_quotes).performClick();
        creations.viewpager.findViewById(R.id.img_delete).performClick();
        assertFalse(new File(folder, "31202612.png").exists());
        assertEquals(2, creations.creationList.size());
        // creationList shrinks at once, but the grid only after a relayout, hence the wait.
        TestSupport.waitUntil(() -> grid.getChildCount() == 2);
        assertEquals(2, creations.viewpager.getAdapter().getCount());
    }

    @Test
    public void shareSendsTheFileProvidersContentUri() throws Exception {
        MyCreationActivity creations = openWithThreePictures();
        RecyclerView grid = creations.findViewById(R.id.rv_creation_list);
        // Row 2 is 11202612.png, the last one listed, whose URI share must send.
        grid.getChildAt(2).findViewById(R.id.img_quotes).performClick();
        creations.viewpager.findViewById(R.id.img_share).performClick();
        assertEquals(creations.imageUri, TestSupport.sharedImageUri(creations, "11202612.png"));
    }

    @Test
    public void anEmptyFolderShowsThePlaceholder() {
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, creations.tv_quote.getVisibility());
        assertEquals(View.GONE, creations.findViewById(R.id.rv_creation_list).getVisibility());
    }
}
