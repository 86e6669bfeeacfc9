/*
 * A picture-set panel: setData stores the title, picture URLs and free-page count, clears
 * ll_home_head and posts DatailsImageListView$1, which fills it with a three-column thumbnail grid
 * through addThumbs. Each thumbnail tap checks canOpenPhoto: pictures before freePages, or any
 * picture for a member, open in PhotoPreviewActivity1 via showPhotos, and other taps get
 * showMemberPrompt. addThumbs and showPhotos are static, so DatailsVideoView reuses them for its
 * stills.
 */
package app.live.obj.com.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.live.obj.com.image.ImageView_5_7;
import app.live.obj.com.main.DatailsActivity;
import app.live.obj.com.main.PhotoPreviewActivity1;
import app.live.obj.com.media.MediaDownloader;

import app.live.obj.com.media.ScreenUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

import java.util.ArrayList;
import java.util.List;

public class DatailsImageListView extends LinearLayout {
    /**
     * imageUrls, title and freePages start as null, null and 0. Nested classes read them through
     * access$1900, access$1800 and access$2000.
     */
    private List<String> imageUrls;
    private String title;
    private int freePages;
    private int screenWidth;
    private Context context;
    /**
     * Set only by the one-argument constructor; views built from the attribute constructors keep
     * it null.
     */
    private Activity activity;
    @Bind(R.id.ll_home_head)
    LinearLayout ll_home_head;

    static {
        fixHelper.fixfunc(new int[]{3840, 3841, 3842, 3843, 3844});
    }

    static Activity access$1300(DatailsImageListView view) {
        return view.activity;
    }

    static Context access$1700(DatailsImageListView view) {
        return view.context;
    }

    static String access$1800(DatailsImageListView view) {
        return view.title;
    }

    static List access$1900(DatailsImageListView view) {
        return view.imageUrls;
    }

    static int access$2000(DatailsImageListView view) {
        return view.freePages;
    }

    public DatailsImageListView(Activity activity) {
        this(activity, null);
        this.activity = activity;
    }

    public DatailsImageListView(Activity activity, AttributeSet attrs) {
        this(activity, attrs, 0);
    }

    public DatailsImageListView(Activity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth(this.context);
        LayoutInflater.from(this.context).inflate(R.layout.homehead_datails_image, this);
        // Comes after the inflate so that ll_home_head is already among the children when
        // ButterKnife looks it up.
        ButterKnife.bind(this);
    }

    public void setData(String title, List<String> imageUrls, int freePages) {
        // freePages: the set's free pages, so also the first picture that needs membership.
        this.title = title;
        this.imageUrls = imageUrls;
        this.freePages = freePages;
        showThumbs();
    }

    private void showThumbs() {
        // The old thumbnails go at once, while the new grid is only built when the posted runnable
        // runs on a later pass of the UI thread's queue.
        ll_home_head.removeAllViews();
        post(new DatailsImageListView$1(this));
    }

    /**
     * The membership prompt: open VipActivity or cancel.
     */
    void showMemberPrompt() {
        // Both buttons dismiss the dialog; only the positive one then starts VipActivity. The
        // message formats datails_vip_atlas with the set's title.
        new AlertDialog.Builder(context)
                .setTitle(R.string.datails_vip_title)
                .setMessage(context.getString(R.string.datails_vip_atlas, title))
                .setPositiveButton(R.string.datails_vip_open, new DatailsImageListView$2(this))
                .setNegativeButton(R.string.datails_cancel, new DatailsImageListView$3(this))
                .show();
    }

    void openPhoto(int position) {
        // Passes the whole list, not just the tapped picture, so the preview can page through the
        // set and apply freePages itself.
        showPhotos(context, imageUrls, position, freePages);
    }

    /**
     * A picture can be seen within the free pages, or by a member.
     */
    boolean canOpenPhoto(int position) {
        // || short-circuits, so isMember is only consulted when position is at or past freePages;
        // with freePages 0 every picture needs membership.
        return position < freePages || DatailsActivity.isMember(context);
    }

    /**
     * Opens the picture set at current; PhotoPreviewActivity1 gates the pages from freePages on
     * (a member gets 0, every page).
     */
    static void showPhotos(Context context, List<String> urls, int current, int freePages) {
        Intent intent = new Intent(context, PhotoPreviewActivity1.class);
        // Copied into an ArrayList, which is Serializable, so the extra works whatever List type
        // the caller passed; a null urls throws here.
        intent.putExtra("IMAGE_INFO", new ArrayList<>(urls));
        // The tapped thumbnail's index, matching the tag that addThumbs gave it.
        intent.putExtra("CURRENT_ITEM", current);
        intent.putExtra("ATLASFREEPAGES", DatailsActivity.isMember(context) ? 0 : freePages);
        context.startActivity(intent);
    }

    /**
     * Thumbnails of urls, three to a row, added to into; picture i is tagged i.
     */
    static void addThumbs(Context context, LinearLayout into, List<String> urls, OnClickListener listener) {
        LinearLayout row = null;
        // A null urls yields no rows instead of throwing, because the null test runs before size()
        // on every pass.
        for (int i = 0; urls != null && i < urls.size(); i++) {
            // Every third picture starts a new row: for 7 URLs, indices 0 to 2, 3 to 5 and 6 fill
            // three rows, the last holding one picture.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                // Weight sum 3 with weight 1 per image keeps each image a third of the row, so a
                // short last row leaves a gap instead of stretching its images.
                row.setWeightSum(3);
                into.addView(row);
            }
            ImageView_5_7 image = new ImageView_5_7(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setPadding(4, 4, 4, 4);
            // This index tag is what the click listeners read to know which picture was tapped.
            image.setTag(i);
            image.setOnClickListener(listener);
            // Width 0 with weight 1 lets the weights alone share out the row's width.
            row.addView(image, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            MediaDownloader.loadImage(image, urls.get(i));
        }
    }

}
