/*
 * One downloadable app: package name, download address, cover image, and package size held as an
 * int.
 */
package app.live.obj.com.bean.download;

public class DownloadListData {
    /**
     * app包名
     */
    public String packageName;
    /**
     * 下载地址
     */
    public String adUrl;
    /**
     * 封面
     */
    public String imgCover;
    /**
     * 包大小
     */
    public int packageSize;
}
