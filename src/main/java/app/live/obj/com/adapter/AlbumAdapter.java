/*
 * Reuses SpecialDetailsAdapter's rows (cover, name, description) unchanged for album search
 * results.
 */
package app.live.obj.com.adapter;

import android.content.Context;

/**
 * 搜索结果（专辑）的资源列表：行与专题详情的相同（封面、名称、简介）
 */
public class AlbumAdapter extends SpecialDetailsAdapter {

    public AlbumAdapter(Context context) {
        super(context);
    }
}
