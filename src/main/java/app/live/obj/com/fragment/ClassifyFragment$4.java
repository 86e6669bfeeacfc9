package app.live.obj.com.fragment;

import android.view.View;
import android.view.ViewGroup;

import app.live.obj.com.widget.GuessYouLikeItViewUi;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

class ClassifyFragment$4 implements RecyclerArrayAdapter.ItemView {
    final ClassifyFragment fragment;
    /**
     * One instance is kept for the life of this item, so state set on it survives each rebind.
     */
    final GuessYouLikeItViewUi ui;

    static {
        fixHelper.fixfunc(new int[]{4986, 4987});
    }

    ClassifyFragment$4(ClassifyFragment classifyFragment, GuessYouLikeItViewUi guessyoulikeit) {
        this.fragment = classifyFragment;
        this.ui = guessyoulikeit;
    }

    @Override
    public native View onCreateView(ViewGroup parent);

    /**
     * May run again whenever the item is rebound, so it must give the same result when repeated.
     */
    @Override
    public native void onBindView(View headerView);
}
