/*
 * Keeps two local lists of resources, the browsing history and the favourites, each under its own
 * preferences key. Every operation reads the whole array back through list, edits that fresh copy
 * in memory and writes it all back with save. Nothing is cached between calls. The store argument
 * is expected to be HISTORY or COLLECTION, though any key string works.
 */
package app.live.obj.com.util;

import android.text.TextUtils;

import app.live.obj.com.bean.resourcebyid.ResourceListDataBean;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 本地的浏览记录与收藏：每个列表是 ResourceListDataBean 的 JSON 数组，经 SharedPrefsUtils 存在
 * SharedPreferences 的 HISTORY / COLLECTION 键下；新的在前，同一 id 只留一条。
 */
public final class ResourceStore {

    /** 浏览记录（打开详情时记下） */
    public static final String HISTORY = "browse_history";
    /** 收藏 */
    public static final String COLLECTION = "collection";

    private ResourceStore() {
    }

    /** 列表的全部资源，新的在前；没有或存坏了时为空列表 */
    public static List<ResourceListDataBean> list(String store) {
        // The empty default makes a missing key fall through to the empty list below.
        String json = (String) SharedPrefsUtils.get(store, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                ResourceListDataBean[] beans = new Gson().fromJson(json, ResourceListDataBean[].class);
                // Gson gives null for JSON text such as null. Wrapping in ArrayList makes the
                // result growable, because Arrays.asList alone rejects add and remove.
                if (beans != null) return new ArrayList<>(Arrays.asList(beans));
            } catch (JsonParseException e) {
                // 存坏的记录当作空
            }
        }
        return new ArrayList<>();
    }

    /** 放到最前；已有同一 id 的先去掉 */
    public static void add(String store, ResourceListDataBean bean) {
        List<ResourceListDataBean> beans = list(store);
        // Removing every earlier copy first means re-adding a bean moves it to the front. For
        // example, ids [5, 3, 8] with id 3 added become [3, 5, 8].
        removeId(beans, bean.id);
        beans.add(0, bean);
        save(store, beans);
    }

    /** 整个列表存回去（list 读回的格式） */
    public static void save(String store, List<ResourceListDataBean> beans) {
        SharedPrefsUtils.put(store, new Gson().toJson(beans));
    }

    public static void remove(String store, int id) {
        List<ResourceListDataBean> beans = list(store);
        // Nothing is written back when the id was not there.
        if (removeId(beans, id)) save(store, beans);
    }

    public static boolean contains(String store, int id) {
        for (ResourceListDataBean bean : list(store)) {
            if (bean.id == id) return true;
        }
        return false;
    }

    /**
     * Removes every bean with the id, not just the first, and reports whether any went. The
     * iterator's own remove avoids a concurrent modification error.
     */
    private static boolean removeId(List<ResourceListDataBean> beans, int id) {
        boolean removed = false;
        for (Iterator<ResourceListDataBean> it = beans.iterator(); it.hasNext(); ) {
            if (it.next().id == id) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }
}
