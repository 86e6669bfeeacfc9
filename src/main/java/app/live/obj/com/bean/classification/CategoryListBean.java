/*
 * One category entry: id, name, description and cover image.
 */
package app.live.obj.com.bean.classification;

public class CategoryListBean {
    public String categoryDesc;
    public int id;
    public String imgCover;
    public String name;
}
