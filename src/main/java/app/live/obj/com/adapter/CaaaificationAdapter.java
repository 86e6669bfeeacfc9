/*
 * Lists a category page's resources using SpecialDetailsAdapter's rows unchanged; only a
 * constructor is added.
 */
package app.live.obj.com.adapter;

import android.content.Context;

/**
 * 分类页的资源列表：行与专题详情的相同（封面、名称、简介）
 */
public class CaaaificationAdapter extends SpecialDetailsAdapter {

    public CaaaificationAdapter(Context context) {
        super(context);
    }
}
