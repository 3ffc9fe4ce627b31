package com.valmerix.datamodels;

import java.io.Serializable;

public class ChatList implements Serializable {}
