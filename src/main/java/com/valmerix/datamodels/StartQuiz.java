package com.valmerix.datamodels;

import java.io.Serializable;

public class StartQuiz implements Serializable {}
