/*
 * Wraps one prebuilt RecommendedTitleViewUi, which shows a group's title, as a header row.
 * onCreateView gives it full-width, content-height RecyclerView layout params and returns that
 * same instance. onBindView does nothing, because the data was set before the header was added.
 */
package app.live.obj.com.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.live.obj.com.widget.RecommendedTitleViewUi;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

class ClassificationActivity$2 implements RecyclerArrayAdapter.ItemView {
    final ClassificationActivity activity;
    final RecommendedTitleViewUi ui;

    static {
        fixHelper.fixfunc(new int[]{2371, 2372});
    }

    ClassificationActivity$2(ClassificationActivity activity, RecommendedTitleViewUi ui) {
        this.activity = activity;
        this.ui = ui;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // The params must be RecyclerView's type because the view becomes a RecyclerView child.
        ui.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return ui;
    }

    @Override
    public void onBindView(View itemView) {
        // The view got its data when the row was made.
    }
}
