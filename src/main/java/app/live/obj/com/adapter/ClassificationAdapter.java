/*
 * Shows the classify home's guess-you-like resources through SpecialDetailsAdapter's unchanged
 * rows.
 */
package app.live.obj.com.adapter;

import android.content.Context;

/**
 * 分类首页“猜你喜欢”的资源列表：行与专题详情的相同（封面、名称、简介）
 */
public class ClassificationAdapter extends SpecialDetailsAdapter {

    public ClassificationAdapter(Context context) {
        super(context);
    }
}
