/*
 * Keeps the width the parent measured and sets the height to width times 160 over 355, rounded
 * down; for example a 710 px width gives 320 px.
 */
package app.live.obj.com.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宽高比固定为 355:160 的图片（专题横幅，高 160 宽 355），高度随宽度计算
 */
public class ImageView_160_355 extends ImageView {

    public ImageView_160_355(Context context) {
        super(context);
    }

    public ImageView_160_355(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width * 160 / 355);
    }
}
