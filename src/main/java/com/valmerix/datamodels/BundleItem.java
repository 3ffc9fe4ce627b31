package com.valmerix.datamodels;

import java.io.Serializable;

public class BundleItem implements Serializable {}
