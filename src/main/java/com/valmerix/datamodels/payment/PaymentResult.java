package com.valmerix.datamodels.payment;

import java.io.Serializable;

public class PaymentResult implements Serializable {}
