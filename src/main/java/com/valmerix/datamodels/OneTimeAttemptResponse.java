package com.valmerix.datamodels;

import java.io.Serializable;

public class OneTimeAttemptResponse implements Serializable {}
