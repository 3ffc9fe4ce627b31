package com.valmerix.datamodels;

import java.io.Serializable;

public class ComparisonCounts implements Serializable {}
