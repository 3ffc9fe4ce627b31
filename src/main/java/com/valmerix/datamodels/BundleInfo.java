package com.valmerix.datamodels;

import java.io.Serializable;

public class BundleInfo implements Serializable {}
