/*
 * Shows one album's images in a three-column grid and toggles each tapped path in the shared
 * PhotoHelper.photos list. newInstance stores the bucket id and name as arguments. onCreateView
 * queries that bucket's image paths, newest first, and hands them to PhotoAdapter, which marks
 * every cell whose path is in the shared list. Preview swaps the adapter's rows for a copy of the
 * chosen paths.
 */
package pelravex.com.huanzhe.photochosemodule.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import pelravex.com.huanzhe.R;
import pelravex.com.huanzhe.base.MyBaseAdapter;
import pelravex.com.huanzhe.photochosemodule.PhotoHelper;

/**
 * The photos of one album in a grid; a tap chooses a photo or takes it back.
 */
public class Fragment_Photos extends Fragment {
    private PhotoAdapter adapter;

    /**
     * The id must be a MediaStore bucket id, since onCreateView filters images by it.
     */
    public static Fragment_Photos newInstance(String id, String name) {
        Fragment_Photos fragment = new Fragment_Photos();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_photos, container, false);
        List<String> paths = new ArrayList<>();
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.BUCKET_ID + "=?",
                new String[]{getArguments().getString("id")}, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        adapter = new PhotoAdapter(getActivity(), paths);
        GridView grid = view.findViewById(R.id.grid_photos);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = (String) adapter.getItem(position);
                // remove returns true when the path was already chosen, which undoes the pick;
                // otherwise the path is added, so a second tap on the same photo takes it back.
                if (!PhotoHelper.photos.remove(path)) {
                    PhotoHelper.photos.add(path);
                }
                // Redraws the cells so each chosen mark follows the shared list.
                adapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    /**
     * Shows only the chosen photos.
     */
    public void Preview() {
        // Passes a copy, so taps made while previewing change the shared list but not the rows
        // shown; a photo taken back stays visible with its mark hidden.
        adapter.show(new ArrayList<>(PhotoHelper.photos));
    }

    static class PhotoAdapter extends MyBaseAdapter<String> {
        PhotoAdapter(Context context, List<String> list) {
            super(context, list);
        }

        void show(List<String> list) {
            mList = list;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_photo, parent, false);
                // Cells are squares a third of the screen wide: with screenwidth 1080 each is 360
                // by 360 pixels, so screenwidth must be set before the grid draws.
                convertView.setLayoutParams(new AbsListView.LayoutParams(PhotoHelper.screenwidth / 3, PhotoHelper.screenwidth / 3));
            }
            String path = mList.get(position);
            // The image and the mark are both set on every call, because a recycled cell still
            // shows the photo of its earlier position.
            ImageLoader.getInstance().displayImage("file://" + path, (ImageView) convertView.findViewById(R.id.img_photo));
            convertView.findViewById(R.id.tx_photo_chosen).setVisibility(PhotoHelper.photos.contains(path) ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
