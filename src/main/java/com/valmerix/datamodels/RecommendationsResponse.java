package com.valmerix.datamodels;

import java.io.Serializable;

public class RecommendationsResponse implements Serializable {}
