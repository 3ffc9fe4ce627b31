/*
 * Compares blockB's isFlagged against blockA's, so sorting puts higher flag values first. Either
 * item being null throws.
 */
package com.valmerix.fragment

import com.valmerix.datamodels.BlockData

class FlagComparatorB : Comparator<BlockData.BlockItem?> {
    override fun compare(blockA: BlockData.BlockItem?, blockB: BlockData.BlockItem?): Int {
        val flagB = blockB!!.isFlagged
        return compareValues(
            flagB,
            blockA!!.isFlagged
        )
    }
}
