/*
 * An IAction that turns confirmed filter selections into one tracking upload. execute keeps only
 * entities whose type is in the trackable set and whose selection carries a real choice, converts
 * each through a transform chosen by BurialPointTransformFactory, and stamps every resulting bean
 * with the module name. Subclasses supply the trackable types, event id and event name;
 * bindFilterName must run before execute, or path stays empty.
 */
package com.talravel.crossborder.widget.filter.business.burial_point.base

import com.talravel.crossborder.utils.TrackNewLogManager
import com.talravel.crossborder.utils.ext.checkIsUnLimit
import com.talravel.crossborder.widget.filter.base.action.IAction
import com.talravel.crossborder.widget.filter.business.burial_point.transform.BurialPointTransformFactory
import com.talravel.crossborder.widget.filter.model.FilterEntity

abstract class BaseBurialPointPreConfirmAction : IAction {

    protected var mRequestParams: Map<String, Any>? = null
    protected var moduleName = ""
    protected val mTrackableFilterTypes = mutableSetOf<String>()

    /**
     * Runs during base construction, before any subclass property initializers, so overrides must
     * not depend on subclass fields.
     */
    init {
        injectTrackableFilterTypes(mTrackableFilterTypes)
    }

    abstract fun injectTrackableFilterTypes(
        trackableFilterTypes: MutableSet<String>,
    )

    override fun execute(filterEntity: List<FilterEntity<*>>) {

        preExecute(filterEntity)

        // One entity may yield several beans; flatten merges them into a single list.
        val selectorParams = filterEntity.filter { isMatchCondition(it) }
            .map { entity ->
                BurialPointTransformFactory.getTransform(entity).transform(entity)
            }
            .flatten()

        selectorParams.forEach {
            // Overwrites each bean's path with the name from bindFilterName, which is "" until
            // that is called.
            it.path = moduleName
        }

        // Nothing qualified, so no event is uploaded.
        if (selectorParams.isEmpty()) {
            return
        }

        TrackNewLogManager.uploadInfo(
            eventId = getEventId(), FilterBurialPointDto(
                eventId = getEventId(),
                eventName = getEventName(),
                params = FilterBurialPointDto.Params(
                    selectorParams = selectorParams
                )
            )
        )

    }


    abstract fun getEventId(): String

    abstract fun getEventName(): String

    /**
     * Rejects an entity whose type is not tracked, whose selection is empty, or whose only
     * selected item is blank or unlimited; two selected items always pass, even if one is blank.
     */
    private fun isMatchCondition(it: FilterEntity<*>): Boolean {
        if (!isItemTypeMatch(it)) return false

        if (it.selectChildItem.isEmpty()) {
            return false
        }

        if (it.selectChildItem.size == 1) {
            val itemName = it.selectChildItem.first().itemName
            if (itemName.checkIsUnLimit() || itemName.isBlank()) {
                return false
            }
        }

        return true
    }

    /**
     * Open so subclasses can widen or narrow the match beyond the injected type set.
     */
    protected open fun isItemTypeMatch(entity: FilterEntity<*>): Boolean =
        mTrackableFilterTypes.contains(entity.itemType_2)

    /**
     * Hook that runs before filtering; the default does nothing.
     */
    protected open fun preExecute(filterEntity: List<FilterEntity<*>>) {}

    fun bindFilterName(filterName: String) {
        moduleName = filterName
    }

    /**
     * Stored for subclasses; this base class never reads mRequestParams itself.
     */
    fun setRequestParam(requestParams: Map<String, Any>) {
        mRequestParams = requestParams
    }
}
