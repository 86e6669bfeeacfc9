/*
 * Response wrapper pairing a status code with a list of downloadable app entries.
 */
package app.live.obj.com.bean.download;

import java.util.List;

public class DownloadData {
    /**
     * 状态码
     */
    public int code;
    /**
     * 返回数据
     */
    public List<DownloadListData> data;
}
