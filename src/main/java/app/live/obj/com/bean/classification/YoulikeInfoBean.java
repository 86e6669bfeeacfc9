/*
 * Same fields as a group entry, plus a resource list that starts empty rather than null.
 */
package app.live.obj.com.bean.classification;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;

import java.util.ArrayList;
import java.util.List;

public class YoulikeInfoBean {
    public String groupDesc;
    public String groupType;
    public int id;
    public String imgCover;
    public String name;
    public List<ResourceListDataBean> resourceList = new ArrayList<>();
}
