package com.valmerix.datamodels;

import java.io.Serializable;

public class AttemptedQuestionsResponse implements Serializable {}
