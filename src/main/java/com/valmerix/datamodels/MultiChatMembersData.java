package com.valmerix.datamodels;

import java.io.Serializable;

public class MultiChatMembersData implements Serializable {
    public static class Member implements Serializable {
    }
}
