package com.valmerix.datamodels;

import java.io.Serializable;

public class OtherProfileCounts implements Serializable {}
