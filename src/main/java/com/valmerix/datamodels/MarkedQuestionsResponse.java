package com.valmerix.datamodels;

import java.io.Serializable;

public class MarkedQuestionsResponse implements Serializable {}
