package com.valmerix.datamodels;

import java.io.Serializable;

public class AppUtils implements Serializable {}
