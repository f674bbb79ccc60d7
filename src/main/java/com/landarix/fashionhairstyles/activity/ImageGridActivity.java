/*
 * Subclasses call showImages once from onCreate with their layout, title and endpoint. It sets up
 * the grid, fetches the JSON array with Volley and appends one map per entry to arrayList, which
 * the inner adapter reads. When a tile is tapped, that same list object goes to View_Image through
 * its static fields, so the viewer pages over exactly what the grid shows. The request queue made
 * in showImages is stopped in onDestroy.
 */
package com.landarix.fashionhairstyles.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.landarix.fashionhairstyles.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Shared by Catagory_Img_List, NewAddAllImg and Glooming_sub_category: a title and a two-column
 * grid of the images that an endpoint lists as a JSON array of URL strings. Tapping an image opens
 * View_Image on this list at that index.
 */
public abstract class ImageGridActivity extends AppCompatActivity {

    /**
     * Each entry holds one key, "url", the shape View_Image expects of the list it is given.
     */
    ArrayList<HashMap<String,String>> arrayList = new ArrayList<>();
    RecyclerView recyclerView;
    RequestQueue requestQueue;

    /** A null title keeps the one that the layout gives. */
    protected void showImages(int layout, String title, String url) {
        // The layout must contain recyclerView, and also categoryName whenever a title is passed.
        setContentView(layout);
        if (title != null) {
            ((TextView) findViewById(R.id.categoryName)).setText(title);
        }
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new GridAdapter());

        JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                // Entries are appended, and the adapter is notified once after the loop. Volley
                // delivers responses on the main thread, so the view can be touched here. An empty
                // array leaves an empty grid with no message.
                for (int i = 0; i < response.length(); i++) {
                    HashMap<String,String> hashMap = new HashMap<>();
                    hashMap.put("url", response.optString(i));
                    arrayList.add(hashMap);
                }
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the grid stays empty.
                Toast.makeText(ImageGridActivity.this, "Could not load the images", Toast.LENGTH_SHORT).show();
            }
        });
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This relies on showImages having run, as it does in each subclass's onCreate.
        requestQueue.stop();
    }

    private class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(getLayoutInflater().inflate(R.layout.new_added_img_view, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Glide.with(ImageGridActivity.this)
                    .load(arrayList.get(position).get("url"))
                    .placeholder(R.drawable.loading_img2)
                    .error(R.drawable.loading_img2)
                    .into(holder.imageView);

            // The listener is set again on every bind, and the index is read at tap time, so a
            // holder reused for another item reports its current position; tapping the second tile
            // gives pos 1.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View_Image.arrayList = arrayList;
                    View_Image.pos = holder.getBindingAdapterPosition();
                    startActivity(new Intent(ImageGridActivity.this, View_Image.class));
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrayList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image_view);
            }
        }
    }
}
