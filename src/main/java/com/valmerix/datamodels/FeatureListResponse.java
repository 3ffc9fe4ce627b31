package com.valmerix.datamodels;

import java.io.Serializable;

public class FeatureListResponse implements Serializable {}
