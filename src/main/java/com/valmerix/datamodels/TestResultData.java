package com.valmerix.datamodels;

import java.io.Serializable;

public class TestResultData implements Serializable {
    public static class SectionResultData implements Serializable {
    }
}
