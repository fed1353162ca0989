// Stand-in for the image cropper library, which is not served: only what the
// app calls.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    /** When the crop screen draws its guidelines. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }
}
