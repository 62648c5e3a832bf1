/*
 * Describes one guide bubble: which layout and texts to show, which view it points at, how it is
 * aligned and offset, and how many times it may appear. Instances come from obtain, are set up
 * through chained setters and go back through recycle into a static pool of at most eight. Once
 * bound to a host activity or fragment, a page tracks the host's visibility through lifecycle
 * events or the fragment listener. isPageViewCanShow compares a stored show count with showCount.
 */
package com.talravel.crossborder.widget.new_guide.model

import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.talravel.aidata.common.utils.SpUtils
import com.talravel.crossborder.base.BaseActivity
import com.talravel.crossborder.base.BaseFragment
import java.lang.ref.WeakReference

class GuidePage private constructor():BaseFragment.OnFragmentVisibleStateChangeListener ,
    LifecycleObserver {
    /**
     * 显示位置对齐的参考方式
     * */
    enum class Align{
        /**左下角对齐*/
        BOTTOM_LEFT,
        /**中下对齐*/
        BOTTOM_CENTER,
        /**右下角对齐*/
        BOTTOM_RIGHT,
        /**中上对齐*/
        TOP_CENTER,
        /**右侧对齐*/
        RIGHT,
        /**左上对齐*/
        TOP_LEFT
    }
    /**
     * @property tag 布局的标识符 标识该view
     * */
    var showCount:Int = 1
        private set
    var tag:String = ""
        private set

    var resId = 0
        private set

    /**
     * Key for the stored show count read in isPageViewCanShow. GuidePageGroup fills in a blank one
     * from the group key and tag.
     */
    var spId = ""
        private set

    /**
     * A placeholder page gets no controller from GuidePageGroup and is never shown. Calling anchor
     * clears the flag.
     */
    var isPlaceHolder = false
    /**当前触发引导界面的View是否是动态添加的*/
    var isDynamicView = false
        private set

    /**
     * Maps a view id to the text given through setText.
     */
    val textSparseArray = SparseArray<String>()

    /**
     * Held weakly so the page does not keep the anchor view alive. anchorView returns null once
     * the view has been collected.
     */
    private var anchorViewRef: WeakReference<View>? = null
    private var mOnGuidePageDismissListener:OnGuidePageDismissListener? = null
    private var offsetX = 0
    private var offsetY = 6
    /**
     * Link to the next free page while this page sits in the pool.
     */
    private var next:GuidePage? = null
    private var mAlign = Align.BOTTOM_LEFT
    private var mBubbleOnClickListener: View.OnClickListener? = null
    private var mHostFragment: BaseFragment? = null
    private var mHostActivity: BaseActivity? = null
    /**
     * Read from the host at bind time and then updated by lifecycle events or the fragment
     * listener. GuidePageGroup shows the page only while this is true.
     */
    private var isVisible = false
    private var mTextContent = ""

    val anchorView: View?
        get() = anchorViewRef?.get()
    val align: Align
        get() = mAlign
    val offsetXWithDp: Int
        get() = offsetX
    val offsetYWithDp: Int
        get() = offsetY
    val onGuidePageDismissListener: OnGuidePageDismissListener?
        get() = mOnGuidePageDismissListener
    val bubbleOnClickListener: View.OnClickListener?
        get() = mBubbleOnClickListener
    val visibleState: Boolean
        get() = isVisible
    val textContent: String
        get() = mTextContent


    companion object{
        //单线程使用的对象池
        private var sPool:GuidePage? = null
        private var sPoolSize = 0
        /**
         * A recycled page beyond this count is not linked into the pool.
         */
        private const val MAX_POOL_SIZE = 8
        /**
         * Pops the head of the linked pool. For example, with three pooled pages it returns the
         * head, moves sPool to that page's next and leaves sPoolSize at 2. An empty pool yields a
         * fresh page.
         */
        fun obtain():GuidePage{
            val page = sPool
            if (page != null){
                sPool = page.next
                // Cleared so the returned page holds no reference into the pool.
                page.next = null
                sPoolSize --
                return page
            }
            return GuidePage()
        }
    }


    fun setOnGuidePageDismissListener(listener: OnGuidePageDismissListener):GuidePage{
        this.mOnGuidePageDismissListener = listener
        return this
    }
    /**当点击引导内容气泡时回调此listener*/
    fun setBubbleOnClickListener(listener: View.OnClickListener):GuidePage{
        mBubbleOnClickListener = listener
        return this
    }

    fun bindFragment(fragment: BaseFragment):GuidePage{
        mHostFragment = fragment
        // Visibility is read at bind time instead of waiting for the first listener callback.
        isVisible = fragment.isFragmentVisible()
        mHostFragment?.registerOnFragmentVisibleStateChangeListener(this)
        return this
    }

    fun bindActivity(hostActivity: BaseActivity):GuidePage{
        mHostActivity = hostActivity
        this.isVisible = hostActivity.isActivityVisible
        // From here on the activity's lifecycle drives isVisible through the handlers below.
        mHostActivity?.lifecycle?.addObserver(this)
        return this
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun performDestroy(){
        // Detaches from the host when it is destroyed. The rest of the page's state is kept until
        // recycle.
        mHostActivity?.lifecycle?.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onActivityStart(){
        isVisible = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onActivityResume(){
        isVisible = true
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onActivityPause(){
        // ON_PAUSE is the only event that clears visibility. ON_STOP is not observed, and the next
        // ON_START or ON_RESUME sets visibility again.
        isVisible = false
    }

    fun setLayoutRes(resId:Int,tag:String): GuidePage {
        this.resId = resId
        this.tag = tag
        return this
    }

    fun setTextContent(text:String):GuidePage{
        mTextContent = text
        return this
    }

    fun setText(id:Int,text:String): GuidePage {
        textSparseArray.put(id,text)
        return this
    }

    /**当pageView不是在主要线程中手动创建的时候，当pageView第一次触发显示时需要将此pageView
     * 与实际的view通过[anchor]方法进行绑定，否则创建pageView时会由于尚未创建好anchor的实际对象
     * 而导致无法创建正确的pageView
     * @param isDynamicView 所触发引导界面的view是否是后期动态添加的
     * */
    fun anchor(view: View,isDynamicView: Boolean = false):GuidePage{
        anchorViewRef = WeakReference(view)
        // Binding a real view means the page is no longer a placeholder, so GuidePageGroup will
        // create its controller.
        isPlaceHolder = false
        this.isDynamicView = isDynamicView
        return this
    }

    fun align(align:Align):GuidePage{
        mAlign = align
        return this
    }

    fun offsetXWithDp(dp:Int):GuidePage{
        offsetX = dp
        return this
    }

    fun offsetYWithDp(dp:Int):GuidePage{
        offsetY = dp
        return this
    }

    fun showCount(showCount:Int):GuidePage{
        this.showCount = showCount
        return this
    }

    /**sp保存的id*/
    fun setSaveId(spId:String):GuidePage{
        this.spId = spId
        return this
    }



    override fun onVisibleStateChange(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        if (other !is GuidePage)
            return false
        if (other === this){
            return true
        }
        // Equality uses the tag alone. GuidePageGroup.addPage relies on this when it detects a
        // repeated page through contains.
        return other.tag == tag
    }

    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = result * 31 + resId
        return result
    }

    /**
     * Clears the layout, anchor, position, count, text and host fields. It unregisters from the
     * host and pushes this page onto the pool if the pool holds fewer than eight. The caller must
     * stop using the page afterwards, because obtain may hand it out again.
     */
    fun recycle(){
        tag = ""
        resId = 0
        anchorViewRef = null
        offsetX = 0
        offsetY = 0
        mAlign = Align.BOTTOM_LEFT
        showCount = 1
        spId = ""
        textSparseArray.clear()
        // Unregistering keeps a recycled page from receiving host events meant for its former use.
        mHostFragment?.unRegisterOnFragmentVisibleStateChangeListener(this)
        mHostFragment = null
        mHostActivity?.lifecycle?.removeObserver(this)
        mHostActivity = null
        isVisible = false
        isPlaceHolder = false
        mTextContent = ""
        isDynamicView = false
        // With eight pages already pooled, a further recycled page is not linked in.
        if (sPoolSize < MAX_POOL_SIZE){
            next = sPool
            sPool = this
            sPoolSize++
        }
    }

    /**
     * True after bindFragment or bindActivity and until recycle.
     */
    fun isHasBindHost() = mHostActivity != null || mHostFragment != null

    fun markPlaceHolder(isPlaceHolder:Boolean): GuidePage {
        this.isPlaceHolder = isPlaceHolder
        return this
    }

    override fun toString(): String {
        return "GuidePage(tag='$tag')"
    }

    fun isPageViewCanShow(): Boolean {
        // Reads the stored count string through SpUtils with spId. A blank or non-digit value is
        // treated as never shown. For example, showCount 1 with a stored "0" gives 0 < 1, so true,
        // while a stored "1" gives false.
        val showCountStr by SpUtils(spId, "0")
        var count = 0
        if (showCountStr.isBlank() || !TextUtils.isDigitsOnly(showCountStr)){
            //没有保存过
            count = 0
        }else {
            //保存过 判断是否可以再显示
            val nowShownCount = showCountStr.toInt()
            count = nowShownCount
        }
        if (count < showCount){
            return true
        }
        return false
    }

    interface OnGuidePageDismissListener{
        fun onDismiss()
    }

}
