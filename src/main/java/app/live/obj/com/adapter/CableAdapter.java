package app.live.obj.com.adapter;

import android.content.Context;

/**
 * 热播影片的资源列表：行与专题详情的相同（封面、名称、简介）
 */
public class CableAdapter extends SpecialDetailsAdapter {

    public CableAdapter(Context context) {
        super(context);
    }
}
