package com.valmerix.datamodels;

import java.io.Serializable;

public class AttemptedQuestion implements Serializable {}
