package com.valmerix.datamodels;

import java.io.Serializable;

public class ClassGroupUsers implements Serializable {
    public static class User implements Serializable {
    }
}
