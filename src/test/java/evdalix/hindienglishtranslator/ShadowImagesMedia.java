package evdalix.hindienglishtranslator;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's media store, for the two calls the app makes: Robolectric's own has no media provider. */
@Implements(MediaStore.Images.Media.class)
public class ShadowImagesMedia {

    /** The image the Uri names, decoded. */
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The content Uri the media store gives a newly stored image. */
    @Implementation
    protected static String insertImage(ContentResolver resolver, Bitmap source, String title, String description) {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1";
    }
}
