/*
 * Shows download items, taken from the fragment arguments, in a three-column vertical grid.
 */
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

public class DownloadedFragment extends Fragment {

    public ArrayList<DownloadItem> downloadList = new ArrayList<>();

    public RecyclerView rv_downloaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_downloaded, container, false);


        downloadList.clear();
        // The arguments must hold a serializable list under "download_list"; the field is replaced
        // by it, so the clear above only empties the previous list.
        downloadList = (ArrayList<DownloadItem>) getArguments().getSerializable("download_list");
        rv_downloaded = (RecyclerView) v.findViewById(R.id.rv_downloaded);
        rv_downloaded.setLayoutManager(new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false));
        // The adapter gets the same list the field now holds.
        rv_downloaded.setAdapter(new DownloadedAdapter(getActivity(),downloadList,true));

        return v;
    }


}
