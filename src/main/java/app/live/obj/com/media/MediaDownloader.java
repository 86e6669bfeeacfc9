/*
 * Loads a picture into an ImageView by passing the view's own context to AppHelper.loadImage.
 */
package app.live.obj.com.media;

import android.widget.ImageView;

/**
 * 图片加载入口，交给 AppHelper 的 Glide 加载
 */
public class MediaDownloader {

    public static void loadImage(ImageView imageView, String url) {
        AppHelper.loadImage(imageView.getContext(), imageView, url);
    }
}
