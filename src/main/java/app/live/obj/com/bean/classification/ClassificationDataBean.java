/*
 * Classification page body; its lists and like-info bean start empty, not null.
 */
package app.live.obj.com.bean.classification;

import java.util.ArrayList;
import java.util.List;

public class ClassificationDataBean {
    public List<CategoryListBean> categoryList = new ArrayList<>();
    public List<GroupListBean> groupList = new ArrayList<>();
    public YoulikeInfoBean youlikeInfo = new YoulikeInfoBean();
}
