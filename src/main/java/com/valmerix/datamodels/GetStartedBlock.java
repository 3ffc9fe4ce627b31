/*
 * Nests an empty subclass of the package-level BlockItem under GetStartedBlock; the fully
 * qualified superclass name is needed because the nested class shares its simple name.
 */
package com.valmerix.datamodels;

public class GetStartedBlock {
    public static class BlockItem extends com.valmerix.datamodels.BlockItem {
    }
}
