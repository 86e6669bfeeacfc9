/*
 * Full-screen image gallery: a ViewPager shows one fragment per image URL from the launching
 * intent, with an "n/total" counter and a download button. Only the first freePageCount images
 * become pages, and on the last free page the forward swipe is locked. The pager gets this
 * activity as its right-slide callback, and onDone answers with a membership prompt. Page changes
 * flow through PhotoPreviewActivity1$1 into currentItem and showPosition, and saving hands the
 * current URL to AppHelper, whose reply arrives in handler.
 */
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
import app.live.obj.com.media.AppHelper;
import app.live.obj.com.widget.ToastHelper;
import app.live.obj.com.base.BaseActivity;
import app.live.obj.com.widget.DepthTransFormes;
import app.live.obj.com.widget.HackyViewPager;

import butterknife.Bind;

import com.ali.fixHelper;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zhxs.dmepay.R;

import java.io.Serializable;
import java.util.ArrayList;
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

    /**
     * Number of leading images that become pages. initData sets it between 1 and imageCount, or to
     * 0 when there are no images.
     */
    private int freePageCount=0;

    boolean isLoading=false;
    boolean isDownloading=false;
    /**
     * True while the membership dialog is open, so repeated onDone calls don't stack dialogs. Only
     * the dialog's two buttons set it back to false.
     */
    boolean memberPromptShowing=false;

    Handler handler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{853, 1});
        }

        @Override
        public void handleMessage(Message message) {
            // Any reply ends the pending save, so the download button works again. A what other
            // than MSG_BITMAP_SAVED counts as a failure.
            isDownloading = false;
            ToastHelper.showShort(getString(message.what == AppHelper.MSG_BITMAP_SAVED
                    ? R.string.photo_saved : R.string.photo_save_failed));
        }
    };

    // hooks up the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{4187, 4188, 4189, 4190, 4191, 4192, 4193, 4194, 4195, 4196});
    }

    /**
     * Records a newly selected page in currentItem and hands it back, so the page listener can
     * store it and pass it on in one call.
     */
    static int access$1300(PhotoPreviewActivity1 activity, int currentItem) {
        activity.currentItem = currentItem;
        return currentItem;
    }

    /**
     * access$1700 and access$1800 give the pager adapter its URLs and its page count.
     */
    static List access$1700(PhotoPreviewActivity1 activity) {
        return activity.imageUrls;
    }

    static int access$1800(PhotoPreviewActivity1 activity) {
        return activity.freePageCount;
    }

    static int access$1900(PhotoPreviewActivity1 activity) {
        return activity.currentItem;
    }

    /**
     * Launches at the first page with ATLASFREEPAGES 0, which initData turns into "all pages
     * free". The list is cast to Serializable, so it must be a serializable List.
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
    public int getLayoutId() {
        return R.layout.activity_photo_preview;
    }

    @Override
    public void onItemClick(int position) {
        mViewPager.setCurrentItem(position);
    }

    /**
     * freePageCount is how many pages are free (ATLASFREEPAGES); 0, or as many as there are, shows
     * them all. The pager holds only the free pages.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extras bundle or image list falls back to empty, so the screen opens with no
        // pages instead of failing.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        imageUrls = (List<String>) extras.getSerializable("IMAGE_INFO");
        if (imageUrls == null) {
            imageUrls = new ArrayList<String>();
        }
        imageCount = imageUrls.size();
        freePageCount = extras.getInt("ATLASFREEPAGES", 0);
        // Out-of-range counts mean all pages are free. With 10 images, 3 stays 3, while 0, -1 or
        // 12 all become 10.
        if (freePageCount <= 0 || freePageCount > imageCount) {
            freePageCount = imageCount;
        }
        pageTransformer = new DepthTransFormes();
        mViewPager.setPageTransformer(true, pageTransformer);
        mViewPager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager()));
        // No smooth scroll on entry. currentItem is read back from the pager, so it names the page
        // the pager actually shows.
        mViewPager.setCurrentItem(extras.getInt("CURRENT_ITEM", 0), false);
        currentItem = mViewPager.getCurrentItem();
        showPosition(currentItem);
    }

    /** Shows "n/total" for the page, and locks the forward swipe on the last free page. */
    void showPosition(int position) {
        // Position 2 of 10 reads "3/10". Math.min keeps an empty list at "0/0" instead of "1/0".
        txt_num.setText(Math.min(position + 1, imageCount) + "/" + imageCount);
        // Sliding is turned off only when some pages are locked and this is the last free one.
        // With 10 images and 3 free, position 2 locks; positions 0 and 1 don't.
        mViewPager.setIsSliding(!(freePageCount < imageCount && position == freePageCount - 1));
    }

    @Override
    public void initListeners() {
        mViewPager.addOnPageChangeListener(new PhotoPreviewActivity1$1(this));
        mViewPager.setRightSlideInterface(this);
        dowmloadImg.setOnClickListener(new PhotoPreviewActivity1$2(this));
    }

    /** The membership prompt: open membership ($4) or stay ($5). */
    void showMemberPrompt() {
        if (memberPromptShowing) {
            return;
        }
        memberPromptShowing = true;
        // Not cancelable, so back or an outside touch can't close it; it closes only through a
        // button, which resets memberPromptShowing.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setMessage(R.string.photo_member_prompt)
                .setCancelable(false)
                .setPositiveButton(R.string.photo_open_member, new PhotoPreviewActivity1$4(this))
                .setNegativeButton(R.string.photo_cancel, new PhotoPreviewActivity1$5(this))
                .show();
    }

    /** The pager was swiped on past the last free page. */
    @Override
    public void onDone() {
        showMemberPrompt();
    }

    /** Saves the current picture; the handler reports the outcome. */
    void saveCurrentPicture() {
        // Ignores taps while a save is pending, and when there are no images, where
        // get(currentItem) would throw.
        if (isDownloading || imageCount == 0) {
            return;
        }
        isDownloading = true;
        AppHelper.loadBitmapAsync(this, handler, imageUrls.get(currentItem));
    }

    @Override
    public void onRefresh() {
        // Rebuilds the pages from the adapter, whose count reads freePageCount, then redraws the
        // counter and lock for the current page.
        mViewPager.getAdapter().notifyDataSetChanged();
        showPosition(currentItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the counter and the swipe lock when the screen comes back.
        showPosition(currentItem);
    }

    /**
     * Serves one PhotoPageFragment per free image, so pages past freePageCount are never created.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter{
        static {
            fixHelper.fixfunc(new int[]{193, 194});
        }

        public PhotoPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return access$1800(PhotoPreviewActivity1.this);
        }

        @Override
        public Fragment getItem(int position) {
            // position stays below getCount, so it always falls within the first freePageCount
            // URLs.
            return PhotoPageFragment.newInstance((String) access$1700(PhotoPreviewActivity1.this).get(position));
        }
    }
}
