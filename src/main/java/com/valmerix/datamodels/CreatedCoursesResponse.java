package com.valmerix.datamodels;

import java.io.Serializable;

public class CreatedCoursesResponse implements Serializable {
    public static class Item implements Serializable {
    }
}
