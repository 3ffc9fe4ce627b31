package com.valmerix.datamodels;

import java.io.Serializable;

public class BlockItem implements Serializable {}
