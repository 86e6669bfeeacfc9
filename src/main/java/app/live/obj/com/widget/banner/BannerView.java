package app.live.obj.com.widget.banner;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import app.live.obj.com.adapter.NewBannerAdapter;
import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;

import java.util.List;

/**
 * 首页轮播图：每页一张资源封面（页面由 NewBannerAdapter 生成）
 */
public class BannerView extends ViewPager {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(Activity activity, List<ResourceListDataBean> data) {
        setAdapter(new NewBannerAdapter(activity, data));
    }
}
