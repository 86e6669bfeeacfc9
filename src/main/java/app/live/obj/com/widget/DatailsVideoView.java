/*
 * A video detail panel: setData stores the bean, clears ll_home_head and posts DatailsVideoView$1
 * to build the cover and stills. A cover tap calls play, which starts PlayVideoActivity with a URL
 * signed by UrlSigner for a member and shows a membership dialog for anyone else. Still taps go
 * through canOpenStill, openStill and showStillsMemberPrompt, which reuse
 * DatailsImageListView.showPhotos with the bean's atlasList and atlasFreePages. The nested classes
 * read the bean and context through the access$ methods.
 */
package app.live.obj.com.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.live.obj.com.bean.resourcebyid.ResourcebyidDataBean;
import app.live.obj.com.main.DatailsActivity;
import app.live.obj.com.main.PlayVideoActivity;
import app.live.obj.com.media.ScreenUtils;
import app.live.obj.com.sign.UrlSigner;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

public class DatailsVideoView extends LinearLayout {
    /**
     * Null until setData; play, openStill, canOpenStill and the prompt all read it, and they are
     * only reached from views that the posted runnable builds after setData.
     */
    private ResourcebyidDataBean video;
    private int screenWidth;
    private Context context;
    /**
     * Set only by the one-argument constructor; the other constructors leave it null.
     */
    private Activity activity;
    @Bind(R.id.ll_home_head)
    LinearLayout ll_home_head;

    static {
        fixHelper.fixfunc(new int[]{543, 544, 545, 546, 547, 548});
    }

    static Activity access$1300(DatailsVideoView view) {
        return view.activity;
    }

    static ResourcebyidDataBean access$1700(DatailsVideoView view) {
        return view.video;
    }

    static Context access$1800(DatailsVideoView view) {
        return view.context;
    }

    public DatailsVideoView(Activity activity) {
        this(activity, null);
        this.activity = activity;
    }

    public DatailsVideoView(Activity activity, AttributeSet attrs) {
        this(activity, attrs, 0);
    }

    public DatailsVideoView(Activity context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth(this.context);
        LayoutInflater.from(this.context).inflate(R.layout.homehead_datails_image, this);
        // Binding comes after the inflate, which adds the ll_home_head that ButterKnife must find.
        ButterKnife.bind(this);
    }

    public void setData(ResourcebyidDataBean video) {
        this.video = video;
        showMedia();
    }

    private void showMedia() {
        // The old cover and stills go at once; the new ones are built when the posted runnable
        // runs.
        ll_home_head.removeAllViews();
        post(new DatailsVideoView$1(this));
    }

    /**
     * The membership prompt for the stills past the free pages.
     */
    void showStillsMemberPrompt() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.datails_vip_title)
                .setMessage(context.getString(R.string.datails_vip_atlas, video.name))
                .setPositiveButton(R.string.datails_vip_open, new DatailsVideoView$2(this))
                .setNegativeButton(R.string.datails_cancel, new DatailsVideoView$3(this))
                .show();
    }

    void openStill(int position) {
        // Stills open in the same preview as picture sets, gated by the video's own free-page
        // count.
        DatailsImageListView.showPhotos(context, video.atlasList, position, video.atlasFreePages);
    }

    /**
     * Play: a member goes to PlayVideoActivity, anyone else gets the membership prompt.
     */
    void play() {
        if (DatailsActivity.isMember(context)) {
            // The URL is signed when the user plays, not when the panel is built; the return keeps
            // the membership dialog from also showing.
            PlayVideoActivity.start(context, video.name, UrlSigner.signUrlWithSecondKey(video.resourceUrl));
            return;
        }
        // Non-members get datails_vip_play, a fixed message with no name in it, and the same open
        // and cancel buttons, built from DatailsVideoView$4 and $5.
        new AlertDialog.Builder(context)
                .setTitle(R.string.datails_vip_title)
                .setMessage(R.string.datails_vip_play)
                .setPositiveButton(R.string.datails_vip_open, new DatailsVideoView$4(this))
                .setNegativeButton(R.string.datails_cancel, new DatailsVideoView$5(this))
                .show();
    }

    boolean canOpenStill(int position) {
        // With atlasFreePages 2, stills 0 and 1 open for anyone and later ones only for a member.
        return position < video.atlasFreePages || DatailsActivity.isMember(context);
    }

}
