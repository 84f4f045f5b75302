package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pridara.chatlockerforwhatsap.lockchat.R;

/**
 * Shows the videos passed in under "video_list" in a three-column grid.
 */
public class VideoListFragment extends Fragment {
    public RecyclerView recyclerView;
    public ArrayList<DownloadItem> videoList = new ArrayList<>();

    @Override 
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_videos, container, false);
        this.videoList.clear();
        // Replaces the field with the list stored under "video_list" in the bundle from getArguments(). The
        // cast assumes an ArrayList was stored there.
        this.videoList = (ArrayList) getArguments().getSerializable("video_list");
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rv_videos);
        // Uses 3 spans, vertical orientation, and no reversed layout.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        this.recyclerView.setAdapter(new DownloadedAdapter(getContext(), this.videoList, false));
        return view;
    }
}
