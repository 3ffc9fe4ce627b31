package com.valmerix.datamodels;

import java.io.Serializable;

public class BlockDataResponse implements Serializable {
    public static class BlockItem implements Serializable {
    }
}
