/*
 * Robolectric tests that start from a real tap, follow the Intent the opener recorded into the
 * next screen, and check both the static hand-off fields and what that screen loads from the
 * content server. Helpers from MainActivityTest launch the app and wait for tabs and adapters.
 * idleUntil from the base class pumps the main looper while the network and image threads work.
 */
package com.landarix.fashionhairstyles;

import static com.landarix.fashionhairstyles.MainActivityTest.adapter;
import static com.landarix.fashionhairstyles.MainActivityTest.launch;
import static com.landarix.fashionhairstyles.MainActivityTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landarix.fashionhairstyles.Fr.Catagory_fr;
import com.landarix.fashionhairstyles.activity.Catagory_Img_List;
import com.landarix.fashionhairstyles.activity.Glooming_sub_category;
import com.landarix.fashionhairstyles.activity.NewAddAllImg;
import com.landarix.fashionhairstyles.activity.View_Image;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The image lists that Home, Category and Grooming open, each with the endpoint it is handed. */
@RunWith(RobolectricTestRunner.class)
public class ImageListsTest extends ContentServerBase {

    /** Starts the screen that opener's last click asked for, as Android would. */
    static Activity follow(Activity opener, Class<? extends Activity> expected) {
        // The shadow records started intents instead of launching them. Building from that intent
        // mirrors the real start, and the statics the opener set before startActivity are already
        // in place for onCreate.
        Intent intent = shadowOf(opener).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected.asSubclass(Activity.class), intent).setup().get();
    }

    static String title(Activity list) {
        return ((TextView) list.findViewById(R.id.categoryName)).getText().toString();
    }

    @Test
    public void homesShoesButtonOpensTheShoesImagesAndAnImageOpensTheViewer() throws Exception {
        bodies.put("/Fashion/Catagory/Shoes/get_data.php", images("shoe", 3));
        MainActivity home = launch();
        home.findViewById(R.id.btn_shoes).performClick();
        Activity list = follow(home, Catagory_Img_List.class);
        assertEquals("https://style-catalog.example/Fashion/Catagory/Shoes/get_data.php", Catagory_Img_List.url);
        // Index 21 of CatagoryItemName is the title that the Shoes button passes.
        assertEquals(home.getResources().getStringArray(R.array.CatagoryItemName)[21], title(list));

        RecyclerView grid = list.findViewById(R.id.recyclerView);
        // Waiting for three children as well as three items makes sure the holders are laid out,
        // which findViewHolderForAdapterPosition needs.
        idleUntil(() -> grid.getAdapter().getItemCount() == 3 && grid.getChildCount() == 3);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        follow(list, View_Image.class);
        assertEquals(1, View_Image.pos);
        // Position 1 is the second image, shoe2.png, read from the list the grid handed over.
        assertEquals(SERVER + "/img/shoe2.png", View_Image.arrayList.get(1).get("url"));
    }

    @Test
    public void categoryTileOpensItsEndpointAndEveryFourthTapShowsTheAd() throws Exception {
        MainActivityTest.serveCategories(this, 22);
        MainActivity activity = openTab(R.id.b_cat_lay);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        adapter(grid.getRootView(), R.id.recyclerView);
        Catagory_fr tab = (Catagory_fr) MainActivityTest.shownTab(activity);
        // The interstitial is read by reflection; if the object is unchanged after some taps, no
        // ad was shown and replaced.
        Field ad = Catagory_fr.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        Object loaded = ad.get(tab);

        View tile6 = grid.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.img_cat);
        tile6.performClick();
        // The Dating body can be served after the click because the list's request is only sent
        // when follow builds the screen.
        bodies.put("/Fashion/Catagory/Dating/get_data.php", images("dating", 1));
        assertEquals("Dating", title(follow(activity, Catagory_Img_List.class)));
        assertEquals("https://content.example/Fashion/Catagory/Dating/get_data.php", Catagory_Img_List.url);

        // The first tap above counts as well: taps two and three keep the same ad, and tap four
        // replaces it.
        tile6.performClick();
        tile6.performClick();
        assertSame(loaded, ad.get(tab));
        tile6.performClick();
        assertNotSame("the fourth tap shows the ad, whose dismissal loads the next", loaded, ad.get(tab));
    }

    @Test
    public void homesNewViewAllShowsAllSixNewImages() throws Exception {
        serveHome();
        MainActivity home = launch();
        home.findViewById(R.id.new_viewall).performClick();
        Activity list = follow(home, NewAddAllImg.class);
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        // Home itself stops at four of these six, as MainActivityTest checks.
        idleUntil(() -> grid.getAdapter().getItemCount() == 6);
    }

    @Test
    public void groomingRowOpensItsTopic() throws Exception {
        bodies.put("/Fashion/Grooming/get_data.php", images("groom", 8));
        MainActivity activity = openTab(R.id.b_genera_lay);
        ListView rows = activity.findViewById(R.id.listView);
        // More than one child means row 1 exists and can be tapped.
        idleUntil(() -> rows.getChildCount() > 1);
        rows.getChildAt(1).findViewById(R.id.card_root).performClick();
        Activity topic = follow(activity, Glooming_sub_category.class);
        assertEquals("https://style-catalog.example/Fashion/Glooming_sub_Category/howtopose_data.php", Glooming_sub_category.cSurl);
        assertEquals("How to Pose", title(topic));
    }

    @Test
    public void anEmptyEndpointShowsAnEmptyGrid() throws Exception {
        bodies.put("/empty.php", "[]");
        Catagory_Img_List.url = SERVER + "/empty.php";
        Catagory_Img_List.catagoryName = "Empty";
        Activity list = Robolectric.buildActivity(Catagory_Img_List.class).setup().get();
        // First wait until the server has seen the request, then idle for a further 300 ms so that
        // a late response would already be delivered when the grid is checked for emptiness.
        idleUntil(() -> requested.contains("/empty.php"));
        long end = System.currentTimeMillis() + 300;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
