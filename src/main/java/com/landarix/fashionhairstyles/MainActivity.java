/*
 * Each bar click builds a fresh fragment and swaps it into frame_layout through openFragment, the
 * one place where tabs change. Transactions are not added to the back stack, so Back does not step
 * through earlier tabs. setContentView must come first so that frame_layout and the bar items
 * exist before they are looked up.
 */
package com.landarix.fashionhairstyles;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.landarix.fashionhairstyles.Fr.Catagory_fr;
import com.landarix.fashionhairstyles.Fr.Fav_fr;
import com.landarix.fashionhairstyles.Fr.GloomingFr;
import com.landarix.fashionhairstyles.Fr.Home_fr;

/**
 * The launcher: a frame for the current tab and a bottom bar whose four items put Home, Category,
 * Grooming and Favorites into it. The app opens on Home.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Only on a first start: after a recreation the fragment manager restores the tab that was
        // shown, and replacing it here would put the user back on Home.
        if (savedInstanceState == null) {
            openFragment(new Home_fr());
        }

        findViewById(R.id.b_home_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(new Home_fr());
            }
        });

        findViewById(R.id.b_cat_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(new Catagory_fr());
            }
        });

        findViewById(R.id.b_genera_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(new GloomingFr());
            }
        });

        findViewById(R.id.b_fav_lay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFragment(new Fav_fr());
            }
        });
    }

    private void openFragment(Fragment fragment) {
        // commit() is asynchronous, so the new tab appears on a later pass of the main looper;
        // code that checks the frame must let the looper run first.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commit();
    }
}
