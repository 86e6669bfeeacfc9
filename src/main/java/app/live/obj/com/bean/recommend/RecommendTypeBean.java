/*
 * One recommendation group with its descriptive fields and resource list. resourceList is not
 * initialised and may be null, while type defaults to 0.
 */
package app.live.obj.com.bean.recommend;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;

import java.util.List;

public class RecommendTypeBean {
    /**
     * id
     */
    public int id;
    /**
     * 归组类型
     */
    public String groupType;
    /**
     * 组名
     */
    public String name;
    /**
     * 组描述
     */
    public String groupDesc;
    /**
     * 归组封面图
     */
    public String imgCover;
    /**
     * 父级标题
     */
    public String childTitle;
    /**
     * 资源列表
     */
    public List<ResourceListDataBean> resourceList;
    public int type = 0;
}
