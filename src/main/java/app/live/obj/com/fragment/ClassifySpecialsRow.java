/*
 * Builds a header item for a RecyclerArrayAdapter: a vertical LinearLayout with a title above a
 * nested RecyclerView that SpecialAdapter fills with the given specials. The whole view is built
 * once in the constructor and returned as it is from onCreateView, so onBindView has nothing to
 * do. Showing other specials needs a new row object.
 */
package app.live.obj.com.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.live.obj.com.adapter.SpecialAdapter;
import app.live.obj.com.bean.special.SpecialDataBean;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

import java.util.List;

/** The classify tab's specials: a title over the specials (SpecialAdapter's rows; a tap opens one). */
class ClassifySpecialsRow implements RecyclerArrayAdapter.ItemView {
    final LinearLayout view;

    ClassifySpecialsRow(Activity activity, List<SpecialDataBean> specials) {
        view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(R.string.classify_specials);
        title.setTextSize(16);
        title.setPadding(24, 16, 24, 8);
        view.addView(title);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Nested scrolling is off, so the inner list does not scroll by itself inside the outer
        // list; it moves as part of the outer list's content.
        list.setNestedScrollingEnabled(false);
        SpecialAdapter adapter = new SpecialAdapter(activity);
        adapter.addAll(specials);
        list.setAdapter(adapter);
        view.addView(list);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // RecyclerView.LayoutParams are set because the view goes into the outer RecyclerView:
        // full width, and as tall as the title plus the list.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onBindView(View headerView) {
        // The view got its data when the row was made.
    }
}
