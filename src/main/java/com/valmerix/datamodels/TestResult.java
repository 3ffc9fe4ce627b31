package com.valmerix.datamodels;

import java.io.Serializable;

public class TestResult implements Serializable {
    public static class AttemptScore implements Serializable {
    }
}
