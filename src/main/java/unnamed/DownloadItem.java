package unnamed;

import java.io.Serializable;

/**
 * One saved-status media file of the grids: its path and whether it is a video.
 */
public class DownloadItem implements Serializable {
    public String path;
    public boolean isVideo;

    public DownloadItem(String path, boolean isVideo) {
        this.path = path;
        this.isVideo = isVideo;
    }
}
