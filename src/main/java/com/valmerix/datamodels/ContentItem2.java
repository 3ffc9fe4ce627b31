package com.valmerix.datamodels;

import java.io.Serializable;

public class ContentItem2 implements Serializable {}
