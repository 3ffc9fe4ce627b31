package com.valmerix.datamodels;

import java.io.Serializable;

public class Feed implements Serializable {}
