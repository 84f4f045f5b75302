package pridara.chatlockerforwhatsap.lockchat.Activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;

import pridara.chatlockerforwhatsap.lockchat.R;
import unnamed.DownloadItem;
import unnamed.DownloadedAdapter;
import unnamed.DownloadedFragment;
import unnamed.VideoListFragment;

/**
 * Saved statuses: above, the messenger's status videos that can be saved (a tap copies one into
 * the saved folder); below, the statuses already saved (a tap opens one in a viewer). Reading the
 * messenger's folder needs the storage permission, so the lists are shown once it is granted.
 */
public class StatusActivity extends AppCompatActivity {

    public static final String STORAGE_PERMISSION = Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        if (ContextCompat.checkSelfPermission(this, STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            showStatuses();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{STORAGE_PERMISSION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showStatuses();
        }
    }

    public void showStatuses() {
        File root = Environment.getExternalStorageDirectory();
        File statuses = new File(root, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        if (!statuses.exists()) {
            statuses = new File(root, "WhatsApp/Media/.Statuses");
        }
        ArrayList<DownloadItem> videos = new ArrayList<>();
        for (DownloadItem item : listFiles(statuses)) {
            if (item.isVideo) {
                videos.add(item);
            }
        }
        show(R.id.status_videos, new VideoListFragment(), "video_list", videos);
        show(R.id.status_saved, new DownloadedFragment(), "download_list", listFiles(DownloadedAdapter.getSavedFolder(this)));
    }

    /** The files of a folder, videos by ".mp4"; an absent folder has none. */
    public static ArrayList<DownloadItem> listFiles(File folder) {
        ArrayList<DownloadItem> items = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                items.add(new DownloadItem(file.getPath(), file.getName().endsWith(".mp4")));
            }
        }
        return items;
    }

    public void show(int container, Fragment fragment, String key, ArrayList<DownloadItem> items) {
        Bundle args = new Bundle();
        args.putSerializable(key, items);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(container, fragment).commit();
    }
}
