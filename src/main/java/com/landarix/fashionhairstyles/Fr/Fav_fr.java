/*
 * Lists image files from a favorites folder under the public Pictures directory in a three-column
 * grid. Before listing, it checks the storage or media permission that fits the OS version. When
 * the permission is missing it asks for it and loads nothing. The list is rebuilt from disk each
 * time the view is created and handed to ImageAdapter along with the folder tag.
 */
package com.landarix.fashionhairstyles.Fr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landarix.fashionhairstyles.ImageAdapter;
import com.landarix.fashionhairstyles.ImageModel;
import com.landarix.fashionhairstyles.R;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class Fav_fr extends Fragment {
    /**
     * Cleared and refilled by loadImages; the same list object is passed to the adapter.
     */
    private ArrayList<ImageModel> imageList = new ArrayList<>();
    private RecyclerView fav_recycleView;
    /**
     * Request code sent with both permission requests below.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    RelativeLayout rel_no_fav_text;

    /**
     * Used both as the subfolder name and as the tag passed to ImageAdapter.
     */
    String favorite="favorite";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_fav_fr, container, false);



        fav_recycleView=view.findViewById(R.id.fav_recycleView);
        rel_no_fav_text=view.findViewById(R.id.rel_no_fav_text);

        fav_recycleView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // When the check fails, it has already sent the request. loadImages is private and called
        // only here, so images appear the next time onCreateView runs with the permission granted.
        if (isStoragePermissionGranted()) {
            loadImages();
        }

        return view;
    }

    /**
     * Returns true only when the permission for this OS version is already granted. Otherwise it
     * sends the request and returns false at once, without waiting for the user's answer.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check for permission to read media images
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                Log.v("ThumbDownloader", "Permission is revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_PERMISSIONS);
                return false;
            } else {
                Log.v("ThumbDownloader", "Permission is granted");
                return true;
            }
        } else { // Below Android 13
            // Both must be granted. For example, with read granted but write denied, the request
            // is sent for both again.
            if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && getContext().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("ThumbDownloader", "Permission is granted");
                return true;
            } else {
                Log.v("ThumbDownloader", "Permission is revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS);
                return false;
            }
        }
    }



    private void loadImages() {
        // Builds the path <app_name>/favorite, placed under the public Pictures directory.
        String folderName = getString(R.string.app_name) + "/" + favorite;
        File imageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName);
        File[] imageFiles = imageDir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                // The suffix match is case-sensitive, so a file ending in .JPG or .PNG is left
                // out.
                return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
            }
        });
        imageList.clear();
        // listFiles returns null when the folder is missing or cannot be listed, and an empty
        // array when it holds no matching files. Both show the empty-favorites text.
        if (imageFiles!=null && imageFiles.length>0){
            // Arrays.asList is a view backed by the array, so reversing it reverses imageFiles in
            // place. The order is simply the reverse of whatever order listFiles returned.
            Collections.reverse(Arrays.asList(imageFiles));
            for (File imageFile : imageFiles) {
                String imageUrl = imageFile.getAbsolutePath();
                String fileName = imageFile.getName(); // Get the file name as image name
                // The absolute path serves as the image location, and the file name as its display
                // name.
                ImageModel imageModel = new ImageModel(imageUrl, fileName);
                imageList.add(imageModel);
            }
            rel_no_fav_text.setVisibility(View.GONE);
            fav_recycleView.setVisibility(View.VISIBLE);
        }else {
            rel_no_fav_text.setVisibility(View.VISIBLE);
            fav_recycleView.setVisibility(View.GONE);
        }


        // Set even when the list is empty, so any adapter from an earlier load is replaced.
        ImageAdapter imageAdapter = new ImageAdapter(getContext(), imageList,favorite);
        fav_recycleView.setAdapter(imageAdapter);
    }

}
