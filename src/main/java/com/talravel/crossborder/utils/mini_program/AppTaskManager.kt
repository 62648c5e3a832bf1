/*
 * Tracks the app's activities in two lists, main-task and mini-program, and reports resume and
 * close events to a TaskStateCallback. Each activity is sorted into a list when it is created, by
 * comparing its task affinity with the stored main affinity, so setMainTaskAffinity must be called
 * before those activities start. init registers the lifecycle callbacks and stores the
 * Application, which the lazily built ActivityManager and the task lookups need. The lookups
 * search the ActivityManager's app tasks with a predicate that matches by affinity, by
 * top-activity class, or by mini-program id extra together with base class.
 */
package com.talravel.crossborder.utils.mini_program

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talravel.crossborder.utils.mini_program.base.BaseMiniProgramShellActivity
import com.talravel.crossborder.utils.mini_program.ext.getAppTask
import com.talravel.crossborder.utils.mini_program.ext.getTaskAffinity

class AppTaskManager {

    private var mMainTaskAffinity: String = ""
    /**
     * Both lateinit fields are set only in init. Reading either one before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTaskStateCallback: TaskStateCallback
    private lateinit var mApplication: Application
    private val mMainTaskActivity = mutableListOf<Activity>()
    private val mMiniProgramActivity = mutableListOf<Activity>()

    /**
     * The first access reads mApplication, so this works only after init has run.
     */
    private val mActivityManager by lazy { (mApplication.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager) }

    /**
     * Activities are not removed from the list here; each one leaves the list later, in
     * onActivityDestroyed.
     */
    fun closeAllMiniProgramActivity() {
        mMiniProgramActivity.forEach { activity ->
            if (!activity.isFinishing)
                activity.finish()
        }
    }

    fun init(application: Application, stateCallback: TaskStateCallback) {
        mTaskStateCallback = stateCallback

        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Sorting happens only at creation. Changing the main affinity afterwards does not
                // move activities that are already tracked.
                if (isMainTask(activity)) {
                    mMainTaskActivity.add(activity)
                } else {
                    mMiniProgramActivity.add(activity)
                }
            }

            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                mTaskStateCallback.onTaskResumeActivityChanged(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                // The activity is removed from the main list first. If the list is then empty, the
                // close is reported as a main-task close, even when the destroyed activity was a
                // mini-program one. For example, with main list [A, B], destroying B leaves [A],
                // so control takes the else branch.
                mMainTaskActivity.remove(activity)
                if (mMainTaskActivity.isEmpty() || isDebugActivity(activity)) {
                    mTaskStateCallback.onTaskClose(getMainAppTask(), activity, true)
                } else {
                    mMiniProgramActivity.remove(activity)
                    // Only shell activities report a close, paired with the task whose top
                    // activity has the same class name.
                    if (activity is BaseMiniProgramShellActivity) {
                        mTaskStateCallback.onTaskClose(
                            getCurrentAppTask(activity),
                            activity,
                            false
                        )
                    }
                }
            }
        })

        mApplication = application
    }

    private fun isDebugActivity(activity: Activity): Boolean {
        // This returns true only when exactly one main-task activity remains and both the
        // destroyed activity's class name and that remaining activity's class name contain the
        // given package string.
        return if (mMainTaskActivity.size == 1) {
            val currentActivityName = activity.javaClass.name
            return if (currentActivityName.contains("tech.linjiang.pandora.ui")) {
                val mainActivityName = mMainTaskActivity.first().javaClass.name
                mainActivityName.contains("tech.linjiang.pandora.ui")
            } else
                false
        } else {
            false
        }
    }

    fun getMainAppTask(): ActivityManager.AppTask? {
        return mActivityManager.getAppTask(predicate = { appTask ->
            getAppTaskAffinity(appTask) == mMainTaskAffinity
        })
    }


    private fun getAppTaskAffinity(task: ActivityManager.AppTask): String {
        val packageManager = mApplication.packageManager

        // A task with no base activity falls back to the package name, which is Android's default
        // task affinity.
        val baseActivity = task.taskInfo.baseActivity ?: return mApplication.packageName

        return packageManager
            .getActivityInfo(baseActivity, 0)
            .taskAffinity
    }


    private fun getAppTaskCompareResultV29(appTask: ActivityManager.AppTask): Boolean {
        val baseActivity = appTask.taskInfo.baseActivity
        return baseActivity?.packageName == mMainTaskAffinity
    }

    private fun getAppTaskCompareResult(appTask: ActivityManager.AppTask): Boolean {
        val firstActivity = mMainTaskActivity.getOrNull(0) ?: return false
        val baseActivity = appTask.taskInfo.baseActivity

        return baseActivity?.className == firstActivity.componentName.className
                && baseActivity?.packageName == firstActivity.packageName
    }

    fun getCurrentAppTask(currentActivity: Activity): ActivityManager.AppTask? {
        // Only class names are compared, not packages. The predicate selects a task whose top
        // activity is of the same class as the given activity.
        return mActivityManager.getAppTask(predicate = { appTask ->
            appTask.taskInfo.topActivity?.className == currentActivity.componentName.className
        })
    }

    fun getAppTask(
        miniProgramId: String,
        clazz: Class<out BaseMiniProgramShellActivity>?
    ): ActivityManager.AppTask? {
        // Both checks must pass. The base intent's "EXTRA_TASK_AFFINITY" extra must equal the id,
        // and the base activity's class name must equal clazz.name. A null base activity or a null
        // clazz never matches.
        return mActivityManager.getAppTask(predicate = { appTask ->
            appTask.taskInfo.baseIntent.isMiniProgramIdMatch(miniProgramId)
                    && appTask.taskInfo.baseActivity.isMiniProgramClass(clazz)
        })
    }

    private fun ComponentName?.isMiniProgramClass(clazz: Class<out BaseMiniProgramShellActivity>?): Boolean {
        this ?: return false
        clazz ?: return false
        return className == clazz.name
    }

    private fun Intent.isMiniProgramIdMatch(miniProgramId: String): Boolean {
        return getStringExtra("EXTRA_TASK_AFFINITY") == miniProgramId
    }

    fun isMainTask(currentActivity: Activity): Boolean {
        return currentActivity.getTaskAffinity() == mMainTaskAffinity
    }

    fun setMainTaskAffinity(taskAffinity: String) {
        mMainTaskAffinity = taskAffinity
    }

    fun getMainTaskAffinity(): String {
        return mMainTaskAffinity
    }

    interface TaskStateCallback {

        fun onTaskResumeActivityChanged(currentResumeActivity: Activity)

        fun onTaskClose(
            task: ActivityManager.AppTask?,
            baseActivity: Activity,
            isMainTask: Boolean
        )
    }

    companion object {
        const val TYPE_FINISH_MAIN_TASK = -1000
    }
}
