/*
 * A ViewPager whose height is always half its width, showing one resource cover per page through
 * NewBannerAdapter. Every child added as a page gets a click listener that reports the current
 * page index to the listener set by setOnItemClickListener. Each setData call installs a fresh
 * adapter.
 */
package app.live.obj.com.widget.banner;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.live.obj.com.adapter.NewBannerAdapter;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * 首页轮播图：每页一张资源封面（页面由 NewBannerAdapter 生成），高为宽的一半；点一页报告它的位置
 */
public class BannerView extends ViewPager {

    /**
     * May be null, and taps are then ignored. The click lambda reads this field at tap time, so it
     * can be set before or after the pages exist.
     */
    private RecyclerArrayAdapter.OnItemClickListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(Activity activity, List<ResourceListDataBean> data) {
        setAdapter(new NewBannerAdapter(activity, data));
    }

    public void setOnItemClickListener(RecyclerArrayAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // A page is shown only while it is the current one, so a tap on it is a tap on that item.
        child.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(getCurrentItem());
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is forced to half the given width whatever heightMeasureSpec asked, so a 720
        // px wide banner is 360 px tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width / 2, MeasureSpec.EXACTLY));
    }
}
