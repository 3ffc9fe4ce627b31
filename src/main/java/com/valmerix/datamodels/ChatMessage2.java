package com.valmerix.datamodels;

import java.io.Serializable;

public class ChatMessage2 implements Serializable {
    public static class Content implements Serializable {
    }
}
