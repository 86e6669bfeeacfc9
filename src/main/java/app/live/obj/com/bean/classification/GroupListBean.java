/*
 * One group entry with id, name, type, description and cover image.
 */
package app.live.obj.com.bean.classification;

public class GroupListBean {
    public String groupDesc;
    public String groupType;
    public int id;
    public String imgCover;
    public String name;
}
