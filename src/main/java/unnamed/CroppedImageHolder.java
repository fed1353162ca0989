package unnamed;

/**
 * The Uri, as text, of the last image the cropper returned.
 */
public class CroppedImageHolder {
    public static String croppedImageUri;
}
