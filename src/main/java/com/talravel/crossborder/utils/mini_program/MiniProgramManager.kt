/*
 * Coordinates mini programs that each run as their own Android task. Each registered id maps to a
 * shell activity class. openMiniProgram either brings a cached id's task to the front or starts
 * its shell in a new task, and MiniProgramCache caps how many stay open. AppTaskManager callbacks
 * keep the cache and mCurrentMiniProgramId in step as tasks close or resume. An empty
 * mCurrentMiniProgramId means no mini program is current. init must run before the other methods.
 */
package com.talravel.crossborder.utils.mini_program

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talravel.crossborder.App
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.mvp.prefecture.leaderboard.model.event.MineProgramSwitchToForegroundEvent
import com.talravel.crossborder.utils.mini_program.base.BaseMiniProgramShellActivity
import com.talravel.crossborder.utils.mini_program.ext.taskAffinity
import org.greenrobot.eventbus.EventBus

/**
 * Description 小程序管理类
 *
 *
 */

object MiniProgramManager {

    private lateinit var mApplication: Application

    /**
     * 小程序入口
     *
     */
    internal val mMiniProgramCacheClazz: MutableMap<String, Class<out BaseMiniProgramShellActivity>> = mutableMapOf()

    /**
     * 任务栈管理类
     *
     */
    internal val mAppTaskManager : AppTaskManager by lazy { AppTaskManager() }

    /**
     * 小程序缓存管理类
     *
     */
    internal val mMiniProgramCache: MiniProgramCache by lazy { MiniProgramCache() }

    /**
     * 当前小程序ID
     *
     */
    internal var mCurrentMiniProgramId = ""

    /**
     * Intent extra key under which startActivityInMainTask stores the current id and
     * backToLastMiniProgram reads it back.
     */
    const val BACK_MINI_PROGRAM_ID = "back_mini_program_id"

    fun init(application: Application) {
        mApplication = application

        // The lazy activity manager is created here and tracks only activities created after this
        // call.
        mActivityManager.init(mApplication)
        mAppTaskManager.init(application, object : AppTaskManager.TaskStateCallback {
            override fun onTaskClose(
                task: ActivityManager.AppTask?,
                baseActivity: Activity,
                isMainTask: Boolean
            ) {
                // Closing the main task exits the whole app, and nothing else in this callback
                // runs.
                if (isMainTask) {
                    App.instance.exitApp()
                    return
                }
                // Finds the first registered id whose task equals the closed non-null task, or
                // whose shell class is the class of the task's base activity. That id is dropped
                // from the cache, so a later open creates it again. By operator precedence the
                // condition reads as (task match and task not null) or class match.
                mMiniProgramCacheClazz.filter {
                    mAppTaskManager.getAppTask(it.key,it.value) == task && task != null || it.value == baseActivity.javaClass
                }.keys.firstOrNull()?.let {
                    mMiniProgramCache.removeCache(it)
                }
            }

            override fun onTaskResumeActivityChanged(currentResumeActivity: Activity) {
                // Resolves the resumed activity's taskAffinity to a registered id. Any other
                // activity, including one in the main task, makes it empty.
                mCurrentMiniProgramId = mMiniProgramCacheClazz.map { it.key }
                    .find { it == currentResumeActivity.taskAffinity }
                    ?: ""
            }
        })
    }

    fun isMainTask(currentActivity: BaseActivity): Boolean {
        return mAppTaskManager.isMainTask(currentActivity)
    }

    /**
     * 注册小程序
     *
     * @param miniProgramId
     * @param clazz
     */
    fun registerMiniProgram(
        miniProgramId: String,
        clazz: Class<out BaseMiniProgramShellActivity>,
    ): MiniProgramManager {
        // getMiniProgramId returns its argument unchanged, so the key is the id as given.
        // Registering an id again replaces its class.
        mMiniProgramCacheClazz[getMiniProgramId(miniProgramId)] = clazz
        return this
    }

    /**
     * 启动小程序
     *
     * @param context
     * @param miniProgramId
     */
    fun openMiniProgram(
        context: Context,
        miniProgramId: String
    ): Boolean {
        return openMiniProgram(context, miniProgramId,null)
    }

    /**
     * 启动小程序
     *
     * @param context
     * @param miniProgramId
     */
    fun openMiniProgram(
        context: Context,
        miniProgramId: String,
        bundle: Bundle?
    ): Boolean {
        val itemKey = getMiniProgramId(miniProgramId)
        // A cached id is never recreated: if its task can't be found, this returns false and no
        // new task is started. On success, a non-null bundle is delivered through an EventBus
        // event carrying the id as passed in.
        if (isMiniProgramExist(itemKey)) {
            return switchMiniProgramToForeground(context, itemKey).apply {
                if(this && bundle != null){
                    EventBus.getDefault().post(MineProgramSwitchToForegroundEvent(miniProgramId,bundle))
                }
            }
        }
        return createMiniProgram(context, itemKey,bundle)
    }

    /**
     * 小程序是否已创建
     *
     * @param miniProgramId
     */
    private fun isMiniProgramExist(
        miniProgramId: String
    ): Boolean {
        return mMiniProgramCache.isMiniProgramExist(miniProgramId)
    }

    /**
     * 唤起小程序
     *
     * @param context
     * @param miniProgramId
     */
    private fun switchMiniProgramToForeground(
        context: Context,
        miniProgramId: String
    ): Boolean {
        val appTask = mAppTaskManager.getAppTask(miniProgramId,mMiniProgramCacheClazz[miniProgramId]) ?: return false
        appTask.moveToFront()
        mCurrentMiniProgramId = miniProgramId
        return true
    }

    /**
     * 创建新的小程序
     *
     * @param context
     * @param miniProgramId
     */
    private fun createMiniProgram(
        context: Context,
        miniProgramId: String,
        bundle: Bundle?
    ): Boolean {
        try {
            val c = mMiniProgramCacheClazz[miniProgramId]
            val intent = Intent(context, c)
            // The id is passed to the shell as EXTRA_TASK_AFFINITY and the optional bundle as
            // EXTRA_DATA.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("EXTRA_TASK_AFFINITY", miniProgramId)
            if(bundle != null){
                intent.putExtra("EXTRA_DATA",bundle)
            }
            context.startActivity(intent)
            // Caching after the start may evict the oldest ids. For example, with A and B cached,
            // opening C evicts A and finishes A's task. The new id is then set as current.
            mMiniProgramCache.cache(miniProgramId) { removeMiniProgramIds ->
                removeMiniProgramIds.forEach { closeMiniProgram(it) }
            }
            mCurrentMiniProgramId = miniProgramId
            return true
        }catch (e: ClassNotFoundException){
            e.printStackTrace()
            return false
        }
    }

    /**
     * 隐藏小程序,退回到主应用
     *
     * @param context
     * @param miniProgramId
     */
    fun hideMiniProgram(
        context: Context,
        miniProgramId: String
    ) {
        // Does nothing when no task exists for the id. Otherwise it moves the main task forward,
        // and the mini program stays cached.
        val appTask = mAppTaskManager.getAppTask(miniProgramId,mMiniProgramCacheClazz[miniProgramId]) ?: return
        backToMainApp()
        mCurrentMiniProgramId = ""
    }

    /**
     * 隐藏小程序，并退回到主应用
     *
     * @param currentActivity
     */
    fun hideMiniProgram(
        currentActivity: Activity
    ) {
        // Called from the main task, there is nothing to hide, so the current id is left
        // unchanged.
        if (mAppTaskManager.isMainTask(currentActivity)) {
            return
        }
        backToMainApp()
        mCurrentMiniProgramId = ""
    }

    /**
     * 关闭所有小程序
     *
     */
    fun closeAllMiniProgram() {
        // Each cached task is finished before the cache is emptied, since closeMiniProgram itself
        // leaves MiniProgramCache untouched.
        mMiniProgramCache.getCacheMiniProgram().forEach {
            closeMiniProgram(it)
        }
        mMiniProgramCache.clearAll()
        mCurrentMiniProgramId = ""
    }

    private fun backToMainApp(){
        mAppTaskManager.getMainAppTask()?.moveToFront() ?: return
    }


    /**
     * 关闭小程序
     *
     * @param miniProgramId
     */
    internal fun closeMiniProgram(
        miniProgramId: String
    ) {
        val appTask = mAppTaskManager.getAppTask(miniProgramId,mMiniProgramCacheClazz[miniProgramId]) ?: return
        // finishAndRemoveTask also drops the task from the recent tasks list.
        appTask.finishAndRemoveTask()
        if (mCurrentMiniProgramId == miniProgramId) {
            mCurrentMiniProgramId = ""
        }
    }

    /**
     * 启动主应用内的Activity
     *
     * @param context
     */
    fun startActivityInMainTask(
        context: Context,
        clazz: Class<out Activity>,
        initIntent: ((Intent) -> Unit)? = null
    ) {
        backToMainApp()
        val intent = Intent(context,clazz)
        initIntent?.invoke(intent)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The current id is stored in the intent before it is cleared, so the started activity can
        // later pass it to backToLastMiniProgram.
        intent.putExtra(BACK_MINI_PROGRAM_ID,mCurrentMiniProgramId)
        context.startActivity(intent)
        mCurrentMiniProgramId = ""
    }

    /**
     * 返回小程序
     *
     * 如果没有当前小程序，需要判断是否有前一个小程序
     *
     * @return
     */
    fun backToLastMiniProgram(context: Context,activityIntent: Intent): Boolean {
        // Returns false while a mini program is current. Otherwise it reopens the id stored by
        // startActivityInMainTask, and a blank or missing extra gives false.
        if(mCurrentMiniProgramId.isNotBlank()){
            return false
        }
        activityIntent.getStringExtra(BACK_MINI_PROGRAM_ID)?.let {
            if(it.isNotBlank()){
                return openMiniProgram(context,it)
            }
        }
        return false
    }

    /**
     * 当前是否存在小程序
     *
     * @return
     */
    fun isCurrentMiniProgram(): Boolean {
        return mCurrentMiniProgramId.isNotBlank()
    }

    /**
     * 关闭所有小程序内的Activity
     *
     */
    fun finishAllMiniProgramActivity() {
        mAppTaskManager.closeAllMiniProgramActivity()
    }

    fun setMainTaskAffinity(taskAffinity: String) {
        mAppTaskManager.setMainTaskAffinity(taskAffinity)
    }

    private fun getMiniProgramId(miniProgramId: String): String {
        return miniProgramId
    }
    /**
     * 小程序内部的Activity管理类
     *
     */
    val mActivityManager: MiniProgramActivityTaskManager by lazy { MiniProgramActivityTaskManager() }

}
