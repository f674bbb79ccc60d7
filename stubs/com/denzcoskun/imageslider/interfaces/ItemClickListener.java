// Stand-in for the image slider library (not served by Maven Central): a small working slider.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);

    void doubleClick(int position);
}
