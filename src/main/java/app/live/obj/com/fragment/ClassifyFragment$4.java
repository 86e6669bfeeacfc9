package app.live.obj.com.fragment;

import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import app.live.obj.com.widget.GuessYouLikeItViewUi;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Wraps the guess-you-like title view as one header row of the classification list. The resources
 * under the title are the adapter's own items, not part of this row.
 */
class ClassifyFragment$4 implements RecyclerArrayAdapter.ItemView {
    final ClassifyFragment fragment;
    final GuessYouLikeItViewUi ui;

    static {
        fixHelper.fixfunc(new int[]{4986, 4987});
    }

    ClassifyFragment$4(ClassifyFragment classifyFragment, GuessYouLikeItViewUi guessyoulikeit) {
        this.fragment = classifyFragment;
        this.ui = guessyoulikeit;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // The same view is returned on each call, with its width matching the list and its height
        // wrapping the title.
        ui.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return ui;
    }

    @Override
    public void onBindView(View headerView) {
        // The view got its data when the row was made.
    }
}
