package com.valmerix.datamodels;

import java.io.Serializable;

public class CurrencyConverterResponse implements Serializable {}
