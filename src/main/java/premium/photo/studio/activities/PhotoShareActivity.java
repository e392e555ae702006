/*
 * Parses the "imageUri" extra once in onCreate and shows it. onShare then hands that same Uri to a
 * chooser as the stream of an ACTION_SEND intent.
 */
package premium.photo.studio.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import premium.photo.studio.R;

/** Shows the image named by "imageUri" and offers it to other apps. */
public class PhotoShareActivity extends AppCompatActivity {
    /**
     * Kept so that onShare sends exactly the image that is shown.
     */
    private Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_share);
        imageUri = Uri.parse(getIntent().getStringExtra("imageUri"));
        Picasso.with(this).load(imageUri).into((ImageView) findViewById(R.id.ivPhoto));
    }

    /**
     * Takes a View so that a layout's onClick can call it. The view is never read, and ScreensTest
     * passes null.
     */
    public void onShare(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The chooser lets the user pick a target each time and is titled with R.string.share.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }
}
