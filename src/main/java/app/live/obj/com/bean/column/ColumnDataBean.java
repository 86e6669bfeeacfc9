/*
 * One page of resources plus its paging state; both are created empty at construction, so a fresh
 * instance holds an empty list and a zeroed paginator rather than null.
 */
package app.live.obj.com.bean.column;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;

import java.util.ArrayList;
import java.util.List;

public class ColumnDataBean {
    /**
     * 返回列表
     */
    public List<ResourceListDataBean> resourceList;
    /**
     * 分页对象
     */
    public PaginatorDataBean paginator;

    {
        resourceList = new ArrayList<>();
        paginator = new PaginatorDataBean();
    }
}
