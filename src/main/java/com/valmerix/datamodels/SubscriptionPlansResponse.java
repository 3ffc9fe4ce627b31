package com.valmerix.datamodels;

import java.io.Serializable;

public class SubscriptionPlansResponse implements Serializable {}
