/*
 * Sets up the application process at startup and tears it down on exit. onCreate stores the
 * instance and then configures regions, analytics pre-initialization, save modules, sync modules,
 * mini-program home screens, crash handling, the firewall adapter and a global RxJava error
 * handler. Save modules and sync modules are registered under matching string ids such as
 * "sync_type_temu", so one id names both a saved filter state and its sync module. Two goods save
 * modules observe each other and copy category selections across through
 * syncCategoryBetweenModules. exitApp releases these pieces and then kills the process.
 */
package com.talravel.crossborder

import android.os.Process
import android.util.Log
import androidx.multidex.MultiDex
import com.jalnobex.wafadapter.AppFireWallManager
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.talravel.aidata.common.BaseApp
import com.talravel.aidata.common.utils.CrashHandler
import com.talravel.aidata.common.utils.KhLog
import com.talravel.crossborder.base.model.DataSourceModel
import com.talravel.crossborder.di.component.ApiComponent
import com.talravel.crossborder.di.component.DaggerApiComponent
import com.talravel.crossborder.di.module.ApiModule
import com.talravel.crossborder.mvp.camera.view.activity.CameraActivity
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.SiteGoodsModule
import com.talravel.crossborder.mvp.e_business.view.filter.selection.sync.SiteShopModule
import com.talravel.crossborder.mvp.e_business.view.fragment.save.FestivalSiteGoodsSaveModel
import com.talravel.crossborder.mvp.e_business.view.fragment.save.ShopSaveModel
import com.talravel.crossborder.mvp.e_business.view.fragment.save.SiteGoodsSaveModel
import com.talravel.crossborder.mvp.e_business.view.fragment.save.SiteSheInGoodsSaveModel
import com.talravel.crossborder.mvp.home.view.activity.HomeActivity
import com.talravel.crossborder.mvp.prefecture.goods_lib.view.fragment.save.AmazonGoodsLibSaveModule
import com.talravel.crossborder.mvp.prefecture.home.view.activity.Ali1688HomeActivity
import com.talravel.crossborder.mvp.prefecture.home.view.activity.AliExpressHomeActivity
import com.talravel.crossborder.mvp.prefecture.home.view.activity.AmazonHomeActivity
import com.talravel.crossborder.mvp.prefecture.home.view.activity.TemuHomeActivity
import com.talravel.crossborder.mvp.prefecture.home.view.activity.TikTokHomeActivity
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.sync.Ali1688PrefectureModel
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.sync.PrefectureModel
import com.talravel.crossborder.mvp.prefecture.home.view.fragment.sync.TikTokPrefectureModel
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.PrefectureLeaderBoardModel
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.ali1688.Ali1688LeaderBoardSyncModule
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.amazon.AmazonLeaderBoardSyncModule
import com.talravel.crossborder.mvp.prefecture.leaderboard.view.fragment.sync.temu.TemuPrefectureShopLeaderBoardModel
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.save.Ali1688PrefectureSaveModel
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.save.PrefectureSaveModel
import com.talravel.crossborder.mvp.prefecture.monitor.view.fragment.filter.save.TikTokPrefectureSaveModel
import com.talravel.crossborder.mvp.prefecture.shop.view.filter.temu.save.PrefectureLeaderSaveModel
import com.talravel.crossborder.mvp.prefecture.support.Prefecture
import com.talravel.crossborder.mvp.prefecture.support.manager.RegionManager
import com.talravel.crossborder.mvp.prefecture.support.manager.SpRegionStorage
import com.talravel.crossborder.mvp.social_media.view.fragment.pinterest.filter.sync.PatternLibModule
import com.talravel.crossborder.network.support.ApiConstants
import com.talravel.crossborder.utils.AppConfig
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.ChannelManager
import com.talravel.crossborder.utils.ThreadPoolManager
import com.talravel.crossborder.utils.aliyun_upload.support.observable.Observer
import com.talravel.crossborder.utils.mini_program.MiniProgramManager
import com.talravel.crossborder.utils.save.SaveManager
import com.talravel.crossborder.utils.sync.manager.SyncModuleManager
import com.talravel.crossborder.widget.popup_manager.industry.model.CategoryType
import io.reactivex.plugins.RxJavaPlugins

class App : BaseApp() {

    /**
     * Built lazily on first access, so one ApiModule is created per process; exitApp reads it,
     * which builds it at that point if nothing used it earlier.
     */
    val mApiComponent: ApiComponent by lazy {
        DaggerApiComponent.builder()
            .apiModule(ApiModule())
            .build()
    }

    /**
     * Counts CameraActivity entries in the tracked activity list, returning 0 when the list is
     * null; with two camera screens open it returns 2.
     */
    fun checkCameraActivity(): Int = mAllActivities?.filter { it is CameraActivity }?.size ?: 0

    /**
     * Unwinds the tracked activities to the first one: every live entry after index 0 is finished,
     * while index 0 and any null or already finishing entry are left alone.
     */
    fun backToFirstActivity() {
        mAllActivities?.let { list ->
            list.forEachIndexed { index, activity ->
                Log.d("index", index.toString())
                // This branch keeps an entry; if the kept entry is a HomeActivity it is switched
                // to its home page so the user lands there.
                if(activity == null || activity.isFinishing || index == 0) {
                    Log.d("index", activity?.localClassName.toString())
                    if (activity is HomeActivity) {
                        activity.setPage("首页")
                    }
                } else {
                    // Example: with [HomeActivity, DetailActivity, CameraActivity] the last two
                    // are finished and HomeActivity has its page reset.
                    activity.finish()
                }
            }
        }
    }

    /**
     * instance is assigned before any other initializer, so code reached through App.instance
     * during these calls finds a value instead of an uninitialized lateinit.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        AppUtils.init(this)
        AppConfig.init()
        initPrefectureRegionManager()
        KhLog.isDebuggable = false
        // The channel string from ChannelManager is passed so analytics data is attributed to the
        // distribution channel.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", ChannelManager.getChannel())
        initDataSaveModuleManager()
        initSyncModuleManager()
        initMiniProgram()
        MultiDex.install(this)
        initCrashHandler()
        // Debug mode is turned off and the WAF disabled before attach, so attach runs with these
        // settings already in place.
        AppFireWallManager.setDebug(false)
        AppFireWallManager.disableWaf()
        AppFireWallManager.attach(this)
        // Errors that reach RxJava's global handler, including ones with no subscriber left to
        // receive them, are printed instead of being passed to the thread's uncaught exception
        // handler, which would crash the app.
        RxJavaPlugins.setErrorHandler {
            it.printStackTrace()
        }
    }

    private fun initPrefectureRegionManager() {
        // The multi-region prefectures are registered before RegionManager.init so the list is
        // complete when the SpRegionStorage instance is attached.
        RegionManager.registerSupportMultiRegionPrefecture(listOf(
            Prefecture.AMAZON,
            Prefecture.TEMU,
            Prefecture.TIKTOK
        ))
        RegionManager.init(SpRegionStorage())
    }

    /**
     * Registers one save module per screen id. The two goods modules are linked both ways: each
     * change in one copies its selected categories into the other.
     */
    private fun initDataSaveModuleManager() {
        val siteGoodsSaveModel = SiteGoodsSaveModel("sync_type_goods")
        siteGoodsSaveModel.registerDataChangedObserver(object : Observer{
            override fun onChanged() {
                // Always allows the copy and forces the target's categoryType to CROSS_BORDER
                // through the extra params.
                syncCategoryBetweenModules(siteGoodsSaveModel.moduleId, "save_type_shein_goods") { _, extOtherParams ->
                    extOtherParams["categoryType"] = CategoryType.CROSS_BORDER.name
                    true
                }
            }
        })
        SaveManager.registerModule(siteGoodsSaveModel)
        val siteSheInGoodsSaveModel = SiteSheInGoodsSaveModel("save_type_shein_goods")
        siteSheInGoodsSaveModel.registerDataChangedObserver(object : Observer{
            override fun onChanged() {
                syncCategoryBetweenModules(siteSheInGoodsSaveModel.moduleId, "sync_type_goods") { isOrigin, _ ->
                    if (isOrigin) {
                        // When the changed module's categoryType is ORIGIN the copy is skipped, so
                        // origin-based categories never overwrite sync_type_goods.
                        return@syncCategoryBetweenModules false
                    }
                    true
                }
            }
        })
        SaveManager.registerModule(siteSheInGoodsSaveModel)
        SaveManager.registerModule(
            FestivalSiteGoodsSaveModel("save_type_festival_goods")
        )
        SaveManager.registerModule(ShopSaveModel("sync_type_shop"))
        // The same class is registered under several ids; each id gets its own instance.
        SaveManager.registerModule(PrefectureLeaderSaveModel("sync_type_temu_leader_board"))
        SaveManager.registerModule(PrefectureLeaderSaveModel("sync_type_temu_shop_leader_board"))
        SaveManager.registerModule(PrefectureLeaderSaveModel("sync_aliexpress_type_leader_board"))
        SaveManager.registerModule(PrefectureSaveModel("sync_type_temu"))
        SaveManager.registerModule(PrefectureSaveModel("sync_aliexpress"))
        SaveManager.registerModule(AmazonGoodsLibSaveModule("sync_type_amazon_goods_lib"))
        SaveManager.registerModule(AmazonGoodsLibSaveModule("sync_type_amazon_leader_board"))
        SaveManager.registerModule(TikTokPrefectureSaveModel("sync_type_tiktok"))
        SaveManager.registerModule(Ali1688PrefectureSaveModel("sync_ali_1688"))
        SaveManager.registerModule(Ali1688PrefectureSaveModel("sync_type_ali_1688_leader_board"))
    }

    // Copies the selected categories of one save module into another one, if the condition allows it
    private fun syncCategoryBetweenModules(changeModuleId: String, otherModuleId: String, isSyncChange: (isOriginFirst: Boolean, extOtherParams: MutableMap<String, Any>) -> Boolean) {
        // Returns silently when either id has no registered module.
        val firstSaveModule = SaveManager.getModule(changeModuleId) ?: return
        val lastSaveModule = SaveManager.getModule(otherModuleId) ?: return
        // A missing or non-map categoryIdList becomes an empty map, which then clears the target's
        // categories.
        val firstSelectCategories = (firstSaveModule.getValue("categoryIdList", ApiConstants.CHOOSE_PARAMS) as? Map<String, Any>) ?: emptyMap()
        // True only when the stored categoryType equals ORIGIN's name; a missing value gives
        // false.
        val isOriginFirst = firstSaveModule.getValue("categoryType", ApiConstants.CHOOSE_PARAMS) == CategoryType.ORIGIN.name
        val extOtherParams = mutableMapOf<String, Any>()
        // The callback both decides whether to copy and may fill extOtherParams, which is merged
        // last.
        if (!isSyncChange(isOriginFirst,extOtherParams)) return

        val siteShopSaveData = lastSaveModule.getSaveData("")
        // Merge order: the target's existing choose params, then categoryIdList replaced, then
        // extras overriding equal keys. Example: target {categoryType=ORIGIN, sort=1}, source
        // categories {a=x}, extras {categoryType=CROSS_BORDER} gives {sort=1,
        // categoryIdList={a=x}, categoryType=CROSS_BORDER}.
        val mapParams = mutableMapOf<String, Any>().apply {
            this.putAll(siteShopSaveData[ApiConstants.CHOOSE_PARAMS] as? Map<String, Any> ?: emptyMap())
            this["categoryIdList"] = firstSelectCategories
            this.putAll(extOtherParams)
        }

        // Only the CHOOSE_PARAMS section of the target's save data is replaced; every other
        // section is kept as read.
        val syncChangedSaveData = siteShopSaveData.toMutableMap().apply {
            this[ApiConstants.CHOOSE_PARAMS] = mapParams
        }
        // notifyObservers = false stops the target's own observer from firing, so the two linked
        // modules do not copy back and forth without end.
        SaveManager.saveParams(otherModuleId, syncChangedSaveData, notifyObservers = false)
    }


    private fun initMiniProgram() {
        // init runs before any registration; each prefecture type is then mapped to its home
        // activity through chained calls.
        MiniProgramManager.init(this)
        MiniProgramManager.registerMiniProgram(Prefecture.TEMU.type, TemuHomeActivity::class.java)
            .registerMiniProgram(Prefecture.ALIEXPRESS.type, AliExpressHomeActivity::class.java)
            .registerMiniProgram(Prefecture.AMAZON.type, AmazonHomeActivity::class.java)
            .registerMiniProgram(Prefecture.TIKTOK.type, TikTokHomeActivity::class.java)
            .registerMiniProgram(Prefecture.ALI_1688.type, Ali1688HomeActivity::class.java)
    }

    private fun initCrashHandler() {
        CrashHandler.init(this)
    }

    /**
     * Synchronized so concurrent exit calls run the teardown one after another rather than
     * interleaved.
     */
    @Synchronized
    override fun exitApp() {
        // Analytics is told about the coming process kill before anything else is released.
        MobclickAgent.onKillProcess(baseContext)
        SyncModuleManager.unRegisterAllModule()
        finishActivities()
        ThreadPoolManager.getInstance().shutdown()
        AppFireWallManager.destroy()
        DataSourceModel.destroy()
        MiniProgramManager.closeAllMiniProgram()
        MiniProgramManager.finishAllMiniProgramActivity()
        // Reading mApiComponent here builds the component if it was never used.
        mApiComponent.getUploadStyleManager().onDestroy()
        // Exceptions thrown by killing the process or exiting the VM are printed rather than
        // propagated to the caller.
        try {
            Process.killProcess(Process.myPid())
            System.exit(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns early when any sync module is already registered, so a repeated call adds no
     * duplicates.
     */
    private fun initSyncModuleManager() {
        if (!SyncModuleManager.checkModuleIsEmpty()) {
            return
        }
        // These three are passed as objects, while the prefecture models below are created per id,
        // using the same ids as the matching save modules.
        SyncModuleManager.registerModule(SiteGoodsModule)
        SyncModuleManager.registerModule(PatternLibModule)
        SyncModuleManager.registerModule(SiteShopModule)
        SyncModuleManager.registerModule(TemuPrefectureShopLeaderBoardModel("sync_type_temu_shop_leader_board"))
        SyncModuleManager.registerModule(PrefectureLeaderBoardModel("sync_type_temu_leader_board"))
        SyncModuleManager.registerModule(PrefectureLeaderBoardModel("sync_aliexpress_type_leader_board"))
        SyncModuleManager.registerModule(PrefectureModel("sync_aliexpress"))
        SyncModuleManager.registerModule(PrefectureModel("sync_type_temu"))
        SyncModuleManager.registerModule(
            AmazonLeaderBoardSyncModule(
                "sync_type_amazon_leader_board"
            )
        )
        SyncModuleManager.registerModule(
            Ali1688LeaderBoardSyncModule("sync_type_ali_1688_leader_board")
        )

        SyncModuleManager.registerModule(TikTokPrefectureModel("sync_type_tiktok"))
        SyncModuleManager.registerModule(Ali1688PrefectureModel("sync_ali_1688"))
    }

    companion object {
        lateinit var instance : App
    }

}
