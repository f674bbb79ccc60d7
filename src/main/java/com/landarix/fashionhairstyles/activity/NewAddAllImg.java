package com.landarix.fashionhairstyles.activity;

import android.os.Bundle;

import com.landarix.fashionhairstyles.R;

/**
 * All the newly added images; Home shows only the first four.
 */
public class NewAddAllImg extends ImageGridActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showImages(R.layout.activity_new_add_all_img, null, "https://style-catalog.example/Fashion/New_Added_Images/get_data.php");
    }
}
