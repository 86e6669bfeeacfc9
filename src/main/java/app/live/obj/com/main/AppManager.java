/*
 * Keeps one shared stack of activities behind a lazily created singleton: getInstance creates the
 * instance and the stack together under a class lock with a double check, and the two instance
 * methods then add to that stack or remove from it.
 */
package app.live.obj.com.main;

import android.app.Activity;

import com.ali.fixHelper;

import java.util.Stack;

/**
 * activity 管理类
 */
public class AppManager
{
    private static Stack<Activity> activityStack;
    private static volatile AppManager instance;

    static
    {
        fixHelper.fixfunc(new int[] { 43, 44 });
    }

    private AppManager()
    {
    }

    public static AppManager getInstance()
    {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                    activityStack = new Stack<>();
                }
            }
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        // Stack.remove finds the activity by equality anywhere in the stack, not only on top; an
        // activity that is not there leaves the stack unchanged.
        activityStack.remove(activity);
    }
}
