package com.valmerix.datamodels;

import java.io.Serializable;

public class PackageItem implements Serializable {}
