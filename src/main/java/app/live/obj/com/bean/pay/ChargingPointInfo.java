/*
 * Status code plus the list of purchasable items; the list starts as an empty list rather than
 * null.
 */
package app.live.obj.com.bean.pay;

import java.util.ArrayList;
import java.util.List;

public class ChargingPointInfo {

    /**
     * 状态码
     */
    public int code;
    /**
     * 返回数据
     */
    public List<PointInfoBean> data;

    {
        data = new ArrayList<>();
    }
}
