/*
 * Robolectric tests of the four tabs against the content server from ContentServerBase. The static
 * helpers here are shared with ImageListsTest: launch builds MainActivity through setup, openTab
 * clicks a bar item and waits until the frame has left Home, and adapter waits until a
 * RecyclerView has its adapter. Each test puts the bodies it needs into bodies before launching
 * and then checks the visible result, including failure paths where a loader must hide.
 */
package com.landarix.fashionhairstyles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.denzcoskun.imageslider.ImageSlider;
import com.landarix.fashionhairstyles.Fr.Catagory_fr;
import com.landarix.fashionhairstyles.Fr.Fav_fr;
import com.landarix.fashionhairstyles.Fr.GloomingFr;
import com.landarix.fashionhairstyles.Fr.Home_fr;
import com.landarix.fashionhairstyles.activity.Catagory_Ac;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.appcompat.app.AppCompatActivity;

/** Launches the app as Android would (MainActivity) and goes through its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ContentServerBase {

    static MainActivity launch() {
        // setup() takes the activity to resumed and visible, so Home is already the shown tab.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Fragment shownTab(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    static MainActivity openTab(int item) throws Exception {
        MainActivity activity = launch();
        activity.findViewById(item).performClick();
        // Waits because the bar's commit is asynchronous; for the same reason this cannot be used
        // to open Home, which is already shown at launch.
        idleUntil(() -> !(shownTab(activity) instanceof Home_fr));
        return activity;
    }

    static RecyclerView.Adapter<?> adapter(View root, int id) throws Exception {
        RecyclerView list = root.findViewById(id);
        // Waits for an adapter and returns it, within idleUntil's ten-second limit.
        idleUntil(() -> list.getAdapter() != null);
        return list.getAdapter();
    }

    @Test
    public void startsOnHomeAndEachBarItemShowsItsTab() throws Exception {
        MainActivity activity = launch();
        assertTrue(shownTab(activity) instanceof Home_fr);
        // Item i pairs with tab i. Home comes last, so its item is checked by leaving Home and
        // coming back.
        int[] items = {R.id.b_cat_lay, R.id.b_genera_lay, R.id.b_fav_lay, R.id.b_home_lay};
        Class<?>[] tabs = {Catagory_fr.class, GloomingFr.class, Fav_fr.class, Home_fr.class};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(items[i]).performClick();
            Class<?> tab = tabs[i];
            idleUntil(() -> tab.isInstance(shownTab(activity)));
        }
    }

    @Test
    public void homeShowsSlidesAndFourNewImagesAndASlideOpensItsLink() throws Exception {
        serveHome();
        MainActivity activity = launch();
        ImageSlider slider = activity.findViewById(R.id.image_slider);
        idleUntil(() -> slider.getAdapter() != null);
        // Three slides served give three pages; of the six new images, Home keeps four.
        assertEquals(3, slider.getAdapter().getCount());
        assertEquals(4, adapter(activity.getWindow().getDecorView(), R.id.new_addedRecyclerView).getItemCount());

        // Page 1 is the second slide, linked to slide2. The looper is idled so that the page is
        // laid out before the view tagged 1 is looked up.
        slider.setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        slider.findViewWithTag(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://shop.example/slide2", opened.getDataString());
    }

    /**
     * Writes the given number of objects with id, cat_name c0, c1 ... and image URLs cat0.png,
     * cat1.png ...; assertTiles shows that the labels do not come from cat_name.
     */
    static void serveCategories(ContentServerBase test, int rows) throws Exception {
        JSONArray tiles = new JSONArray();
        for (int i = 0; i < rows; i++) {
            tiles.put(new JSONObject().put("id", "" + i).put("cat_name", "c" + i).put("img_url", SERVER + "/img/cat" + i + ".png"));
        }
        test.bodies.put("/Fashion/Folder/get_categoryItemImage.php", tiles.toString());
    }

    static void assertTiles(View root, ContentServerBase test) throws Exception {
        // There are 22 tiles whatever the row count, and the labels at 0 and 6 come from
        // CatagoryItemName. The wait for cat6.png shows that tile 6's image is fetched from the
        // served URL.
        assertEquals(22, adapter(root, R.id.recyclerView).getItemCount());
        RecyclerView grid = root.findViewById(R.id.recyclerView);
        String[] names = root.getResources().getStringArray(R.array.CatagoryItemName);
        for (int i : new int[] {0, 6}) {
            TextView label = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_catagoryName);
            assertEquals(names[i], label.getText().toString());
        }
        idleUntil(() -> test.requested.contains("/img/cat6.png"));
    }

    @Test
    public void categoryShowsTheTwentyTwoTilesHereAndFromHomesViewAll() throws Exception {
        serveCategories(this, 22);
        assertTiles(openTab(R.id.b_cat_lay).getWindow().getDecorView(), this);

        MainActivity home = launch();
        // Home's View all starts Catagory_Ac, which must show the same 22 tiles.
        home.findViewById(R.id.tv_viewall).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Catagory_Ac.class.getName(), opened.getComponent().getClassName());
        assertTiles(Robolectric.buildActivity(Catagory_Ac.class, opened).setup().get().getWindow().getDecorView(), this);
    }

    static void loaderHides(View loader) throws Exception {
        idleUntil(() -> loader.getVisibility() == View.GONE);
    }

    @Test
    public void categoryLabelsEveryTileWhenRowsAreFewAndHidesTheLoaderOnAFailure() throws Exception {
        serveCategories(this, 3);
        View root = openTab(R.id.b_cat_lay).getWindow().getDecorView();
        // With only three rows served there are still 22 tiles, and tile 6 still reads Dating.
        assertEquals(22, adapter(root, R.id.recyclerView).getItemCount());
        RecyclerView grid = root.findViewById(R.id.recyclerView);
        TextView label = grid.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.tv_catagoryName);
        assertEquals("Dating", label.getText().toString());

        // With no bodies, every request gets a 404, and the loader must still reach GONE.
        bodies.clear();
        loaderHides(openTab(R.id.b_cat_lay).findViewById(R.id.AnimationView));
    }

    @Test
    public void homeSkipsABadSlideOutlivesABadBodyAndKeepsFourImagesWhenItsViewIsRemade() throws Exception {
        // The first slide has no img_url, so only the second is shown. The new-images body is
        // HTML, not JSON, and the progress bar must still hide.
        bodies.put("/Fashion/Folder/get_slider_data.php", new JSONArray().put(new JSONObject().put("id", "1"))
                .put(new JSONObject().put("id", "2").put("img_url", SERVER + "/img/s.png").put("website_link", "https://shop.example/")).toString());
        bodies.put("/Fashion/New_Added_Images/get_data.php", "<html>error</html>");
        MainActivity broken = launch();
        ImageSlider slider = broken.findViewById(R.id.image_slider);
        idleUntil(() -> slider.getAdapter() != null);
        assertEquals(1, slider.getAdapter().getCount());
        loaderHides(broken.findViewById(R.id.progressBar));

        serveHome();
        MainActivity activity = launch();
        adapter(activity.getWindow().getDecorView(), R.id.new_addedRecyclerView);
        Fragment home = shownTab(activity);
        // Detaching and reattaching recreates the fragment's view, which must show four images
        // again.
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        assertEquals(4, adapter(activity.getWindow().getDecorView(), R.id.new_addedRecyclerView).getItemCount());
    }

    @Test
    public void groomingShowsEightLabelledRows() throws Exception {
        bodies.put("/Fashion/Grooming/get_data.php", images("groom", 8));
        MainActivity activity = openTab(R.id.b_genera_lay);
        ListView list = activity.findViewById(R.id.listView);
        // More than one child ensures row 1 is laid out before its label is read.
        idleUntil(() -> list.getAdapter() != null && list.getChildCount() > 1);
        assertEquals(8, list.getAdapter().getCount());
        TextView label = list.getChildAt(1).findViewById(R.id.text_view);
        assertEquals("How to Pose", label.getText().toString());
    }

    @Test
    public void groomingDrawsEveryRowFromFewUrlsAndHidesTheLoaderOnBadData() throws Exception {
        bodies.put("/Fashion/Grooming/get_data.php", images("groom", 6));
        ListView list = openTab(R.id.b_genera_lay).findViewById(R.id.listView);
        idleUntil(() -> list.getAdapter() != null);
        // There are six URLs for eight rows; row 7, built directly through getView, must still get
        // its label from groomingText.
        TextView label = list.getAdapter().getView(7, null, list).findViewById(R.id.text_view);
        assertEquals(list.getResources().getStringArray(R.array.groomingText)[7], label.getText().toString());

        // Both a non-JSON body and a 404 must hide the loader.
        bodies.put("/Fashion/Grooming/get_data.php", "<html>error</html>");
        loaderHides(openTab(R.id.b_genera_lay).findViewById(R.id.AnimationView));
        bodies.clear();
        loaderHides(openTab(R.id.b_genera_lay).findViewById(R.id.AnimationView));
    }

    static File favoriteFolder() {
        // The same folder that View_Image saves into.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/favorite");
    }

    @Test
    public void favoritesListsSavedImagesOrTellsThereAreNone() throws Exception {
        // With the read permission granted and no folder yet, the no-favourites text is shown and
        // the list is hidden.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity empty = openTab(R.id.b_fav_lay);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rel_no_fav_text).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.fav_recycleView).getVisibility());

        File folder = favoriteFolder();
        assertTrue(folder.mkdirs());
        // Two images and a text file must give two items, so the text file is not listed.
        for (String name : new String[] {"a.png", "b.jpg", "notes.txt"}) {
            assertTrue(new File(folder, name).createNewFile());
        }
        MainActivity activity = openTab(R.id.b_fav_lay);
        assertEquals(2, adapter(activity.getWindow().getDecorView(), R.id.fav_recycleView).getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rel_no_fav_text).getVisibility());
    }

    @Test
    public void favoritesAsksForThePermissionWhenItIsMissing() throws Exception {
        MainActivity activity = openTab(R.id.b_fav_lay);
        // Without the permission, the tab requests READ_MEDIA_IMAGES and sets no adapter.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(((RecyclerView) activity.findViewById(R.id.fav_recycleView)).getAdapter());
    }
}
