/*
 * Lists every image album on external storage with its photo count and opens the tapped one
 * through the hosting PhotoBaseActivity's GoAlbum. onCreateView reads the bucket id and name of
 * each image, newest first, and folds them into ordered maps. It then fills ids, names and the row
 * labels at matching indexes, so a row's position picks its album.
 */
package pelravex.com.huanzhe.photochosemodule.ui;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pelravex.com.huanzhe.R;

/**
 * The albums (image buckets) of MediaStore with their photo counts; a tap opens one.
 */
public class Fragment_Album extends Fragment {
    /**
     * ids and names run parallel to the list rows: index i of each belongs to row i.
     */
    private final List<String> ids = new ArrayList<>();
    private final List<String> names = new ArrayList<>();

    public int size() {
        return ids.size();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_album, container, false);
        // LinkedHashMap keeps the order in which each bucket is first met; as the cursor is sorted
        // newest first, the album with the latest photo comes first.
        Map<String, String> albums = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                albums.put(id, cursor.getString(1));
                // One cursor row is one image, so counting rows per bucket gives the photo count:
                // three images in one bucket leave 3.
                counts.put(id, counts.containsKey(id) ? counts.get(id) + 1 : 1);
            }
            cursor.close();
        }
        // Cleared before refilling, so a rebuilt view does not append the albums a second time.
        ids.clear();
        names.clear();
        List<String> rows = new ArrayList<>();
        for (Map.Entry<String, String> album : albums.entrySet()) {
            ids.add(album.getKey());
            names.add(album.getValue());
            rows.add(album.getValue() + "（" + counts.get(album.getKey()) + "）");
        }
        ListView list = view.findViewById(R.id.list_album);
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((PhotoBaseActivity) getActivity()).GoAlbum(ids.get(position), names.get(position));
            }
        });
        return view;
    }
}
