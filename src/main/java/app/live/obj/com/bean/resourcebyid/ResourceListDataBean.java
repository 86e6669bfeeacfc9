/*
 * Summary of one listed resource; every field except id is a string. It is Serializable with no
 * explicit serialVersionUID, so changing its fields changes the computed serial form.
 */
package app.live.obj.com.bean.resourcebyid;

import java.io.Serializable;

public class ResourceListDataBean implements Serializable {
    /**
     * id
     */
    public int id;
    /**
     * 资源名称
     */
    public String name;
    /**
     * 资源描述
     */
    public String resourceDesc;
    /**
     * 封面
     */
    public String imgCover;
    /**
     * 标签
     */
    public String tags;
    /**
     * 资源类型
     */
    public String resourceType;
    /**
     * 播放链接
     */
    public String resourceUrl;
    /**
     * 展示类型
     */
    public String showType;
}
