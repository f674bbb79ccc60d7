/*
 * Binds favourite images to a grid: each holder is inflated from favorite_item_image, and binding
 * has Glide load the local file at the model's imageUrl into fav_img. The constructor keeps the
 * given list by reference, and getItemCount reads its size, so a caller that changes that list
 * must notify the adapter before the grid reflects it.
 */
package com.landarix.fashionhairstyles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of saved favourites: each item shows the image file at its model's path.
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<ImageModel> imageList;

    /** folder is the favourites subfolder the files were listed from; each model already holds its full path. */
    public ImageAdapter(Context context, ArrayList<ImageModel> imageList, String folder) {
        this.context = context;
        this.imageList = imageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.favorite_item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Passing a File, not a string, makes Glide read from local storage; one drawable covers
        // both the wait and a file that is missing or cannot be decoded.
        Glide.with(context)
                .load(new File(imageList.get(position).imageUrl))
                .placeholder(R.drawable.loading_img2)
                .error(R.drawable.loading_img2)
                .into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fav_img);
        }
    }
}
