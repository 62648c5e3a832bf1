/*
 * Checks how the multi-level multi-select strategy reports picks on a tree of parent "a" with
 * children a1 and a2, plus a leaf "b". Picking one child leaves the parent partially selected and
 * reports the child path. Once both children are picked, only the parent path is reported.
 * Resetting empties the report.
 */
package com.brisafen.selector

import com.brisafen.selector.model.SelectedState
import com.brisafen.selector.model.bean.SelectorItem
import com.brisafen.selector.model.strategy.MultiLevelMultiSelectedStrategy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectorManagerTest {

    /**
     * Builds a fresh tree on each call, so the mutable children lists are never shared.
     */
    private fun tree() = listOf(
        SelectorItem("a", "A", children = mutableListOf(SelectorItem("a1", "A1"), SelectorItem("a2", "A2"))),
        SelectorItem("b", "B")
    )

    @Test
    fun selectingEveryChildReportsTheParentOnce() {
        val manager = SelectorManager(tree(), MultiLevelMultiSelectedStrategy())
        manager.setSelectedItems(listOf(listOf("a", "a1")))
        assertEquals(SelectedState.PARTIAL_SELECTED, manager.getAllSelectorItems()["a"]?.selectedState)
        assertEquals(listOf(listOf("a", "a1")), manager.getSelectedItems())

        // The selection keeps a1, so setSelectedItems adds to the selection rather than replacing
        // it. With both children picked, ["a"] stands for them.
        manager.setSelectedItems(listOf(listOf("a", "a2")))
        assertEquals(listOf(listOf("a")), manager.getSelectedItems())

        manager.resetAllSelected()
        assertEquals(emptyList<List<String>>(), manager.getSelectedItems())
    }
}
