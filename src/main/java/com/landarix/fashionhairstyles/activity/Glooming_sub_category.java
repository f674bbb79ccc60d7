package com.landarix.fashionhairstyles.activity;

import android.os.Bundle;

import com.landarix.fashionhairstyles.R;

/**
 * The images of one grooming topic. GloomingFr sets cSurl and catName before it starts it.
 */
public class Glooming_sub_category extends ImageGridActivity {
    public static String cSurl, catName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showImages(R.layout.activity_glooming_sub_category, catName, cSurl);
    }
}
