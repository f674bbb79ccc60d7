/*
 * Drives Home against the test content server, taps the third new image so View_Image opens on
 * that index, then favourites it and checks that the served bytes land in the favourites folder
 * and show as the only entry in the Favorites tab. Each asynchronous step (list loading, the
 * download and the tab switch) is awaited with idleUntil.
 */
package com.landarix.fashionhairstyles;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landarix.fashionhairstyles.activity.View_Image;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The image viewer that Home's new images open, and saving a favourite from it. */
@RunWith(RobolectricTestRunner.class)
public class ViewImageTest extends ContentServerBase {

    @Test
    public void homesThirdNewImageOpensTheViewerAndItsFavouriteShowsInFavorites() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        serveHome();
        MainActivity home = MainActivityTest.launch();
        RecyclerView grid = home.findViewById(R.id.new_addedRecyclerView);
        // Four children means the served new-images list has loaded; adapter position 2 is the
        // third image.
        idleUntil(() -> grid.getChildCount() == 4);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();

        Activity viewer = ImageListsTest.follow(home, View_Image.class);
        assertEquals(2, ((ViewPager) viewer.findViewById(R.id.vpgr)).getCurrentItem());
        // The viewer's static arrayList keeps the server order, so index 2 holds new3.
        assertEquals(SERVER + "/img/new3.png", View_Image.arrayList.get(2).get("url"));

        viewer.findViewById(R.id.favorite).performClick();
        File saved = new File(MainActivityTest.favoriteFolder(), "new3.png");
        // The expected content is the literal body the test server returns for that path.
        byte[] served = "image bytes of /img/new3.png".getBytes();
        // The file is written asynchronously, so the test waits until its length matches before
        // reading it, which avoids comparing a half-written file.
        idleUntil(() -> saved.length() == served.length);
        assertArrayEquals(served, Files.readAllBytes(saved.toPath()));

        home.findViewById(R.id.b_fav_lay).performClick();
        idleUntil(() -> MainActivityTest.shownTab(home) instanceof com.landarix.fashionhairstyles.Fr.Fav_fr);
        // Exactly one entry, the file saved above.
        assertEquals(1, MainActivityTest.adapter(home.getWindow().getDecorView(), R.id.fav_recycleView).getItemCount());
    }
}
