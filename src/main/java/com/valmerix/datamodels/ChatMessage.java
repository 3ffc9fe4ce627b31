package com.valmerix.datamodels;

import java.io.Serializable;

public class ChatMessage implements Serializable {}
