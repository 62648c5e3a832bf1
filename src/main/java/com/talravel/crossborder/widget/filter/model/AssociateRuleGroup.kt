/*
 * Combines child rules, which may be groups again, into one rule tree whose dependencies are the
 * leaf rules' item types. itemTypeList collects those leaves once, with duplicates dropped, and
 * getAllDependencyPathList expands the tree into lists of item types that must hold together; both
 * cache their result in the inherited fields on first call.
 */
package com.talravel.crossborder.widget.filter.model

data class AssociateRuleGroup(
    override val itemType: String = "",
    val rules: List<AssociateRule>,
    val groupStrategy: GroupStrategy,
    override val filterOpStrategy: FilterOpStrategy = FilterOpStrategy.FILTER_NONE
) : AssociateRule(
    itemType = itemType,
    compareValue = emptyList(),
    filterOpStrategy = filterOpStrategy
) {

    override val itemTypeList: List<String> get() {
        if (mDependencyItemTypeList.isEmpty()) {
            mDependencyItemTypeList.addAll(getItemTypeListInternal(this))
        }
        return mDependencyItemTypeList
    }

    override fun getAllDependencyPathList(): List<List<String>> {
        if (mAllDependencyPathList.isEmpty()) {
            mAllDependencyPathList.addAll(
                getAllDependencyPathListInternal(
                    this,
                    mutableListOf()
                )
            )
        }
        return mAllDependencyPathList
    }

    /**
     * AND multiplies path sets by joining each existing path with each child path, while any other
     * strategy appends the child paths. Example AND(a, OR(b, c)): a gives [[a]], the OR group
     * gives [[b],[c]], so the result is [[a,b],[a,c]].
     */
    private fun getAllDependencyPathListInternal(
        rule: AssociateRuleGroup,
        currentLevelPath: List<String>
    ): List<List<String>> {
        val pathList = mutableListOf<List<String>>()
        rule.rules.forEach { itemRule ->
            val curPathList = if (itemRule is AssociateRuleGroup) {
                getAllDependencyPathListInternal(itemRule, currentLevelPath)
            } else {
                val currentPathTemp = currentLevelPath.toMutableList()
                currentPathTemp.add(itemRule.itemType)
                listOf(currentPathTemp)
            }
            // If a child yields no paths after earlier children did, the cross product is empty
            // and every path collected so far is dropped.
            if (rule.groupStrategy == GroupStrategy.AND) {

                if (pathList.isEmpty()) {
                    pathList.addAll(curPathList)
                } else {

                    val tempList = mutableListOf<List<String>>()
                    pathList.forEach { dependencyPath ->
                        curPathList.forEach { curPath ->
                            tempList.add(dependencyPath.plus(curPath).toMutableList())
                        }
                    }

                    pathList.clear()
                    pathList.addAll(tempList)
                }
            } else {
                pathList.addAll(curPathList)
            }
        }
        return pathList
    }

    /**
     * The set keeps first-seen order, so a type used by several leaves appears once.
     */
    private fun getItemTypeListInternal(rule: AssociateRuleGroup): Set<String> {
        val typeList = mutableSetOf<String>()
        rule.rules.forEach {
            if (it is AssociateRuleGroup) {
                typeList.addAll(getItemTypeListInternal(it))
            } else {
                typeList.add(it.itemType)
            }
        }
        return typeList
    }

}
