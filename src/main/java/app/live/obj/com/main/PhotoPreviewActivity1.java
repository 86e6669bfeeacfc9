package app.live.obj.com.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.live.obj.com.callback.DoneCallback;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.widget.DepthTransFormes;
import app.live.obj.com.widget.HackyViewPager;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

import java.io.Serializable;
import java.util.List;

/***
 * 图集界面
 */
public class PhotoPreviewActivity1 extends BaseActivity  implements
        SwipeRefreshLayout.OnRefreshListener, DoneCallback, RecyclerArrayAdapter.OnItemClickListener {
    @Bind(R.id.dowmloadImg)
    ImageView dowmloadImg;
    DepthTransFormes pageTransformer;
    private List<String> imageUrls;
    @Bind(R.id.view_pager)
    HackyViewPager mViewPager;
    private int imageCount;
    private int currentItem;

    @Bind(R.id.txt_num)
    TextView txt_num;

    private int pageIndex=0;

    boolean isLoading=false;
    boolean isDownloading=false;
    boolean isViewShow=false;

    /**
     * Built with the no-argument constructor during field initialization, so messages run on the
     * looper of the thread that creates the activity, normally the main thread.
     */
    Handler handler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{853, 1});
        }

        @Override
        public native void handleMessage(Message message);
    };

    // hooks up the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{4187, 4188, 4189, 4190, 4191, 4192, 4193, 4194, 4195, 4196});
    }

    /**
     * Stores the new page index and returns that same value, so a listener can assign and use it
     * in one expression.
     */
    static int access$1300(PhotoPreviewActivity1 activity, int currentItem) {
        activity.currentItem = currentItem;
        return currentItem;
    }

    /**
     * Hands out the activity's own list, not a copy; changes made through it are seen by the
     * activity.
     */
    static List access$1700(PhotoPreviewActivity1 activity) {
        return activity.imageUrls;
    }

    static int access$1800(PhotoPreviewActivity1 activity) {
        return activity.pageIndex;
    }

    static int access$1900(PhotoPreviewActivity1 activity) {
        return activity.currentItem;
    }

    /**
     * Extras always open at page 0 with ATLASFREEPAGES 0. The list must be a Serializable
     * implementation such as ArrayList, or the cast throws ClassCastException before anything
     * starts. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context, List<String> imageUrls, int id) {
        Intent intent = new Intent(context, PhotoPreviewActivity1.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMAGE_INFO", (Serializable) imageUrls);
        bundle.putInt("ID", id);
        bundle.putInt("CURRENT_ITEM", 0);
        bundle.putInt("ATLASFREEPAGES", 0);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public native int getLayoutId();

    @Override
    public native void onItemClick(int position);

    @Override
    public native void initData(Bundle savedInstanceState);

    native void b(int position);

    @Override
    public native void initListeners();

    native void h();

    @Override
    public native void onDone();

    native void j();

    @Override
    public native void onRefresh();

    @Override
    protected native void onResume();

    /**
     * FragmentStatePagerAdapter saves and drops off-screen page fragments, so getItem can be asked
     * again for a page shown before.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter{
        static {
            fixHelper.fixfunc(new int[]{193, 194});
        }

        public PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public native int getCount();

        @Override
        public native Fragment getItem(int position);
    }
}
