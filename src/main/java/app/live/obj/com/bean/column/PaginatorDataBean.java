/*
 * Paging counters for a resource list; all four start at zero until they are filled in.
 */
package app.live.obj.com.bean.column;

public class PaginatorDataBean {
    /**
     * 总条数
     */
    public int items = 0;
    /**
     * 每页条数
     */
    public int itemsPerPage = 0;
    /**
     * 当前页码
     */
    public int page = 0;
    /**
     * 总页数
     */
    public int pages = 0;
}
