/* Stand-in for OkServer's record of one download (OkServer is not served). */
package com.lzy.okserver.download;

public class DownloadInfo {
}
