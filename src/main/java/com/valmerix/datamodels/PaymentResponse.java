package com.valmerix.datamodels;

import java.io.Serializable;

public class PaymentResponse implements Serializable {}
