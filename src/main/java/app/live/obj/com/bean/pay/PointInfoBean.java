/*
 * One purchasable item: name, description, price, validity in months, point count and point type,
 * plus an int id and a pointRecommend string.
 */
package app.live.obj.com.bean.pay;

public class PointInfoBean {
    /**
     * 商品名称
     */
    public String name;
    /**
     * 商品描述
     */
    public String descInfo;
    /**
     * 商品价格
     */
    public int fee;
    /**
     * 有效期
     */
    public int validMonths;
    /**
     * 点数
     */
    public int validResources;
    /**
     * 点数类型
     */
    public String payPointType;
    public int id;

    public String pointRecommend;
}
