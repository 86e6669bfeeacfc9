/*
 * Wraps one prebuilt PortraitListView, which holds a group's resources, as a header row.
 * onCreateView gives it full-width, content-height RecyclerView layout params and returns that
 * same instance. onBindView does nothing, because the data was set before the header was added.
 */
package app.live.obj.com.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.live.obj.com.widget.PortraitListView;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

class ClassificationActivity$3 implements RecyclerArrayAdapter.ItemView {
    final ClassificationActivity activity;
    final PortraitListView view;

    static {
        fixHelper.fixfunc(new int[]{2385, 2386});
    }

    ClassificationActivity$3(ClassificationActivity activity, PortraitListView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // The params must be RecyclerView's type because the view becomes a RecyclerView child.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onBindView(View itemView) {
        // The view got its data when the row was made.
    }
}
