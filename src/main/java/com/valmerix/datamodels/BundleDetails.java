package com.valmerix.datamodels;

import java.io.Serializable;

public class BundleDetails implements Serializable {
    public static class Item implements Serializable {
    }
}
