package com.valmerix.datamodels;

import java.io.Serializable;

public class EmoneyRewardData implements Serializable {}
