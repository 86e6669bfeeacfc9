/*
 * Shows one picture as a pager page. newInstance stores the picture URL in the fragment's
 * arguments, and onCreateView reads it back and fills a bare ImageView through
 * AppHelper.loadImagePlain.
 */
package app.live.obj.com.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.live.obj.com.media.AppHelper;

/**
 * One picture of PhotoPreviewActivity1's pager, loaded from its URL (signed by AppHelper).
 */
public class PhotoPageFragment extends Fragment {

    public static PhotoPageFragment newInstance(String url) {
        PhotoPageFragment fragment = new PhotoPageFragment();
        // The URL goes in the arguments Bundle rather than a field, because the system restores
        // arguments when it recreates the fragment.
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(getActivity());
        AppHelper.loadImagePlain(getActivity(), image, getArguments().getString("url"));
        return image;
    }
}
