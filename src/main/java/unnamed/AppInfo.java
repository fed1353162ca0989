package unnamed;

/**
 * Fixed texts and addresses of the app.
 */
public class AppInfo {

    /** The privacy policy page, shipped in the app's assets. */
    public static final String privacyPolicyUrl = "file:///android_asset/privacy_policy.html";

    /** Title and creator appended to every shared translation. */
    public static final String shareTitle = "Hindi English Translator";
    public static final String creatorName = "evdalix";
}
