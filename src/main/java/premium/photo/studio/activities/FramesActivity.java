/*
 * Shows the frames from DataUtils.loadFrames in a two-column, vertically scrolling staggered grid,
 * and requests a banner ad that becomes visible only once it has loaded.
 */
package premium.photo.studio.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import premium.photo.studio.R;
import premium.photo.studio.adapters.FramesAdapter;
import premium.photo.studio.databinding.ActivityFramesBinding;
import premium.photo.studio.utils.DataUtils;

public class FramesActivity extends AppCompatActivity {
    /**
     * Column count for the staggered grid; it is public and static, so other code can read the
     * same value.
     */
    public final static int COL_COUNT = 2;
    private FramesAdapter mDataAdapter;
    private ActivityFramesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_frames);

        //init data recycler view
        ArrayList<String> dataFrames = DataUtils.loadFrames(this);
        mDataAdapter = new FramesAdapter(this, dataFrames);
        binding.recyclerFrames.setAdapter(mDataAdapter);

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(COL_COUNT, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerFrames.setLayoutManager(manager);

        //init ad
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad view is shown only after a successful load, so a failed request leaves
                // the visibility the layout gave it.
                binding.adView.setVisibility(View.VISIBLE);
            }
        });

        // A plain request with no extra settings; loading it triggers the listener set above.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        binding.adView.loadAd(adRequest);
    }
}
