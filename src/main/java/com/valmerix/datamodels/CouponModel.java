package com.valmerix.datamodels;

import java.io.Serializable;

public class CouponModel implements Serializable {}
