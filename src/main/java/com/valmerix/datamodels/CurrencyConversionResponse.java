package com.valmerix.datamodels;

import java.io.Serializable;

public class CurrencyConversionResponse implements Serializable {
    public static class CurrencyOption implements Serializable {
    }
}
