package com.landarix.fashionhairstyles.activity;

import android.os.Bundle;

import com.landarix.fashionhairstyles.R;

/**
 * The images of one category. Home_fr and Catagory_fr set url and catagoryName before they start it.
 */
public class Catagory_Img_List extends ImageGridActivity {
    public static String url, catagoryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showImages(R.layout.activity_catagory_img_list, catagoryName, url);
    }
}
