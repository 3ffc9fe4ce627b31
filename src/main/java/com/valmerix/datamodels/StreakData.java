package com.valmerix.datamodels;

import java.io.Serializable;

public class StreakData implements Serializable {}
