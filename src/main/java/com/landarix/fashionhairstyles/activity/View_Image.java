/*
 * The opener fills the static arrayList and pos before starting this activity. onCreate builds a
 * ViewPager whose pages are ImageViews that Glide fills from each map's url, then moves to pos.
 * The favorite control takes the page currently shown, derives a file name from its URL and
 * downloads the image on a background thread into the public Pictures folder. A toast reports the
 * outcome.
 */
package com.landarix.fashionhairstyles.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.landarix.fashionhairstyles.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pages through the images that the opener hands over in arrayList (each map's "url"), starting at
 * pos. The favorite control saves the image shown into Pictures/<app_name>/favorite, where Fav_fr
 * lists it.
 */
public class View_Image extends AppCompatActivity {
    public static ArrayList<HashMap<String,String>> arrayList = new ArrayList<>();
    public static int pos;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);

        viewPager = findViewById(R.id.vpgr);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return arrayList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check is the match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(View_Image.this);
                Glide.with(View_Image.this)
                        .load(arrayList.get(position).get("url"))
                        .placeholder(R.drawable.loading_img2)
                        .error(R.drawable.loading_img2)
                        .into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // This follows setAdapter so that the pager has pages to move to; pos must be within the
        // list.
        viewPager.setCurrentItem(pos);

        findViewById(R.id.favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the current page, not pos, so after a swipe the image on screen is the one
                // saved.
                saveFavorite(arrayList.get(viewPager.getCurrentItem()).get("url"));
            }
        });
    }

    private void saveFavorite(String url) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.app_name) + "/favorite");
        // The name is the URL's last path segment, with .jpg added unless it already ends in .jpg,
        // .jpeg or .png. For example, shoe2.png stays as it is, and a segment photo becomes
        // photo.jpg.
        String name = Uri.parse(url).getLastPathSegment();
        if (!name.endsWith(".jpg") && !name.endsWith(".jpeg") && !name.endsWith(".png")) {
            name = name + ".jpg";
        }
        File file = new File(folder, name);

        // The download runs off the main thread; the result is told on it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String message = "Saved to favorites";
                // If the folder cannot be made, the copy below throws and the failure toast is
                // shown.
                folder.mkdirs();
                try (InputStream in = new URL(url).openStream()) {
                    // REPLACE_EXISTING lets a second save under the same name overwrite the
                    // earlier file instead of failing.
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    // Removes any partly written file so that the favourites list does not show a
                    // broken image.
                    file.delete();
                    message = "Could not save the image";
                }
                // The inner Runnable needs an effectively final value to capture, and message is
                // reassigned above.
                String shown = message;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(View_Image.this, shown, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }
}
