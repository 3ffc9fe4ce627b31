package com.valmerix.datamodels;

import java.io.Serializable;

public class TopDynamicTestResponse implements Serializable {
    public static class Item implements Serializable {
    }
}
