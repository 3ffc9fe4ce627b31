package com.valmerix.datamodels;

import java.io.Serializable;

public class SavedItem implements Serializable {}
