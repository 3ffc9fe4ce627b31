package com.valmerix.datamodels;

import java.io.Serializable;

public class SubtopicItem implements Serializable {}
