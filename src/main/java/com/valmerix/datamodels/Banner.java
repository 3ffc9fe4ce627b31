package com.valmerix.datamodels;

import java.io.Serializable;

public class Banner implements Serializable {}
