/*
 * Orders filter entities so each comes after the entities its affectedRule refers to, using a
 * queue-based topological sort over item types. An in-degree table maps each item type to the
 * entities it still waits for. An out-degree table maps a referenced item type to the entities
 * that depend on it. Processing a node removes it from its dependents' lists and queues those
 * whose lists become empty. In process, the result index is written into processOrder, and
 * entities caught in a cycle never reach an empty list and are left out.
 */
package com.talravel.crossborder.widget.filter.model

import com.talravel.aidata.common.utils.KhLog
import java.util.ArrayDeque

object TopologicalSort {
    class Node(var itemType: String, var entity: FilterEntity<*>? = null)

    /**
     * Sorts entities directly, without placeholders. Unlike getDependencyList1, it reads only one
     * level of AssociateRuleGroup, requires isInnerFilterRule for out-edges, and neither
     * deduplicates nor sets processOrder.
     */
    fun getDependencyList(list: List<FilterEntity<*>>): List<FilterEntity<*>> {
        val inDegreeTable = getInDegreeTable(list)
        val outDegreeTable = getOutDegreeTable(list)
        val queue = ArrayDeque<FilterEntity<*>>()
        /**
         * Seeds the queue with item types that wait on nothing. When several entities share an
         * item type, list.first picks the first of them.
         */
        inDegreeTable.entries.forEach {
            if (it.value.isEmpty()) {
                queue.add(list.first { item ->
                    item.itemType == it.key
                })
            }
        }
        val resultList = ArrayList<FilterEntity<*>>()
        while (queue.isNotEmpty()) {
            // ArrayDeque.add appends and pop takes from the head, so nodes are handled in
            // first-in, first-out order.
            val item = queue.pop()
            KhLog.e("TopologicalSort process ${item.itemType}")
            outDegreeTable[item.itemType]?.forEach { out ->
                inDegreeTable[out.itemType]?.remove(item)
                if (inDegreeTable[out.itemType].isNullOrEmpty()) {
                    queue.add(out)
                    KhLog.e("TopologicalSort add new Item ${out.itemType}")
                }
            }
            resultList.add(item)
        }
        return resultList
    }

    /**
     * Keys each entity's own item type to the entities it depends on, meaning those whose itemType
     * its rule names.
     */
    private fun getInDegreeTable(list: List<FilterEntity<*>>): MutableMap<String, MutableList<FilterEntity<*>>> {
        val table = HashMap<String, MutableList<FilterEntity<*>>>()
        list.forEach { item ->
            val rules = item.affectedRule

            table.getOrPut(item.itemType) { arrayListOf() }.apply {
                if (rules is AssociateRuleGroup) {
                    val itemTypeList: List<String> =
                        rules.rules.map { it.itemType }
                    addAll(list.filter { it.itemType in itemTypeList })
                } else {
                    addAll(list.filter { it.itemType == rules.itemType })
                }
            }
        }
        return table
    }

    /**
     * Inverts the dependency: each referenced item type is keyed to the entities whose rule refers
     * to it, skipping non-inner rules and plain ALWAYS_SHOW rules.
     */
    private fun getOutDegreeTable(list: List<FilterEntity<*>>):
            HashMap<String, MutableList<FilterEntity<*>>> {
        val table = HashMap<String, MutableList<FilterEntity<*>>>()
        list.filter {
            it.affectedRule.isInnerFilterRule &&
                    (it.affectedRule != AssociateRule.ALWAYS_SHOW || it.affectedRule is AssociateRuleGroup)
        }.forEach { item ->
            val rules = item.affectedRule
            if (rules is AssociateRuleGroup) {
                rules.rules.forEach {
                    table.getOrPut(it.itemType) { arrayListOf() }.apply {
                        add(item)
                    }
                }
            } else {
                table.getOrPut(rules.itemType) { arrayListOf() }.apply {
                    add(item)
                }
            }
        }
        return table
    }

    fun process(list: List<FilterEntity<*>>): List<FilterEntity<*>> {
        // item types referenced by rules but not present in the list become entity-less nodes
        val emptyItemType = hashSetOf<String>()
        list.forEach {
            emptyItemType.addAll(it.affectedRule.itemTypeList)
        }

        val nodeList = arrayListOf<Node>()
        emptyItemType.removeAll(list.map { it.itemType })
        emptyItemType.forEach {
            nodeList.add(
                Node(
                    itemType = it
                )
            )
        }
        nodeList.addAll(
            list.map {
                Node(
                    itemType = it.itemType,
                    entity = it
                )
            }
        )

        // A dependent listed twice under one key is queued again after its list is already empty.
        // toMutableSet keeps only the first occurrence, in order. For example, B depending on A
        // and C depending on B yields A, B, C with processOrder 0, 1, 2.
        return getDependencyList1(nodeList).toMutableSet()
            .toMutableList().mapIndexed { index, filterEntity ->
                filterEntity.processOrder = index
                filterEntity
            }
    }

    fun getDependencyList1(list: List<Node>): List<FilterEntity<*>> {
        val inDegreeTable = list.getInDegreeTable1()
        val outDegreeTable = list.getOutDegreeTable1()
        val queue = ArrayDeque<Node>()
        // Placeholder nodes have empty in-lists, so they start in the queue and release the
        // entities waiting on them.
        inDegreeTable.entries.forEach {
            if (it.value.isEmpty()) {
                queue.add(
                    list.first { item -> item.itemType == it.key }
                )
            }
        }
        val resultList = ArrayList<Node>()
        while (queue.isNotEmpty()) {
            val item = queue.pop()
            KhLog.e("TopologicalSort process ${item.itemType}")
            outDegreeTable[item.itemType]?.forEach { out ->
                inDegreeTable[out.itemType]?.remove(item)
                if (inDegreeTable[out.itemType].isNullOrEmpty()) {
                    queue.add(out)
                    KhLog.e("TopologicalSort add new Item ${out.itemType}")
                }
            }
            resultList.add(item)
        }
        // Placeholders carry no entity and are dropped here after they have ordered their
        // dependents.
        return resultList.filter { it.entity != null }.map { it.entity!! }
    }

    private fun List<Node>.getInDegreeTable1(): MutableMap<String, MutableList<Node>> {
        val table = HashMap<String, MutableList<Node>>()
        // Uses the rule's itemTypeList, so every named type, placeholders included, becomes a
        // dependency. Nodes without an entity get an empty list.
        this.forEach { item ->
            table.getOrPut(item.itemType) { arrayListOf() }.addAll(
                item.entity?.affectedRule?.itemTypeList?.let { itemTypeList ->
                    this.filter { node -> node.itemType in itemTypeList }
                } ?: arrayListOf()
            )
        }
        return table
    }

    private fun List<Node>.getOutDegreeTable1(): HashMap<String, MutableList<Node>> {
        val table = HashMap<String, MutableList<Node>>()
        // Only nodes that have an entity whose rule is a group or not ALWAYS_SHOW register as
        // dependents.
        this.filter {
            it.entity != null &&
                    (it.entity!!.affectedRule != AssociateRule.ALWAYS_SHOW || it.entity!!.affectedRule is AssociateRuleGroup)
        }.forEach { node ->
            node.entity?.apply {
                val rules = this.affectedRule
                if (rules is AssociateRuleGroup) {
                    getOutDegreeTask(
                        rules = rules,
                        node = node,
                        outDegreeTable = table
                    )
                } else {
                    table.getOrPut(rules.itemType) { arrayListOf() }.apply {
                        add(node)
                    }
                }
            }
        }
        return table
    }

    /**
     * Recurses into nested AssociateRuleGroup instances, so a leaf rule at any depth adds the node
     * under that leaf's item type.
     */
    private fun getOutDegreeTask(
        rules: AssociateRuleGroup,
        node: Node,
        outDegreeTable: HashMap<String, MutableList<Node>>
    ) {
        rules.rules.forEach {
            if (it is AssociateRuleGroup) {
                getOutDegreeTask(
                    rules = it,
                    node = node,
                    outDegreeTable = outDegreeTable
                )
            } else {
                outDegreeTable.getOrPut(it.itemType) { arrayListOf() }.apply {
                    add(node)
                }
            }
        }
    }
}
