/*
 * Loads the photo from the "imageUri" extra into ivPhoto with Picasso and puts a StickerFragment
 * for the STICKER category into stickerContainer.
 */
package premium.photo.studio.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import premium.photo.studio.R;
import premium.photo.studio.fragments.StickerFragment;

/** Shows the photo named by "imageUri", with the stickers of the category that the app ships. */
public class EditorActivity extends AppCompatActivity {
    /**
     * ScreensTest compares the sticker grid's item count with the number of assets under stickers/
     * followed by this name.
     */
    public static final String STICKER = "teeth";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        Picasso.with(this).load(getIntent().getStringExtra("imageUri")).into((ImageView) findViewById(R.id.ivPhoto));
        // On recreation the fragment manager restores the fragment itself. Adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.stickerContainer, new StickerFragment(STICKER))
                    .commit();
        }
    }
}
