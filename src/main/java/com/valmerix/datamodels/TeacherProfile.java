package com.valmerix.datamodels;

import java.io.Serializable;

public class TeacherProfile implements Serializable {
    public static class TeacherPackage implements Serializable {
    }
}
