/*
 * Full detail of one resource: cover, detail and atlas images, playback address, descriptive text,
 * type fields, and two related lists for suggestions and the album. All three lists start empty
 * rather than null.
 */
package app.live.obj.com.bean.resourcebyid;

import java.util.ArrayList;
import java.util.List;

public class ResourcebyidDataBean {

    /**
     * id
     */
    public int id;
    /**
     * 图集地址列表
     */
    public List<String> atlasList;
    /**
     * 图集可免费预览张数
     */
    public int atlasFreePages;
    /**
     * 封面图
     */
    public String imgCover;
    /**
     * 详情图
     */
    public String imgDetail;
    /**
     * CP类型
     */
    public int modelId;
    /**
     * 导演
     */
    public String director;
    /**
     * 主演
     */
    public String staring;
    /**
     * 描述
     */
    public String resourceDesc;
    /**
     * 播放地址
     */
    public String resourceUrl;
    /**
     * 名字
     */
    public String name;
    /**
     * 资源类型
     */
    public String showType;
    /**
     * 标签
     */
    public String tags;
    /**
     * 您可能喜欢
     */
    public List<ResourceListDataBean> youlikeList;
    /**
     * 专辑列表
     */
    public List<ResourceListDataBean> albumList;

    {
        atlasList = new ArrayList<>();
        // An instance whose value is never set allows 3 free atlas pages, not 0.
        atlasFreePages = 3;
        youlikeList = new ArrayList<>();
        albumList = new ArrayList<>();
    }
}
