package com.valmerix.datamodels;

import java.io.Serializable;

public class GroupDetail implements Serializable {
    public static class UserItem implements Serializable {
    }
}
