package com.valmerix.datamodels;

import java.io.Serializable;

public class CourseData implements Serializable {
    public static class CourseItem implements Serializable {
    }
}
