package com.valmerix.datamodels;

import java.io.Serializable;

public class ContentDetail implements Serializable {
    public static class ContentDetailSortable implements Serializable {
    }
}
