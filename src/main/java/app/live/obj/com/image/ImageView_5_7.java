/*
 * Keeps the measured width and makes the view taller than it is wide, with height equal to width
 * times 7 over 5; for example a 200 px width gives 280 px.
 */
package app.live.obj.com.image;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 宽高比固定为 5:7 的图片（竖图），高度随宽度计算
 */
public class ImageView_5_7 extends ImageView {

    public ImageView_5_7(Context context) {
        super(context);
    }

    public ImageView_5_7(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width * 7 / 5);
    }
}
