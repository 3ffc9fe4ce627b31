package com.valmerix.datamodels;

public class BlockDataResponse {
    public static class BlockItem extends com.valmerix.datamodels.BlockItem {
    }
}
