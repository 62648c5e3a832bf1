/*
 * Supplies the option lists for a sample filter panel by switching on the affected entity's
 * itemType_2 key. Date ranges, sample types, sources and gender are built at once from
 * DateParseHelper or string resources and handed straight to mView. Designer and status options
 * come from mRetrofit requests run through rxSchedulerHelper, and their results reach mView from
 * BaseSubscriber.onSuccess. The Disposable of those requests is returned so the caller can cancel
 * them. Process data is reshaped by generateSampleProcessList into groups of per-step choices
 * before delivery.
 */
package com.talravel.crossborder.mvp.meinian.goodidea.sample.view.activity.filter

import com.talravel.aidata.common.frame.base.BaseListResponse
import com.talravel.aidata.common.frame.base.BasePageResponse
import com.talravel.aidata.common.frame.base.BaseResponse
import com.talravel.crossborder.R
import com.talravel.crossborder.base.BaseSubscriber
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.DesignerBean
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcess
import com.talravel.crossborder.mvp.meinian.goodidea.sample.bean.SampleProcessBean
import com.talravel.crossborder.mvp.team.model.MemberInfoBean
import com.talravel.crossborder.utils.AppUtils
import com.talravel.crossborder.utils.rxSchedulerHelper
import com.talravel.crossborder.utils.qucik_access_path.DateParseHelper
import com.talravel.crossborder.widget.filter.base.BaseDataFetcher
import com.talravel.crossborder.widget.filter.model.FilterChildItem
import com.talravel.crossborder.widget.filter.model.FilterChildItemGroup
import com.talravel.crossborder.widget.filter.model.FilterEntity
import io.reactivex.disposables.Disposable

class ManageSampleDataFetcher : BaseDataFetcher() {
    override fun getData(
        updateItems: List<FilterEntity<*>>,
        affectedItem: FilterEntity<*>,
    ): Disposable? {
        // Only the status and designer branches return a Disposable; every other branch delivers
        // its list before returning, and an unknown key delivers nothing, so both fall through to
        // null.
        when (affectedItem.itemType_2) {
            "Meinian_item_create_time" -> {
                // The desc "自定义" marks the custom-range entry, flagged as the custom item so it can
                // be handled apart from the preset ranges.
                DateParseHelper
                    .dateGenerate(29, addCustomAtLast = true)
                    .map {
                        FilterChildItem(
                            it.desc,
                            it,
                            isCustomItem = it.desc == "自定义"
                        )
                    }
                    .run {
                        mView?.onGetFilterItemDataSuccess(affectedItem, this)
                    }
            }

            "Meinian_item_sample_type" -> {
                // The resource array is copied into a mutable list first; no extra entry is added
                // before mapping, unlike the gender branch.
                mutableListOf<String>()
                    .apply {
                        addAll(AppUtils.resource.getStringArray(R.array.sample_type))
                    }
                    .map {
                        FilterChildItem(it, it)
                    }
                    .run {
                        mView?.onGetFilterItemDataSuccess(affectedItem, this)
                    }
            }

            "Meinian_item_sample_source" -> {
                AppUtils.resource.getStringArray(R.array.sample_resource).map {
                    FilterChildItem(it, it)
                }.run {
                    mView?.onGetFilterItemDataSuccess(affectedItem, this)
                }
            }

            "Meinian_item_sample_status" -> {
                return getSampleProcessList(affectedItem)
            }

            "Meinian_GENDER" -> {
                // Placing "不限" first makes the no-limit choice the leading gender option, ahead of
                // the resource entries.
                arrayListOf("不限")
                    .apply {
                        addAll(AppUtils.resource.getStringArray(R.array.inspiration_array_gender))
                    }
                    .map {
                        FilterChildItem(it, it)
                    }
                    .run {
                        mView?.onGetFilterItemDataSuccess(affectedItem, this)
                    }
            }
            "Meinian_item_designer" -> {
                return getMemberList(affectedItem)
            }
        }
        return null
    }

    /**
     * Sends a fixed query with pageSize 200, so at most one page of up to 200 members becomes
     * options; no further pages are requested.
     */
    private fun getMemberList(affectedItem: FilterEntity<*>): Disposable {
        val map = HashMap<String, String>()
        map["type"] = "2"
        map["pageSize"] = "200"
        map["queryType"] = "1"
        return mRetrofit.getMemberList(map)
            .compose(rxSchedulerHelper())
            .subscribeWith(object :
                BaseSubscriber<BaseResponse<BasePageResponse<MemberInfoBean>>>(mView) {
                override fun onSuccess(mData: BaseResponse<BasePageResponse<MemberInfoBean>>) {
                    ArrayList<DesignerBean>().apply {
                        // A null result or resultList yields an empty option list, which is still
                        // delivered. A null id or name becomes an empty string rather than
                        // dropping the member.
                        mData.result?.resultList?.forEach {
                            add(DesignerBean(it.id ?: "", it.name ?: ""))
                        }
                    }.map {
                        FilterChildItem(it.designerName, it)
                    }.run {
                        mView?.onGetFilterItemDataSuccess(affectedItem, this)
                    }
                }
            })
    }

    /**
     * The request is sent with an empty parameter map.
     */
    private fun getSampleProcessList(affectedItem: FilterEntity<*>): Disposable {
        val map = HashMap<String, String>()
        val compose = mRetrofit.getSampleProcessList(map)
            .compose(rxSchedulerHelper())
        return compose.subscribeWith(object :
            BaseSubscriber<BaseListResponse<SampleProcessBean>>(mView, true) {
            override fun onSuccess(mData: BaseListResponse<SampleProcessBean>) {
                val sampleProcessList = mutableListOf<SampleProcessBean>()
                // A null result is treated like an empty list, and generateSampleProcessList then
                // returns no groups.
                mData.result?.let {
                    sampleProcessList.addAll(it)
                }
                // Each process becomes one group whose children are its generated steps, with the
                // SampleStep kept as each child's data.
                generateSampleProcessList(sampleProcessList)
                    .map { item ->
                        FilterChildItemGroup(
                            groupName = item.name ?: "",
                            group = item,
                            children = item.stepList.map { child2 ->
                                FilterChildItem(child2.name ?: "", child2)
                            }
                        )
                    }
                    .run {
                        mView?.onGetFilterItemDataSuccess(
                            affectedItem,
                            this
                        )
                    }
            }
        })
    }

    // Status codes per step: 0 waiting, 1 in progress, 3 stored, -1 terminated
    fun generateSampleProcessList(sampleProcessList: MutableList<SampleProcessBean>): MutableList<SampleProcess> {
        // Builds the status choices for each process. Given steps A and B, the stepList becomes
        // 不限, 待A (0), A中 (1), 待B (0), 已入库 (3), 已终止 (-1). The final step gets a stored entry
        // instead of an in-progress one.
        val list = mutableListOf<SampleProcess>()
        // The leading "不限" process is added only when there is at least one process, so empty
        // input gives an empty list. It gets no steps here.
        if (sampleProcessList.isNotEmpty()) {
            list.add(SampleProcess(name = "不限"))
        }
        sampleProcessList.forEach {
            list.add(
                SampleProcess(it.id, it.processName)
                    .apply {
                        // Every process starts with its own "不限" step, which carries only the
                        // process id.
                        stepList.add(SampleProcess.SampleStep(name = "不限", processId = it.id))
                        it.steps?.forEachIndexed { index, bean ->
                            val indexForPosition = index + 1
                            stepList.add(
                                SampleProcess.SampleStep(
                                    bean.id,
                                    "待${bean.stepName}",
                                    0,
                                    bean.processId
                                )
                            )
                            // The last step skips the "中" entry and adds "已入库" with code 3. For a
                            // single-step process this gives 待X followed directly by 已入库.
                            if (indexForPosition == it.steps?.size) {
                                stepList.add(
                                    SampleProcess.SampleStep(
                                        bean.id,
                                        "已入库",
                                        3,
                                        bean.processId
                                    )
                                )
                            } else {
                                stepList.add(
                                    SampleProcess.SampleStep(
                                        bean.id,
                                        "${bean.stepName}中",
                                        1,
                                        bean.processId
                                    )
                                )
                            }
                        }
                        // The terminated entry uses the process id for both id and processId, not
                        // a step id. It is added even when steps is null.
                        stepList.add(SampleProcess.SampleStep(it.id, "已终止", -1, it.id))
                    }
            )
        }
        // Processes keep the order in which the response listed them, after the optional leading
        // "不限" entry.
        return list
    }
}
