package app.live.obj.com.adapter;

import android.content.Context;

/**
 * 收藏或浏览记录的资源列表：行与专题详情的相同（封面、名称、简介）
 */
public class CollectionOrHistoryAdapter extends SpecialDetailsAdapter {

    public CollectionOrHistoryAdapter(Context context) {
        super(context);
    }
}
