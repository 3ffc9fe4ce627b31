/*
 * Only nests a BlockItem subclass that adds nothing to the top-level BlockItem.
 */
package com.valmerix.datamodels;

public class BlockData {
    public static class BlockItem extends com.valmerix.datamodels.BlockItem {
    }
}
