package com.valmerix.datamodels;

import java.io.Serializable;

public class SubscriptionOrder implements Serializable {}
