/*
 * Checks the status screens: a video grid whose taps copy the file into the saved folder, a saved
 * grid whose taps open the file in a viewer, and the status screen that reads the messenger's
 * status folder once storage permission is granted. show() writes n files, hosts a fragment with
 * them as arguments and lays the window out at 900 by 1600 so grid cells have positions.
 * openStatusScreen() reaches the status screen through the main menu and lays it out at the same
 * size.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import pridara.chatlockerforwhatsap.lockchat.Activity.MainActivity;
import pridara.chatlockerforwhatsap.lockchat.Activity.StatusActivity;
import pridara.chatlockerforwhatsap.lockchat.R;

@RunWith(RobolectricTestRunner.class)
public class SavedStatusesTest {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /** Hosts the fragment with n files (the first a real PNG, the others unreadable videos). */
    RecyclerView show(Fragment fragment, String key, File dir, int n) throws Exception {
        ArrayList<DownloadItem> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Index 0 gets a .png name and real image bytes; the rest get .mp4 names holding plain
            // text.
            File file = new File(dir, "status" + i + (i == 0 ? ".png" : ".mp4"));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // An 8 by 8 bitmap compressed at quality 100 gives a small PNG that can be
                // decoded.
                if (i == 0) Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
                else out.write(("video " + i).getBytes());
            }
            // The flag is false only for the PNG at index 0.
            list.add(new DownloadItem(file.getPath(), i > 0));
        }
        Bundle args = new Bundle();
        // The key must be the one the fragment reads, "video_list" or "download_list".
        args.putSerializable(key, list);
        fragment.setArguments(args);
        // commitNow attaches the fragment at once, so its view exists for the layout below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = activity.getWindow().getDecorView();
        // An exact 900 px width split into three columns gives each cell 300 px.
        root.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 900, 1600);
        return (RecyclerView) fragment.getView();
    }

    @Test
    public void videoListShowsThreeColumnsAndSavesTappedFile() throws Exception {
        RecyclerView grid = show(new VideoListFragment(), "video_list", activity.getCacheDir(), 3);
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(i).getTop());
            // Each cell sits 2 px into its column: lefts are 2, 302 and 602.
            assertEquals(300 * i, grid.getChildAt(i).getLeft() - 2);
        }
        // The PNG shows as a bitmap, while an undecodable video shows a GradientDrawable.
        assertTrue(((ImageView) grid.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) grid.getChildAt(1)).getDrawable() instanceof GradientDrawable);

        grid.getChildAt(2).performClick();
        // The tapped file is copied under its own name with identical bytes.
        File saved = new File(DownloadedAdapter.getSavedFolder(activity), "status2.mp4");
        assertArrayEquals("video 2".getBytes(), Files.readAllBytes(saved.toPath()));
        assertEquals("Status saved", ShadowToast.getTextOfLatestToast());

        // Deleting the source makes the next save fail, and the failure toast replaces the success
        // one.
        new File(activity.getCacheDir(), "status1.mp4").delete();
        grid.getChildAt(1).performClick();
        assertEquals("Status could not be saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedListOpensTappedFileInViewer() throws Exception {
        RecyclerView grid = show(new DownloadedFragment(), "download_list", DownloadedAdapter.getSavedFolder(activity), 3);
        assertEquals(3, grid.getChildCount());
        // The third cell starts at 602, the same column layout as the video grid.
        assertEquals(600, grid.getChildAt(2).getLeft() - 2);

        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("video/*", intent.getType());
        // The file is shared through a content URI under a "saved" path, with read permission
        // granted to the viewer.
        assertEquals("content://pridara.chatlockerforwhatsap.lockchat.files/saved/status1.mp4", intent.getData().toString());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    static void write(File file, String text) throws Exception {
        // Creates the folder tree before writing, since the status folder does not exist yet.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
    }

    /** The status screen, opened from the launcher's menu; its grids laid out. */
    static StatusActivity openStatusScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_saved_statuses);
        // The intent the menu started builds the activity, so it opens as the menu would open it.
        StatusActivity status = Robolectric.buildActivity(StatusActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Idling lets work posted during setup finish before layout.
        shadowOf(Looper.getMainLooper()).idle();
        View root = status.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 900, 1600);
        return status;
    }

    @Test
    public void statusScreenShowsTheMessengersVideosAndTheSavedOnes() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        write(new File(statuses, "a.mp4"), "video a");
        write(new File(statuses, "b.mp4"), "video b");
        write(new File(statuses, "c.jpg"), "picture c");
        write(new File(DownloadedAdapter.getSavedFolder(activity), "old.mp4"), "video old");
        // Permission is granted before opening, so the screen lists files at once.
        shadowOf(activity.getApplication()).grantPermissions(StatusActivity.STORAGE_PERMISSION);

        StatusActivity status = openStatusScreen();
        RecyclerView videos = status.findViewById(R.id.rv_videos);
        // Only the two .mp4 files show in the video grid; c.jpg is left out.
        assertEquals(2, videos.getChildCount());
        assertEquals(1, ((RecyclerView) status.findViewById(R.id.rv_downloaded)).getChildCount());
        videos.getChildAt(0).performClick();
        assertEquals("Status saved", ShadowToast.getTextOfLatestToast());
        // The saved folder then holds old.mp4 plus the new copy.
        assertEquals(2, DownloadedAdapter.getSavedFolder(activity).list().length);
    }

    @Test
    public void statusScreenAsksForStorageAndOpensWithoutTheStatusFolder() {
        StatusActivity status = openStatusScreen();
        // Without permission the screen asks for storage access and has no video grid yet.
        assertEquals(StatusActivity.STORAGE_PERMISSION, shadowOf(status).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(status.findViewById(R.id.rv_videos));

        shadowOf(activity.getApplication()).grantPermissions(StatusActivity.STORAGE_PERMISSION);
        // A granted result for request code 1 builds the grid, which is empty because no status
        // folder exists.
        status.onRequestPermissionsResult(1, new String[]{StatusActivity.STORAGE_PERMISSION}, new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) status.findViewById(R.id.rv_videos)).getAdapter().getItemCount());
    }

    @Test
    public void emptyListShowsEmptyGrid() throws Exception {
        // With no items the grid lays out no children.
        assertEquals(0, show(new DownloadedFragment(), "download_list", activity.getCacheDir(), 0).getChildCount());
    }
}
