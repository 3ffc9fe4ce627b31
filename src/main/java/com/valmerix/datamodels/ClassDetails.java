package com.valmerix.datamodels;

import java.io.Serializable;

public class ClassDetails implements Serializable {
    public static class AnalysisBean implements Serializable {
    }

    public static class ClassDetailsBean implements Serializable {
    }
}
