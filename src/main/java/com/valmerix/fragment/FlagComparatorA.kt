/*
 * Sorts block items by isFlagged in descending order, because blockB's flag is compared first. A
 * null item throws.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.BlockData

class FlagComparatorA : Comparator<BlockData.BlockItem?> {
    override fun compare(blockA: BlockData.BlockItem?, blockB: BlockData.BlockItem?): Int {
        val flagB = blockB!!.isFlagged
        return compareValues(
            flagB,
            blockA!!.isFlagged
        )
    }
}
