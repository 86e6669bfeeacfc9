/*
 * Runnable posted by DatailsVideoView.showMedia that fills ll_home_head with a cover frame and,
 * below it, the video's stills. The cover and every still share one DatailsVideoView$1$1 and are
 * told apart by tag. addThumbs skips a null atlasList, so a video without stills shows only the
 * cover.
 */
package app.live.obj.com.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.live.obj.com.bean.resourcebyid.ResourcebyidDataBean;
import app.live.obj.com.media.MediaDownloader;
import app.live.obj.com.media.ScreenUtils;

import com.ali.fixHelper;
import com.zhxs.dmepay.R;

class DatailsVideoView$1 implements Runnable {
    final DatailsVideoView videoView;

    static {
        fixHelper.fixfunc(new int[]{3273, 1});
    }

    DatailsVideoView$1(DatailsVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void run() {
        Context context = DatailsVideoView.access$1800(videoView);
        ResourcebyidDataBean video = DatailsVideoView.access$1700(videoView);
        DatailsVideoView$1$1 listener = new DatailsVideoView$1$1(this);
        // The cover, 16:9 across the screen, with the play button on it; tag -1 is play.
        FrameLayout cover = new FrameLayout(context);
        cover.setId(R.id.datails_cover);
        cover.setTag(-1);
        cover.setOnClickListener(listener);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                ScreenUtils.getScreenWidth(context) * 9 / 16));
        TextView play = new TextView(context);
        play.setText(R.string.datails_play);
        play.setTextColor(Color.WHITE);
        play.setBackgroundResource(R.color.datails_play_background);
        play.setPadding(24, 12, 24, 12);
        cover.addView(play, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Added before the stills, so the cover is the first child of ll_home_head.
        videoView.ll_home_head.addView(cover);
        // imgDetail is preferred; when it is null or empty, imgCover is used instead.
        String url = TextUtils.isEmpty(video.imgDetail) ? video.imgCover : video.imgDetail;
        // When both are empty, no load starts and the cover image stays blank under the play
        // label.
        if (!TextUtils.isEmpty(url)) {
            MediaDownloader.loadImage(image, url);
        }
        // The video's stills, if it has any, below the cover.
        DatailsImageListView.addThumbs(context, videoView.ll_home_head, video.atlasList, listener);
    }
}
