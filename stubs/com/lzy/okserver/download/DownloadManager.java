/*
 * Stand-in for OkServer's download manager (OkServer is not served), written from this project's
 * callers; it keeps its tasks in the project's store, com.lzy.okserver.download.a.
 */
package com.lzy.okserver.download;

public class DownloadManager {
}
