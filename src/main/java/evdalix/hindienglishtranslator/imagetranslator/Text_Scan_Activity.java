/*
 * Lets the user shoot or pick a photo, crop it, run on-device text recognition with the Google
 * Play services Vision API, and hand the text to Text_Scan_Translate_Activity. A camera shot goes
 * to a temp JPEG whose file: path is kept in cameraImagePath and in the saved state. A gallery
 * pick comes through the CropImage library's chooser and may first need a storage-permission round
 * trip. Every result converges in onActivityResult, which dispatches on request code: 0 for the
 * camera, 1 and 2 for the system crop path, then the library's pick and crop codes. Found text
 * opens the translate screen and closes this one; no text opens a retry dialog.
 */
package evdalix.hindienglishtranslator.imagetranslator;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.SparseArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView.Guidelines;

import evdalix.hindienglishtranslator.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.CroppedImageHolder;

public class Text_Scan_Activity extends AppCompatActivity {


    LinearLayout galleryLayout, cameraLayout;
    Intent CropIntent;
    Uri galleryUri;
    Context context;
    /**
     * Image URI held while READ_EXTERNAL_STORAGE is being requested for it;
     * onRequestPermissionsResult crops it once granted.
     */
    private Uri pendingPermissionUri;
    ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.text_scan_activity);
        // The camera's photo path survives the activity being recreated while the camera is open.
        if (savedInstanceState != null) {
            cameraImagePath = savedInstanceState.getString("cameraImagePath");
        }

        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = (ImageView) findViewById(R.id.Iv_back_creation);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        // Asks for camera access before launching the camera; when a rationale is due, a toast
        // explains it first.
        requestCameraPermission();
        cameraLayout = (LinearLayout) findViewById(R.id.lin_camera);
        galleryLayout = (LinearLayout) findViewById(R.id.lin_gallery);
        // Both fonts are looked up in the app's assets by exact file name, including the space and
        // letter case, so renaming an asset file breaks this lookup.
        Typeface tf1_button = Typeface.createFromAsset(getAssets(), "GOTHAM-MEDIUM.TTF");
        Typeface tf2_button = Typeface.createFromAsset(getAssets(), "Gotham Book.ttf");
        // Kept for the click listeners, where "this" refers to the listener object rather than the
        // activity.
        context = this;
        TextView camera_btn_txt = (TextView) findViewById(R.id.txt_camera);
        TextView camera_btn_desc = (TextView) findViewById(R.id.txt_camera_desc);
        TextView gallery_btn_txt = (TextView) findViewById(R.id.txt_gall);
        TextView gallery_btn_desc = (TextView) findViewById(R.id.txt_gall_desc);

        // Set Text Fonts

        gallery_btn_txt.setTypeface(tf1_button);
        camera_btn_txt.setTypeface(tf1_button);
        gallery_btn_desc.setTypeface(tf2_button);
        camera_btn_desc.setTypeface(tf2_button);

        cameraLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // A failure to create the photo file stops before the camera starts and only
                    // shows a toast.
                    launchCamera();
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Could not create a file for the photo", Toast.LENGTH_SHORT).show();
                }

            }

        });

        galleryLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onSelectImageClick(v);


            }
        });


    }


    public void onSelectImageClick(View view) {
        // Opens the CropImage library's chooser; the picked image returns under
        // PICK_IMAGE_CHOOSER_REQUEST_CODE in onActivityResult.
        CropImage.startPickImageActivity(this);
    }

    // Take Picture from camera
    @SuppressLint("WrongConstant")
    private void launchCamera()
            throws IOException {
        // Request code 0; the photo is written to the file given as EXTRA_OUTPUT, so the result intent
        // carries no image.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File photoFile = createImageFile();
        if (photoFile != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            startActivityForResult(intent, 0);
        }
    }

    private File createImageFile()
            throws IOException {
        // The name is "JPEG_" plus local time as yyyyMMdd_HHmmss plus "_", and createTempFile adds
        // random digits before ".jpg", so two shots in the same second still get different files.
        // The "file:" prefix lets Uri.parse in onActivityResult yield a file URI for the same
        // path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File image =  File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", Environment.getExternalStoragePublicDirectory("Pictures"));
        cameraImagePath = "file:" + image.getAbsolutePath();
        return image;

    }

    /**
     * Holds only the last created file path; it is kept in the saved state, so it outlives the
     * activity being recreated while the camera is open.
     */
    String cameraImagePath;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate.
        outState.putString("cameraImagePath", cameraImagePath);
    }

    /**
     * Marked API 23 because the picker branch calls Activity.requestPermissions directly.
     */
    @RequiresApi(api = VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        // A cancelled camera capture is ignored.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // Crops the photo at cameraImagePath, possibly restored from saved state, with the
            // CropImage library; its result returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE below.
            CropImage.activity(Uri.parse(cameraImagePath)).setGuidelines(Guidelines.ON).setMultiTouchEnabled(true).start(this);
        }
        else if (requestCode == 1) {
            // With null data, getData() throws; the exception is logged and nothing is cropped.
            try {
                galleryUri = data.getData();
                startGalleryCrop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        else if (requestCode == 2) {
            // With no data from the system crop, the method returns without any message.
            if (data != null) {
//                Extract the data from android.content.Intent using getExtras()
                Bitmap thePic = (Bitmap) data.getExtras().getParcelable("data");
//                after cropping
                String text = recognizeText(thePic);
                // The bitmap comes from the "data" extra, which is filled because startGalleryCrop
                // asks for return-data; found text goes to the translate screen and this activity
                // closes, otherwise the retry dialog opens.
                if (text != null) {
                    Intent img_trans_intent = new Intent(this, Text_Scan_Translate_Activity.class);
                    img_trans_intent.putExtra("text", text);
                    startActivity(img_trans_intent);
                    finish();
                } else {
                    showRetryDialog();
                }

            } else {
                return;
            }
        }
        // Checked independently of the 0, 1 and 2 chain above; these request codes come from the
        // CropImage library.
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);
            // The library reports whether reading this URI needs READ_EXTERNAL_STORAGE that is not
            // yet granted; if so, the URI is parked and the crop waits for
            // onRequestPermissionsResult.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                this.pendingPermissionUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                cropPickedImage(imageUri);
            }
        }
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                // Stored in the shared holder before decoding, so it is set even when loading or
                // recognition fails.
                CroppedImageHolder.croppedImageUri = result.getUri().toString();
                try {

                    // Decodes the full cropped image from its URI; an IOException is logged and
                    // falls through to the success toast.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.parse(CroppedImageHolder.croppedImageUri));

                    String text = recognizeText(bitmap);
                    if (text != null) {
                        Intent img_trans_intent = new Intent(Text_Scan_Activity.this, Text_Scan_Translate_Activity.class);
                        img_trans_intent.putExtra("text", text);
                        startActivity(img_trans_intent);
                        finish();
                        // Returning here skips the toast below once the next screen is launched.
                        return;
                    } else {
                        showRetryDialog();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Reached when no text was found, together with the retry dialog, or when the
                // bitmap could not be loaded.
                Toast.makeText(this, "Cropping successful", Toast.LENGTH_LONG).show();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked; with request 100 from camera permission, a null pending
        // URI keeps this from cropping.
        if (this.pendingPermissionUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cropPickedImage(this.pendingPermissionUri);
        }
    }

    private void cropPickedImage(Uri pendingPermissionUri) {
        CropImage.activity(pendingPermissionUri).setGuidelines(Guidelines.ON).setMultiTouchEnabled(true).start(this);
    }


    /// Make of String From Bitmap
    private String recognizeText(Bitmap thePic) {
        // A new recognizer is built on each call, and the frame is given rotation 0, so the bitmap
        // is read in its stored orientation.
        TextRecognizer textRecognizer = new TextRecognizer.Builder(getApplicationContext()).build();
        Frame imageFrame = new Frame.Builder().setBitmap(thePic).setId(1).setRotation(0).build();
        SparseArray<TextBlock> textBlocks = textRecognizer.detect(imageFrame);
        // No blocks gives null, which both callers turn into the retry dialog.
        if (textBlocks.size() == 0) {
            return null;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            // Blocks are joined in SparseArray index order, each followed by a newline: blocks
            // "Hello" and "World" give "Hello\nWorld\n".
            for (int i = 0; i < textBlocks.size(); i++) {
                stringBuilder.append(textBlocks.valueAt(i).getValue());
                stringBuilder.append("\n");
            }
            return stringBuilder.toString();
        }
    }



    /**
     * Uses the platform crop action with return-data true, so the crop comes back as a bitmap in
     * the result's "data" extra under request code 2. If no app handles the action, the exception
     * is swallowed and nothing happens.
     */
    private void startGalleryCrop() {
        try {

            CropIntent = new Intent("com.android.camera.action.CROP");

            CropIntent.setDataAndType(galleryUri, "image/*");

            CropIntent.putExtra("outputX", 0);
            CropIntent.putExtra("outputY", 0);
            CropIntent.putExtra("aspectX", 0);
            CropIntent.putExtra("aspectY", 0);
            CropIntent.putExtra("scale", true);
            CropIntent.putExtra("return-data", true);

            startActivityForResult(CropIntent, 2);
        } catch (ActivityNotFoundException e) {

        }
    }

    private void requestCameraPermission() {
        // The toast appears only when the system says a rationale is due, as after an earlier
        // denial; the request is made either way.
        if (ActivityCompat.shouldShowRequestPermissionRationale(Text_Scan_Activity.this, Manifest.permission.CAMERA)) {
            Toast.makeText(Text_Scan_Activity.this, "CAMERA permission allows us to access CAMERA app", Toast.LENGTH_SHORT).show();
        }
        ActivityCompat.requestPermissions(Text_Scan_Activity.this, new String[]{Manifest.permission.CAMERA},
                100);
    }

    /**
     * Shown whenever recognition returns null; YES restarts this screen, NO closes it.
     */
    public void showRetryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Text Not Detected!");
        builder.setMessage("\nWould You Like To Try Again?");
        builder.setPositiveButton("YES", new RetryClickListener());
        builder.setNegativeButton("NO", new CancelClickListener());
        builder.show();
    }

    class RetryClickListener implements DialogInterface.OnClickListener {


        @Override
        public void onClick(DialogInterface dialog, int which) {

            // Relaunches this activity with its own starting intent and finishes the current one,
            // giving a fresh instance with no saved camera path.
            startActivity(getIntent());
            finish();


        }
    }

    class CancelClickListener implements DialogInterface.OnClickListener {


        @Override
        public void onClick(DialogInterface dialog, int which) {

            // Dismisses the dialog and then finishes the activity, leaving the scan screen.
            dialog.cancel();
            finish();


        }
    }

    @Override
    public void onBackPressed() {
        // Default back behaviour; the back image set up in onCreate routes here as well.
        super.onBackPressed();
    }
}
