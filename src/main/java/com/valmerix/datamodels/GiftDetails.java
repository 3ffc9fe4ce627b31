package com.valmerix.datamodels;

import java.io.Serializable;

public class GiftDetails implements Serializable {}
