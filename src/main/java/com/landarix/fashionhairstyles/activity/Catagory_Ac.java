package com.landarix.fashionhairstyles.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.landarix.fashionhairstyles.R;

/**
 * Opened by Home's "View all": activity_catagory holds Catagory_fr, the category tiles.
 */
public class Catagory_Ac extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catagory);
    }
}
