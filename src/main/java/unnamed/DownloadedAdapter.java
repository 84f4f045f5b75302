/*
 * Shows status media files as image cells in a RecyclerView, each with a thumbnail: a video frame
 * from ThumbnailUtils, the image decoded at a quarter size, or a placeholder when decoding gives
 * null. A tap either hands the file to another app through a FileProvider content URI with read
 * permission, or copies its bytes into the Saved folder under the app's files, toasting the
 * outcome. The isSaved flag, fixed at construction, picks which of the two a tap does for every
 * item.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import pridara.chatlockerforwhatsap.lockchat.R;

/**
 * Grid cells of status media. An item of the saved list (isSaved) opens in a viewer on tap; an
 * item of another list is copied into the app's saved folder on tap.
 */
public class DownloadedAdapter extends RecyclerView.Adapter<DownloadedAdapter.Holder> {
    public static final String AUTHORITY = "pridara.chatlockerforwhatsap.lockchat.files";
    public Context context;
    public ArrayList<DownloadItem> items;
    public boolean isSaved;

    public DownloadedAdapter(Context context, ArrayList<DownloadItem> items, boolean isSaved) {
        this.context = context;
        this.items = items;
        this.isSaved = isSaved;
    }

    /** The folder that saved statuses are copied into (shared with viewers through AUTHORITY). */
    public static File getSavedFolder(Context context) {
        File folder = new File(context.getFilesDir(), "Saved");
        // mkdirs creates the folder on first use and does nothing when it already exists; the File
        // is returned either way.
        folder.mkdirs();
        return folder;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_downloaded, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final DownloadItem item = items.get(position);
        Bitmap picture;
        if (item.isVideo) {
            picture = ThumbnailUtils.createVideoThumbnail(item.path, MediaStore.Images.Thumbnails.MINI_KIND);
        } else {
            // Statuses are screen-sized; a quarter of that fills a third of the screen.
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Example: a 1080 by 1920 image decodes to 270 by 480, a sixteenth of the pixels.
            options.inSampleSize = 4;
            picture = BitmapFactory.decodeFile(item.path, options);
        }
        if (picture != null) {
            holder.image.setImageBitmap(picture);
        } else {
            holder.image.setImageResource(R.drawable.media_placeholder);
        }
        // The item is captured per bind, so a recycled cell's listener is replaced and a tap acts
        // on the item now shown.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSaved) {
                    open(item);
                } else {
                    save(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void open(DownloadItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(context, AUTHORITY, new File(item.path)), item.isVideo ? "video/*" : "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    public void save(DownloadItem item) {
        File source = new File(item.path);
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(getSavedFolder(context), source.getName()))) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of file, which ends the loop; both streams close through
            // try-with-resources even when a write throws.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            Toast.makeText(context, R.string.status_saved, Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, R.string.status_not_saved, Toast.LENGTH_SHORT).show();
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView image;

        public Holder(View itemView) {
            super(itemView);
            // The cell's root view is the image itself, so the item_downloaded layout must have an
            // ImageView at its root.
            image = (ImageView) itemView;
        }
    }
}
