package com.valmerix.datamodels;

import java.io.Serializable;

public class BlockData implements Serializable {
    public static class BlockItem implements Serializable {
    }
}
