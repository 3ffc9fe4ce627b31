package com.valmerix.datamodels;

import java.io.Serializable;

public class PaymentCompleteResponse implements Serializable {}
