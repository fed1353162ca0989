// Stand-in for the on-device text recognizer's frame: the image handed to TextRecognizer.
package unnamed;

import android.graphics.Bitmap;

public class Frame {
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public static class FrameBuilder {
        private final Frame frame = new Frame();

        public FrameBuilder setBitmap(Bitmap bitmap) {
            frame.bitmap = bitmap;
            return this;
        }

        public FrameBuilder setId(int id) {
            return this;
        }

        public FrameBuilder setRotation(int rotation) {
            return this;
        }

        public Frame build() {
            return frame;
        }
    }
}
