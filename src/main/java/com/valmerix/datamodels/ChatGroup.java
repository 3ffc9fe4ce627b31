package com.valmerix.datamodels;

import java.io.Serializable;

public class ChatGroup implements Serializable {}
