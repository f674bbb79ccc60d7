// Stand-in for the image slider library (not served by Maven Central): a small working slider.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    CENTER_CROP
}
