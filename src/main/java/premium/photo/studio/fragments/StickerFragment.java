package premium.photo.studio.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import premium.photo.studio.BuildConfig;
import premium.photo.studio.R;
import premium.photo.studio.adapters.StickersAdapter;
import premium.photo.studio.utils.DataUtils;

/**
 * Lint's ValidFragment check is silenced because this fragment has a constructor that takes the
 * sticker argument; the fragment manager restores it through the empty one.
 */
@SuppressLint("ValidFragment")
public class StickerFragment extends Fragment {

    public static final int COL_COUNT = 3;
    private RecyclerView recyclerShape;
    private String sticker;
    private ArrayList<String> dataStickers;

    public StickerFragment() {
    }

    public StickerFragment(String sticker) {
        this.sticker = sticker;
        Bundle arguments = new Bundle();
        arguments.putString("sticker", sticker);
        setArguments(arguments);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Pass false for attachToRoot because the fragment manager attaches the returned view to
        // the container itself.
        View root = inflater.inflate(R.layout.fragment_stickers, container, false);
        // Background tint applied only for one specific app variant
        try {
            if (BuildConfig.FLAVOR.equals("m07BabyStoryCamera")) {
                root.findViewById(R.id.viewRoot).setBackgroundColor(0xFF6F7E8B);
            }
        } catch (Exception e) {
        }

        recyclerShape = root.findViewById(R.id.recyclerShape);

        // The list is reloaded every time the view is created, using the sticker value kept in the
        // arguments, which the fragment manager restores with the fragment.
        sticker = getArguments().getString("sticker");
        dataStickers = DataUtils.loadStickers(getActivity(), sticker);

        recyclerShape.setAdapter(new StickersAdapter(getActivity(), dataStickers));


        // Three vertical columns, so items of unequal height pack tightly.
        recyclerShape.setLayoutManager(new StaggeredGridLayoutManager(COL_COUNT, StaggeredGridLayoutManager.VERTICAL));
        return root;
    }

}
