package com.valmerix.datamodels;

import java.io.Serializable;

public class AnalyticCountResponse implements Serializable {}
