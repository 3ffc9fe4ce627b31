package com.valmerix.datamodels;

import java.io.Serializable;

public class ConversionAmountResponse implements Serializable {}
