/*
 * Sorts a list of strings in place with a Chinese-locale collator and returns the same list
 * object.
 */
package app.live.obj.com.xml.parse;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 对一个字符串集合进行排序
 */

public class StringListSorter {
    public static ArrayList<String> sort(ArrayList<String>  arrayList){
        // Collections.sort is stable, so strings that the collator ranks equal keep their original
        // order.
        Collections.sort(arrayList,new NativeComparator());
        return arrayList;
    }

    static class NativeComparator implements Comparator<Object> {
        static {
            fixHelper.fixfunc(new int[]{1924, 1});
        }

        @Override
        public int compare(Object object1, Object object2) {
            // Chinese collation: Latin letters a-z ignoring case first, then Chinese by pinyin.
            return java.text.Collator.getInstance(java.util.Locale.CHINA).compare(object1, object2);
        }
    }
}
