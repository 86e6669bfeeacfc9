/*
 * Shows recommended resources with SpecialDetailsAdapter's rows and adds no behaviour of its own.
 */
package app.live.obj.com.adapter;

import android.content.Context;

/**
 * 精品推荐的资源列表：行与专题详情的相同（封面、名称、简介）
 */
public class BoutiqueAdapter extends SpecialDetailsAdapter {

    public BoutiqueAdapter(Context context) {
        super(context);
    }
}
