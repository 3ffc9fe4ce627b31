package com.valmerix.datamodels;

import java.io.Serializable;

public class LastStreakData implements Serializable {}
