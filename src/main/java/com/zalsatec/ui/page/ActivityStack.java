/*
 * Keeps a process-wide record of open activities and fragments in two static stacks, each created
 * on its first push. BaseActivity and BaseFragment push themselves when created and remove
 * themselves when destroyed. The activity stack therefore holds live pages in creation order,
 * oldest first.
 */
package com.zalsatec.ui.page;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.Stack;

public class ActivityStack {

    private static Stack<Activity> activityStack;

    private static Stack<Fragment> fragmentStack;

    private static volatile ActivityStack instance;

    private ActivityStack() {
    }

    /**
     * 单一实例
     */
    public static ActivityStack getInstance() {
        // Created on the first call; later callers get the same instance, and the stacks are
        // static in any case.
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public void pushActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    /**
     * 添加Fragment到堆栈
     */
    public void pushFragment(Fragment fragment) {
        if (fragmentStack == null) {
            fragmentStack = new Stack<Fragment>();
        }
        fragmentStack.add(fragment);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity() {
        // Returns the most recently pushed activity. At least one push must happen first: an empty
        // stack makes lastElement throw, and a stack that was never created is null.
        Activity activity = activityStack.lastElement();
        return activity;
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        // This only asks the activity to finish. Its entry leaves the stack later, when
        // BaseActivity.onDestroy calls removeActivity.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivityOfClass(Class<?> clazz) {
        // Iterates from the oldest entry and finishes only the first exact class match, so
        // subclasses of clazz do not match.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(clazz)) {
                finishActivity(activity);
                break;
            }
        }
    }

    /**
     * 弹出Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * 弹出fragment
     */
    public void removeFragment(Fragment fragment) {
        if (fragment != null) {
            fragmentStack.remove(fragment);
        }
    }
}
