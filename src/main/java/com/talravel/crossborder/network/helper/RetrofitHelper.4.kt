package com.talravel.crossborder.network.helper

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.BaseSkuBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.CooperationMemberBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.InspirationPicStyleBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.PicTagBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration.model.TeamPropertyBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.AllInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.BlogInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckBlogCollectInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.CheckUrlBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.FliterDataBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationCollectUserBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.InspirationDetailBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.ItemTreeValueBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SampleCreateResultBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SamplePicInfoBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.SubInspirationBean
import com.talravel.crossborder.mvp.meinian.goodidea.inspiration_detail.model.WhaleCategoryBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.AddHistoryBean
import com.talravel.crossborder.mvp.meinian.goodidea.picture.model.PicAnnotationBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleLabelBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.meinian.goodidea.search.view.bean.ImgTagsBean
import com.talravel.crossborder.mvp.picture_detail.model.PictureDetailBean
import com.talravel.crossborder.mvp.social_media.model.BloggerInfoBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.mvp.worktab.model.WorkTabSmartSortBean
import com.talravel.crossborder.network.api.ApiService

import io.reactivex.Flowable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.RequestBody

// API-call wrappers for inspiration, sample, picture and blogger endpoints,
// plus the smart-sort and member lookups. Each wrapper forwards its arguments
// to the shared API service and returns the resulting Flowable.
class RetrofitHelper {


    /**
     * Every wrapper dereferences this property, so it must be assigned before the first call.
     * Reading a lateinit property before assignment throws UninitializedPropertyAccessException
     * rather than returning null.
     */
    private lateinit var mApiService: ApiService

    fun getAllInspiration(queryType: String): Flowable<BaseResponse<AllInspirationBean>> {
        return mApiService.getAllInspiration(queryType)
    }

    /**
     * Both page size and whereUsed are nullable with defaults, and each is coalesced again before
     * forwarding. Omitting an argument gives the default, but a caller passing null explicitly
     * gets the same values, 20 and 1, so the service never receives null for these two parameters.
     */
    fun searchInspiration(queryType: String, rankStatus: String, keyWords: String, start: Int, pageSize: Int? = 20, whereUsed: Int? = 1): Flowable<BaseResponse<BasePageResponse<InspirationBean>>> {
        return mApiService.searchInspiration(queryType, rankStatus, keyWords, start, pageSize ?: 20, whereUsed ?: 1)
    }

    /**
     * shareUrl is forwarded with the other three values, and every one of them is non-null.
     */
    fun getSubInspiration(sortType: String, inspirationId: String, keyWord: String, shareUrl: String): Flowable<BaseResponse<ArrayList<SubInspirationBean>>> {
        return mApiService.getSubInspiration(sortType, inspirationId, keyWord, shareUrl)
    }

    fun getInspirationDetail(inspirationId: String): Flowable<BaseResponse<InspirationDetailBean>> {
        return mApiService.getInspirationDetail(inspirationId)
    }

    fun getInspirationDetailByUrl(url: String): Flowable<BaseResponse<InspirationDetailBean>> {
        return mApiService.getInspirationDetailByUrl(url)
    }

    fun createSubInspiration(jsonData: RequestBody): Flowable<BaseResponse<String>> {
        return mApiService.createSubInspiration(jsonData)
    }

    /**
     * The page size is fixed at 20 and callers cannot change it. The result is a plain list rather
     * than a paged response, so this call has no paging.
     */
    fun getRecentlyUsed(): Flowable<BaseResponse<ArrayList<InspirationBean>>> {
        return mApiService.getRecentlyUsed(pageSize = 20)
    }

    /**
     * This overload sends its filters in a request body and passes only paging as separate values.
     * Kotlin picks it by the first argument's type: a RequestBody selects this one, a String
     * selects one of the query overloads below.
     */
    fun getInspirationList(requestBody: RequestBody, pageNo: Int, pageSize: Int): Flowable<BaseResponse<BasePageResponse<InspirationBean>>> {
        return mApiService.getInspirationList(requestBody, pageNo, pageSize)
    }

    /**
     * This overload has no status, shareStatus or topFirstStatus, so it forwards five values. A
     * null page size becomes 20, the same fallback as searchInspiration.
     */
    fun getInspirationList(queryType: String, rankStatus: String, blogId: String, start: Int, pageSize: Int? = 20): Flowable<BaseResponse<BasePageResponse<InspirationBean>>> {
        return mApiService.getInspirationList(queryType, rankStatus, blogId, start, pageSize ?: 20)
    }

    /**
     * The trailing shareStatus and topFirstStatus default to the empty string, and a null is
     * turned into an empty string too, so the service always receives a non-null String. Unlike
     * the shorter overload, pageSize and status are required and non-null here.
     */
    fun getInspirationList(queryType: String, rankStatus: String, blogId: String, start: Int, pageSize: Int, status: Int, shareStatus: String? = "", topFirstStatus: String? = ""): Flowable<BaseResponse<BasePageResponse<InspirationBean>>> {
        return mApiService.getInspirationList(queryType, rankStatus, blogId, start, pageSize, status, shareStatus ?: "", topFirstStatus ?: "")
    }

    fun uploadIntoInspiration(requestBody: RequestBody): Flowable<BaseResponse<Boolean>> {
        return mApiService.uploadIntoInspiration(requestBody)
    }

    /**
     * This returns a list response of strings, while uploadIntoInspiration returns a single
     * Boolean. The two are not interchangeable for callers.
     */
    fun uploadIntoInspirationNew(requestBody: RequestBody): Flowable<BaseListResponse<String>> {
        return mApiService.uploadIntoInspirationNew(requestBody)
    }

    fun showStatus(): Flowable<BaseResponse<String>> {
        return mApiService.showStatus()
    }

    /**
     * blogId and colorId default to the empty string and are forwarded as they are, so the service
     * receives "" rather than null when they are omitted. platformId is required, and because it
     * sits between two defaulted parameters, callers that skip blogId must pass platformId by
     * name.
     */
    fun getQuickInspiration(blogId: String = "", platformId: String, colorId: String = ""): Flowable<BaseResponse<InspirationDetailBean>> {
        return mApiService.getQuickInspiration(blogId, platformId, colorId)
    }

    fun addIntoInspiration(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.addIntoInspiration(requestBody)
    }

    fun addIntoInspirationV2(requestBody: RequestBody): Flowable<BaseResponse<InspirationDetailBean>> {
        return mApiService.addIntoInspirationV2(requestBody)
    }

    fun chooseHelperAddIntoInspiration(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.chooseHelperAddIntoInspiration(requestBody)
    }

    fun getItemSku(itemId: String): Flowable<BaseResponse<BaseSkuBean>> {
        return mApiService.getItemSku(itemId)
    }

    fun getWhaleCategory(): Flowable<BaseListResponse<WhaleCategoryBean>> {
        return mApiService.getWhaleCategory()
    }

    fun operateImg(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.operateImg(requestBody)
    }

    fun getSamePicInfo(itemId: String): Flowable<BaseListResponse<InspirationCollectUserBean>> {
        return mApiService.getSamePicInfo(itemId)
    }

    fun getJudgeShelves(blogId: String): Flowable<BaseResponse<Boolean>> {
        return mApiService.getJudgeShelves(blogId)
    }

    fun getPropertyList(targetType: String, gender: String): Flowable<BaseListResponse<TeamPropertyBean>> {
        return mApiService.getPropertyList(targetType, gender)
    }

    fun addMaterials(requestBody: RequestBody): Flowable<BaseResponse<String>> {
        return mApiService.addMaterials(requestBody)
    }

    fun getItemSkuInfoV2(entityId: String, inspirationId: String): Flowable<BaseResponse<InspirationPicStyleBean>> {
        return mApiService.getItemSkuInfoV2(entityId, inspirationId)
    }

    /**
     * Overloaded with the next method, which differs only in the type of the third argument. An
     * Int platform id selects this one and a String inspiration id selects the other, so changing
     * a caller's argument type silently switches the endpoint.
     */
    fun getPictureDetail(unionId: String, blogId: String, platformId: Int): Flowable<BaseListResponse<PictureDetailBean>> {
        return mApiService.getPictureDetail(unionId, blogId, platformId)
    }

    /**
     * This is the String-third-argument overload of getPictureDetail. getPictureDetailV2 further
     * down also takes a share URL.
     */
    fun getPictureDetail(unionId: String, blogId: String, inspirationId: String): Flowable<BaseListResponse<PictureDetailBean>> {
        return mApiService.getPictureDetail(unionId, blogId, inspirationId)
    }

    fun getPicTags(entityId: String): Flowable<BaseListResponse<PicTagBean>> {
        return mApiService.getPicTags(entityId)
    }

    fun addStyleInfo(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.addStyleInfo(requestBody)
    }

    /**
     * Paging values come first and the filter body comes last, the reverse of getInspirationList's
     * body overload.
     */
    fun querySampleInfo(start: Int, pageSize: Int, requestBody: RequestBody): Flowable<BaseResponse<BasePageResponse<SamplePicInfoBean>>> {
        return mApiService.querySampleInfo(start, pageSize, requestBody)
    }

    fun querySampleDetailInfo(id: String): Flowable<BaseResponse<SamplePicInfoBean>> {
        return mApiService.querySampleDetailInfo(id)
    }

    fun deleteSampleInfo(sampleId: String): Flowable<BaseResponse<Any>> {
        return mApiService.deleteSampleInfo(sampleId)
    }

    fun checkBlogCollectInfo(targetId: String, targetType: String): Flowable<BaseListResponse<CheckBlogCollectInfoBean>> {
        return mApiService.checkBlogCollectInfo(targetId, targetType)
    }

    fun getSampleLabelList(): Flowable<BaseResponse<SampleLabelBean>> {
        return mApiService.getSampleLabelList()
    }

    /**
     * The map is passed through unchanged, so its keys and values must already match what the
     * service expects. Nothing is added or checked here.
     */
    fun getSampleProcessList(params: HashMap<String, String>): Flowable<BaseListResponse<SampleProcessBean>> {
        return mApiService.getSampleProcessList(params)
    }

    fun uploadSampleInfo(requestBody: RequestBody): Flowable<BaseResponse<SampleCreateResultBean>> {
        return mApiService.uploadSampleInfo(requestBody)
    }

    fun uploadSampleInfofromPic(requestBody: RequestBody): Flowable<BaseResponse<SampleCreateResultBean>> {
        return mApiService.uploadSampleInfofromPic(requestBody)
    }

    fun editSampleInfo(requestBody: RequestBody): Flowable<BaseResponse<Boolean>> {
        return mApiService.editSampleInfo(requestBody)
    }

    fun searchImgTags(requestBody: RequestBody): Flowable<BaseListResponse<ImgTagsBean>> {
        return mApiService.searchImgTags(requestBody)
    }

    fun movePicIntoInspiration(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.movePicIntoInspiration(requestBody)
    }

    /**
     * The response carries an Int rather than a Boolean or Any, unlike the other removal and edit
     * calls.
     */
    fun removeBlogfromInspiration(requestBody: RequestBody): Flowable<BaseResponse<Int>> {
        return mApiService.removeBlogfromInspiration(requestBody)
    }

    /**
     * Note the argument order: pageSize comes before start here. The search wrapper above uses
     * start before pageSize.
     */
    fun searchInspirationList(queryType: String, keyword: String, pageSize: Int, start: Int): Flowable<BaseResponse<BasePageResponse<InspirationDetailBean>>> {
        return mApiService.searchInspirationList(queryType, keyword, pageSize, start)
    }

    /**
     * As with getSampleProcessList, the parameters come only from the caller's map.
     */
    fun getInspirationCooperationMemberList(params: HashMap<String, String>): Flowable<BaseListResponse<CooperationMemberBean>> {
        return mApiService.getInspirationCooperationMemberList(params)
    }

    fun editInspirationUserAuth(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.editInspirationUserAuth(requestBody)
    }

    fun getPictureDetailV2(unionId: String, blogId: String, inspirationId: String, shareUrl: String): Flowable<BaseListResponse<PictureDetailBean>> {
        return mApiService.getPictureDetailV2(unionId, blogId, inspirationId, shareUrl)
    }

    fun getBlogInspirationList(blogId: String): Flowable<BaseListResponse<BlogInspirationBean>> {
        return mApiService.getBlogInspirationList(blogId)
    }

    fun checkUrl(url: String): Flowable<BaseResponse<CheckUrlBean>> {
        return mApiService.checkUrl(url)
    }

    fun markPic(requestBody: RequestBody): Flowable<BaseResponse<Any>> {
        return mApiService.markPic(requestBody)
    }

    fun getXhsBloggerInfo(name: String): Flowable<BaseResponse<BloggerInfoBean>> {
        return mApiService.getXhsBloggerInfo(name)
    }

    fun getBlogAnnotationList(body:RequestBody):Flowable<BaseResponse<PicAnnotationBean>>{
        return mApiService.getBlogAnnotationList(body)
    }

    fun saveBlogAnnotation(body: RequestBody):Flowable<BaseResponse<String>>{
        return mApiService.saveBlogAnnotation(body)
    }

    fun editBlogAnnotation(body: RequestBody):Flowable<BaseResponse<String>>{
        return mApiService.editBlogAnnotation(body)
    }

    fun deleteBlogAnnotation(body: RequestBody):Flowable<BaseResponse<Any>>{
        return mApiService.deleteBlogAnnotation(body)
    }

    fun addNewHistory(requestBody: RequestBody): Flowable<BaseResponse<AddHistoryBean>> {
        return mApiService.addNewHistory(requestBody)
    }

    fun giveInspirationToMember(inspirationId: String, userId: String): Flowable<BaseResponse<Any>> {
        return mApiService.giveInspirationToMember(inspirationId, userId)
    }

    fun getShareLink(id: String): Flowable<BaseResponse<String>> {
        return mApiService.getShareLink(id)
    }

    fun setInspirationTop(inspirationId: String): Flowable<BaseResponse<Any>> {
        return mApiService.setInspirationTop(inspirationId)
    }

    fun exitInspiration(inspirationId: String): Flowable<BaseResponse<Any>> {
        return mApiService.exitInspiration(inspirationId)
    }

    fun getFliterData(): Flowable<BaseResponse<ArrayList<FliterDataBean>>> {
        return mApiService.getFliterData()
    }

    fun getGenderCategoryList(gender: String): Flowable<BaseResponse<ItemTreeValueBean>> {
        return mApiService.getGenderCategoryList(gender)
    }


    /**
     * The smart-sort lookups below all take a request body and, except for the design-element
     * list, return a flat list of WorkTabSmartSortBean.ItemBean.
     */
    fun getSmartSortCategoryList(body: RequestBody): Flowable<BaseListResponse<WorkTabSmartSortBean.ItemBean>> {
        return mApiService.getSmartSortCategoryList(body)
    }

    fun getSmartSortColorList(body: RequestBody): Flowable<BaseListResponse<WorkTabSmartSortBean.ItemBean>> {
        return mApiService.getSmartSortColorList(body)

    }

    fun getSmartSortSourceList(body: RequestBody): Flowable<BaseListResponse<WorkTabSmartSortBean.ItemBean>> {
        return mApiService.getSmartSortSourceList((body))

    }

    /**
     * Unlike the other smart-sort lists, each element here is itself an ArrayList of items.
     * Callers therefore get a list of groups, not a flat list.
     */
    fun getSmartSortDesignElementList(body: RequestBody): Flowable<BaseListResponse<ArrayList<WorkTabSmartSortBean.ItemBean>>> {
        return mApiService.getSmartSortDesignElementList((body))

    }

    fun getSmartSortTimeList(body: RequestBody): Flowable<BaseListResponse<WorkTabSmartSortBean.ItemBean>> {
        return mApiService.getSmartSortTimeList((body))

    }

    /**
     * The paged result comes from the map contents; no paging values are added here.
     */
    fun getMemberList(map: HashMap<String, String>): Flowable<BaseResponse<BasePageResponse<MemberInfoBean>>> {
        return mApiService.getMemberList(map)
    }


}
