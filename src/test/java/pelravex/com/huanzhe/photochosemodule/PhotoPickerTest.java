/*
 * Backs MediaStore's image URI with an in-memory SQLite provider and inserts three photos in two
 * albums. It then drives the avatar picker opened from the profile screen: the album list, one
 * album's photo grid, preview of the selected photo, and closing. Each photo is a small temp file
 * whose path goes into _data. The upload that follows must send the chosen file's name.
 */
package pelravex.com.huanzhe.photochosemodule;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.AbsListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import pelravex.com.huanzhe.AppTest;
import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.nim_chat.bridge_custom.userinfo.UserCurrentProfileActivity;
import pelravex.com.huanzhe.photochosemodule.ui.PhotoChoseActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhotoPickerTest extends AppTest {
    /** MediaStore's images, in SQLite. */
    public static class Media extends ContentProvider {
        /**
         * create(null) opens an in-memory database that lasts as long as this provider.
         */
        SQLiteDatabase db = SQLiteDatabase.create(null);

        public boolean onCreate() {
            // The columns have no types, which SQLite allows; their names match the keys photo
            // puts in each row.
            db.execSQL("create table images (bucket_id, bucket_display_name, _data, date_added)");
            return true;
        }

        /**
         * Columns, selection, arguments and order go straight to the images table; the URI is
         * ignored, so every URI of this authority reads the same table.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            return db.query("images", p, s, a, null, null, o);
        }

        /**
         * Inserts whatever the URI, and returns the given URI rather than one for the new row.
         */
        public Uri insert(Uri u, ContentValues v) {
            db.insert("images", null, v);
            return u;
        }

        public String getType(Uri u) { return null; }

        public int delete(Uri u, String s, String[] a) { return 0; }

        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Each call writes a three-byte temp file, deleted when the JVM exits, and inserts a row for
     * it with the given album and date_added.
     */
    private String photo(String bucket, String name, int added) throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        ContentValues row = new ContentValues();
        row.put("bucket_id", bucket);
        row.put("bucket_display_name", name);
        row.put("_data", file.getPath());
        row.put("date_added", added);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        return file.getPath();
    }

    @Test
    public void photoOfAnAlbumIsChosenAndHandedBack() throws Exception {
        // Registers Media under the media authority, the one MediaStore URIs use, before any photo
        // is inserted.
        Robolectric.setupContentProvider(Media.class, "media");
        String older = photo("1", "相机", 1);
        photo("1", "相机", 3);
        photo("2", "截图", 2);
        signIn();
        UserCurrentProfileActivity profile = open(UserCurrentProfileActivity.class);
        click(profile, R.id.user_head_avatar);
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        PhotoChoseActivity picker = Robolectric.buildActivity(PhotoChoseActivity.class, pick.intent).setup().get();

        AbsListView albums = (AbsListView) picker.findViewById(R.id.list_album);
        // There are two albums: 相机 with two photos and 截图 with one; each row shows the album name
        // with its count.
        assertEquals(2, albums.getCount());
        assertEquals("相机（2）", albums.getItemAtPosition(0));
        albums.performItemClick(null, 0, 0);
        // Idles the main looper so the album's photos load before the title and grid are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("相机", ((TextView) picker.findViewById(R.id.title)).getText().toString());
        AbsListView photos = (AbsListView) picker.findViewById(R.id.grid_photos);
        assertEquals(2, photos.getCount());
        // Row 1 is the photo added at 1, so the grid lists the newer photo first.
        photos.performItemClick(null, 1, 1);
        // Preview narrows the grid to the selected photo only.
        click(picker, R.id.tx_preview);
        assertEquals(older, photos.getItemAtPosition(0));
        assertEquals(1, photos.getCount());
        click(picker, R.id.right_layout);
        assertTrue(picker.isFinishing());

        // The result comes back as cancelled with no data; the upload that follows still sends the
        // chosen photo's file name.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        until(() -> "头像上传成功！".equals(toast()));
        assertEquals(new File(older).getName(), backend.requests.get(backend.requests.size() - 1).param("avatar"));
    }
}
