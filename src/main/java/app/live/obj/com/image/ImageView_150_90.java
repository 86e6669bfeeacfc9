/*
 * Lets the parent decide the width, then sets the height to width times 90 over 150, with integer
 * division rounding down; for example a 300 px width gives 180 px.
 */
package app.live.obj.com.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宽高比固定为 150:90 的图片（横图），高度随宽度计算
 */
public class ImageView_150_90 extends ImageView {

    public ImageView_150_90(Context context) {
        super(context);
    }

    public ImageView_150_90(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width * 90 / 150);
    }
}
