/*
 * Small file helpers. prepareFile makes sure a path can be written to by creating missing parent
 * folders and the empty file. closeQuietly closes a stream and keeps any failure from escaping.
 */
package app.live.obj.com.util;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 准备好要写入的文件：建好上级目录，文件不存在时创建。成功返回 true
     */
    public static boolean prepareFile(File file) {
        if (file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            // An existing path counts only if it is a regular file, so a folder of that name gives
            // false. createNewFile gives false if the file appeared in between.
            return file.exists() ? file.isFile() : file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 关闭流，忽略 null 和关闭时的异常
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
